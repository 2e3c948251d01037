/*
 * Sets the activity's presenter field from a provider; create builds the injector, and each
 * injection calls the provider's get once.
 */
package tv.ixmevo.air_link.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.PlayerTVRecPresenter;

public final class PlayerTVRecActivity_MembersInjector implements MembersInjector<PlayerTVRecActivity> {
  private final Provider<PlayerTVRecPresenter> presenterProvider;

  public PlayerTVRecActivity_MembersInjector(Provider<PlayerTVRecPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerTVRecActivity> create(
      Provider<PlayerTVRecPresenter> presenterProvider) {
    return new PlayerTVRecActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayerTVRecActivity instance) {
    // Rejects a null instance with an explicit message; the static injectPresenter has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PlayerTVRecActivity instance, Provider<PlayerTVRecPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
