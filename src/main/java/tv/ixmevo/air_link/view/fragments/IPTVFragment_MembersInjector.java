/*
 * Dagger members injector for IPTVFragment: it sets the presenter field from a Provider, calling
 * get each time, either through injectMembers on an instance or through the static
 * injectPresenter.
 */
package tv.ixmevo.air_link.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.IPTVPresenter;

public final class IPTVFragment_MembersInjector implements MembersInjector<IPTVFragment> {
  private final Provider<IPTVPresenter> presenterProvider;

  public IPTVFragment_MembersInjector(Provider<IPTVPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IPTVFragment> create(Provider<IPTVPresenter> presenterProvider) {
    return new IPTVFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IPTVFragment instance) {
    // A null fragment fails at once with a message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(IPTVFragment instance, Provider<IPTVPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
