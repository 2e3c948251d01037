/*
 * Generated Dagger factory that routes requests for the presenter to
 * ViewModule.provideAutorizationPresenter and checks that the result is non-null.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.AutorizationPresenter;

/**
 * Factory for AutorizationPresenter.
 */
public final class ViewModule_ProvideAutorizationPresenterFactory implements Factory<AutorizationPresenter> {
    private final ViewModule module;

    public ViewModule_ProvideAutorizationPresenterFactory(ViewModule module) {
        // The assert is skipped unless JVM assertions are enabled, so a null module can slip
        // through and fail only once get() runs.
        assert module != null;
        this.module = module;
    }

    @Override
    public AutorizationPresenter get() {
        return Preconditions.checkNotNull(this.module.provideAutorizationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AutorizationPresenter> create(ViewModule module) {
        return new ViewModule_ProvideAutorizationPresenterFactory(module);
    }

    /**
     * Invokes the module method directly, without the null check that get() applies.
     */
    public static AutorizationPresenter proxyProvideAutorizationPresenter(ViewModule instance) {
        return instance.provideAutorizationPresenter();
    }
}
