/*
 * Sets PlayerTVActivity.presenter from a Dagger Provider, taking a new get() result on every
 * injectMembers call. A null activity raises a NullPointerException. injectPresenter is the static
 * form and skips that check.
 */
package tv.ixmevo.air_link.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.PlayerTVPresenter;

/**
 * Dagger injector that sets PlayerTVActivity.presenter from the provider.
 */
public final class PlayerTVActivity_MembersInjector implements MembersInjector<PlayerTVActivity> {
  private final Provider<PlayerTVPresenter> presenterProvider;

  public PlayerTVActivity_MembersInjector(Provider<PlayerTVPresenter> presenterProvider) {
    // This is checked only when JVM assertions are on; otherwise a null provider fails at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerTVActivity> create(Provider<PlayerTVPresenter> presenterProvider) {
    return new PlayerTVActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayerTVActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PlayerTVActivity instance, Provider<PlayerTVPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
