/*
 * Generated factory that provides PingPresenter by delegating to ViewModule.pingPresenter.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.PingPresenter;

public final class ViewModule_PingPresenterFactory implements Factory<PingPresenter> {
    private final ViewModule module;

    public ViewModule_PingPresenterFactory(ViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PingPresenter get() {
        // No caching happens here, so two get() calls give two presenters unless the component
        // wraps this factory for its @Singleton scope. A null result throws NullPointerException.
        return Preconditions.checkNotNull(this.module.pingPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PingPresenter> create(ViewModule module) {
        return new ViewModule_PingPresenterFactory(module);
    }

    public static PingPresenter proxyPingPresenter(ViewModule instance) {
        return instance.pingPresenter();
    }
}
