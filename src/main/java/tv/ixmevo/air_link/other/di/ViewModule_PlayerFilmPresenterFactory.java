/*
 * Generated factory through which the component obtains PlayerFilmPresenter from
 * ViewModule.playerFilmPresenter.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.PlayerFilmPresenter;

public final class ViewModule_PlayerFilmPresenterFactory implements Factory<PlayerFilmPresenter> {
    private final ViewModule module;

    public ViewModule_PlayerFilmPresenterFactory(ViewModule module) {
        // This is enforced only with JVM assertions enabled. Otherwise a null module passes and
        // breaks later when get() dereferences it.
        assert module != null;
        this.module = module;
    }

    @Override
    public PlayerFilmPresenter get() {
        return Preconditions.checkNotNull(this.module.playerFilmPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlayerFilmPresenter> create(ViewModule module) {
        return new ViewModule_PlayerFilmPresenterFactory(module);
    }

    /**
     * Direct module call with no null check.
     */
    public static PlayerFilmPresenter proxyPlayerFilmPresenter(ViewModule instance) {
        return instance.playerFilmPresenter();
    }
}
