/*
 * Fills PingPresenter's injected fields from four providers: the three it shares with the other
 * presenters plus the SharedPreferences used to clear a flag on a 401. Providers are captured once
 * in the constructor or create, and injectMembers pulls a value from every provider on each call.
 */
package tv.ixmevo.air_link.presenter;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

import tv.ixmevo.air_link.model.Model;

public final class PingPresenter_MembersInjector
    implements MembersInjector<PingPresenter> {
  private final Provider<Application> appProvider;

  private final Provider<Model> modelProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PingPresenter_MembersInjector(
      Provider<Application> appProvider,
      Provider<Model> modelProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Each assert runs only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<PingPresenter> create(
      Provider<Application> appProvider,
      Provider<Model> modelProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PingPresenter_MembersInjector(
        appProvider,
        modelProvider,
        compositeSubscriptionProvider,
        sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PingPresenter instance) {
    // A null instance is rejected with an explicit NullPointerException before any provider is
    // consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.app = appProvider.get();
    instance.model = modelProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Sets only sharedPreferences and leaves the other fields as they are, for a caller injecting
   * that one field alone; unlike injectMembers it has no explicit null check on instance.
   */
  public static void injectSharedPreferences(
      PingPresenter instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
