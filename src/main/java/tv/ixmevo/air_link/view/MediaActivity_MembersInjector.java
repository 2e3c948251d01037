/*
 * Dagger members injector that fills MediaActivity's presenter field from a provider, through
 * either injectMembers or the static injectPresenter.
 */
package tv.ixmevo.air_link.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.MediaPresenter;

public final class MediaActivity_MembersInjector implements MembersInjector<MediaActivity> {
  private final Provider<MediaPresenter> presenterProvider;

  public MediaActivity_MembersInjector(Provider<MediaPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MediaActivity> create(Provider<MediaPresenter> presenterProvider) {
    return new MediaActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MediaActivity instance) {
    // A null instance is refused before the provider is touched; the static injectPresenter below
    // assigns without this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that yields a new presenter depends on its scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MediaActivity instance, Provider<MediaPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
