/*
 * Generated factory that produces VIDEOPresenter through ViewModule.provideVIDEOPresenter.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.VIDEOPresenter;

public final class ViewModule_ProvideVIDEOPresenterFactory implements Factory<VIDEOPresenter> {
    private final ViewModule module;

    public ViewModule_ProvideVIDEOPresenterFactory(ViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public VIDEOPresenter get() {
        // Each get() builds a new presenter through the module and throws NullPointerException on
        // null. A single shared instance comes from the component's scoping.
        return Preconditions.checkNotNull(this.module.provideVIDEOPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VIDEOPresenter> create(ViewModule module) {
        return new ViewModule_ProvideVIDEOPresenterFactory(module);
    }

    /**
     * Module call without the null guard used by get().
     */
    public static VIDEOPresenter proxyProvideVIDEOPresenter(ViewModule instance) {
        return instance.provideVIDEOPresenter();
    }
}
