/*
 * Sets the presenter field of a USERFragment by asking the provider once per call. The injector
 * instance rejects a null fragment, while the static helper does no null check.
 */
package tv.ixmevo.air_link.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.USERPresenter;

public final class USERFragment_MembersInjector implements MembersInjector<USERFragment> {
  private final Provider<USERPresenter> presenterProvider;

  public USERFragment_MembersInjector(Provider<USERPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider shows up later,
    // when get() is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<USERFragment> create(Provider<USERPresenter> presenterProvider) {
    return new USERFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(USERFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(USERFragment instance, Provider<USERPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
