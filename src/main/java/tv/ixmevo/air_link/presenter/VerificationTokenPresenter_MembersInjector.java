/*
 * Fills the dependency fields of a VerificationTokenPresenter from four providers: the three
 * shared base fields plus sharedPreferences. injectMembers throws a NullPointerException for a
 * null instance. Otherwise it calls get() once on each provider, in the order they are declared.
 * injectSharedPreferences can set the preferences field on its own.
 */
package tv.ixmevo.air_link.presenter;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

import tv.ixmevo.air_link.model.Model;

public final class VerificationTokenPresenter_MembersInjector
    implements MembersInjector<VerificationTokenPresenter> {
  private final Provider<Application> appProvider;

  private final Provider<Model> modelProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public VerificationTokenPresenter_MembersInjector(
      Provider<Application> appProvider,
      Provider<Model> modelProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The asserts run only when assertions are enabled; with them off, a null provider is kept and
    // fails only when get() is called on it.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that forwards to the constructor.
   */
  public static MembersInjector<VerificationTokenPresenter> create(
      Provider<Application> appProvider,
      Provider<Model> modelProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VerificationTokenPresenter_MembersInjector(
        appProvider, modelProvider, compositeSubscriptionProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(VerificationTokenPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.app = appProvider.get();
    instance.model = modelProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Sets only sharedPreferences and leaves app, model and compositeSubscription untouched. Unlike
   * injectMembers it does not check instance for null, so a null instance fails at the field
   * assignment.
   */
  public static void injectSharedPreferences(
      VerificationTokenPresenter instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
