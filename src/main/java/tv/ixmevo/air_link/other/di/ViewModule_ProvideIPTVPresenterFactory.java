/*
 * Generated factory yielding IPTVPresenter through ViewModule.provideIPTVPresenter.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.IPTVPresenter;

public final class ViewModule_ProvideIPTVPresenterFactory implements Factory<IPTVPresenter> {
    private final ViewModule module;

    public ViewModule_ProvideIPTVPresenterFactory(ViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public IPTVPresenter get() {
        // A null from the module becomes a NullPointerException here. Otherwise each call returns
        // a newly constructed presenter, with sharing handled by the component's scoping.
        return Preconditions.checkNotNull(this.module.provideIPTVPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IPTVPresenter> create(ViewModule module) {
        return new ViewModule_ProvideIPTVPresenterFactory(module);
    }

    /**
     * Static call to the module that skips the null check.
     */
    public static IPTVPresenter proxyProvideIPTVPresenter(ViewModule instance) {
        return instance.provideIPTVPresenter();
    }
}
