/*
 * Dagger members injector that fills the presenter field of an AuthorizationActivity from a
 * provider. It writes the field directly, so presenter must stay visible within this package.
 */
package tv.ixmevo.air_link.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.AutorizationPresenter;

/**
 * Dagger injector that sets AuthorizationActivity.presenter from the provider.
 */
public final class AuthorizationActivity_MembersInjector implements MembersInjector<AuthorizationActivity> {
  private final Provider<AutorizationPresenter> presenterProvider;

  public AuthorizationActivity_MembersInjector(Provider<AutorizationPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthorizationActivity> create(Provider<AutorizationPresenter> presenterProvider) {
    return new AuthorizationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthorizationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null activity is rejected above, and the provider is asked once for each injection.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Makes the same assignment without the null check on instance, so a null activity fails with a
   * plain NullPointerException.
   */
  public static void injectPresenter(AuthorizationActivity instance, Provider<AutorizationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
