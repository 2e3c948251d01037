/*
 * Generated factory that supplies PlayerTVRecPresenter from ViewModule.playerTVRecPresenter.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.PlayerTVRecPresenter;

public final class ViewModule_PlayerTVRecPresenterFactory implements Factory<PlayerTVRecPresenter> {
    private final ViewModule module;

    public ViewModule_PlayerTVRecPresenterFactory(ViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PlayerTVRecPresenter get() {
        // Every get() invokes the module, which constructs a new presenter. Keeping a single
        // shared one is left to the component's @Singleton handling.
        return Preconditions.checkNotNull(this.module.playerTVRecPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlayerTVRecPresenter> create(ViewModule module) {
        return new ViewModule_PlayerTVRecPresenterFactory(module);
    }

    /**
     * Skips the non-null check applied by get().
     */
    public static PlayerTVRecPresenter proxyPlayerTVRecPresenter(ViewModule instance) {
        return instance.playerTVRecPresenter();
    }
}
