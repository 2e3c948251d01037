/*
 * Dagger members injector for SETTINGFragment. It holds one provider per @Inject field, and
 * injectMembers pulls a value from each one and writes it straight into the fragment's
 * package-private fields. The static helpers each set a single field.
 */
package tv.ixmevo.air_link.view.fragments;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.SETTINGPresenter;

public final class SETTINGFragment_MembersInjector implements MembersInjector<SETTINGFragment> {
  private final Provider<SETTINGPresenter> presenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SETTINGFragment_MembersInjector(
      Provider<SETTINGPresenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Asserts only fire when assertions are enabled; otherwise a null provider surfaces later as a
    // NullPointerException when get() is called on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SETTINGFragment> create(
      Provider<SETTINGPresenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SETTINGFragment_MembersInjector(presenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SETTINGFragment instance) {
    // A null fragment is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectPresenter(
      SETTINGFragment instance, Provider<SETTINGPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSharedPreferences(
      SETTINGFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
