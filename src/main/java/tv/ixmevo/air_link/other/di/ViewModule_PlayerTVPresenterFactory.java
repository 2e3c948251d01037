/*
 * Generated factory that produces PlayerTVPresenter by calling ViewModule.playerTVPresenter.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.PlayerTVPresenter;

public final class ViewModule_PlayerTVPresenterFactory implements Factory<PlayerTVPresenter> {
    private final ViewModule module;

    public ViewModule_PlayerTVPresenterFactory(ViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PlayerTVPresenter get() {
        // The non-null check turns a null from the module into an immediate NullPointerException
        // with the quoted message, rather than a null injected field. Each call builds a new
        // presenter.
        return Preconditions.checkNotNull(this.module.playerTVPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlayerTVPresenter> create(ViewModule module) {
        return new ViewModule_PlayerTVPresenterFactory(module);
    }

    public static PlayerTVPresenter proxyPlayerTVPresenter(ViewModule instance) {
        return instance.playerTVPresenter();
    }
}
