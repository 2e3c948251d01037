/*
 * Dagger members injector that fills the presenter field of a MUSICFragment from a provider. The
 * provider is stored at construction and queried on every injection, so whether fragments share
 * one presenter depends on that provider.
 */
package tv.ixmevo.air_link.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.MUSICPresenter;

public final class MUSICFragment_MembersInjector implements MembersInjector<MUSICFragment> {
  private final Provider<MUSICPresenter> presenterProvider;

  public MUSICFragment_MembersInjector(Provider<MUSICPresenter> presenterProvider) {
    // This assert only runs when assertions are enabled; otherwise a null provider fails later,
    // during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MUSICFragment> create(Provider<MUSICPresenter> presenterProvider) {
    return new MUSICFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MUSICFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again rather than caching the first result.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that needs no injector instance; unlike injectMembers, it does not check the
   * fragment for null.
   */
  public static void injectPresenter(MUSICFragment instance, Provider<MUSICPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
