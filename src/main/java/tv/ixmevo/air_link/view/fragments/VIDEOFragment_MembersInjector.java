/*
 * Sets the presenter field of a VIDEOFragment by asking the provider once per call. The injector
 * instance rejects a null fragment; the static helper writes the field without that check.
 */
package tv.ixmevo.air_link.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.VIDEOPresenter;

public final class VIDEOFragment_MembersInjector implements MembersInjector<VIDEOFragment> {
  private final Provider<VIDEOPresenter> presenterProvider;

  public VIDEOFragment_MembersInjector(Provider<VIDEOPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider shows up later,
    // when get() is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VIDEOFragment> create(Provider<VIDEOPresenter> presenterProvider) {
    return new VIDEOFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VIDEOFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(VIDEOFragment instance, Provider<VIDEOPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
