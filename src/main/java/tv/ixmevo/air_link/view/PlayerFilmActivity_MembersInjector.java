package tv.ixmevo.air_link.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.PlayerFilmPresenter;

/**
 * Dagger injector that sets PlayerFilmActivity.presenter from the provider.
 */
public final class PlayerFilmActivity_MembersInjector implements MembersInjector<PlayerFilmActivity> {
  private final Provider<PlayerFilmPresenter> presenterProvider;

  public PlayerFilmActivity_MembersInjector(Provider<PlayerFilmPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerFilmActivity> create(
      Provider<PlayerFilmPresenter> presenterProvider) {
    return new PlayerFilmActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayerFilmActivity instance) {
    // Null instances are rejected before any presenter is obtained.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for injecting just the presenter; unlike injectMembers, it skips the null check on
   * the instance.
   */
  public static void injectPresenter(
      PlayerFilmActivity instance, Provider<PlayerFilmPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
