/*
 * Sets the presenter field of a PingService from a Provider. injectMembers first rejects a null
 * service, while the static injectPresenter makes the same assignment from a provider the caller
 * supplies.
 */
package tv.ixmevo.air_link.other.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.PingPresenter;

public final class PingService_MembersInjector implements MembersInjector<PingService> {
  private final Provider<PingPresenter> presenterProvider;

  public PingService_MembersInjector(Provider<PingPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PingService> create(Provider<PingPresenter> presenterProvider) {  
      return new PingService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PingService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so sharing of the presenter depends on how that provider
    // is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PingService instance, Provider<PingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
