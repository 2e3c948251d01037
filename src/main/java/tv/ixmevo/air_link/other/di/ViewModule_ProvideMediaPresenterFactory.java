/*
 * Generated factory that supplies MediaPresenter via ViewModule.provideMediaPresenter.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.MediaPresenter;

public final class ViewModule_ProvideMediaPresenterFactory implements Factory<MediaPresenter> {
    private final ViewModule module;

    public ViewModule_ProvideMediaPresenterFactory(ViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MediaPresenter get() {
        // Delegates on every call and rejects null with a NullPointerException. Reuse of one
        // presenter depends on the component's @Singleton wrapping, not on this class.
        return Preconditions.checkNotNull(this.module.provideMediaPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MediaPresenter> create(ViewModule module) {
        return new ViewModule_ProvideMediaPresenterFactory(module);
    }

    /**
     * Same module call, without the non-null guard.
     */
    public static MediaPresenter proxyProvideMediaPresenter(ViewModule instance) {
        return instance.provideMediaPresenter();
    }
}
