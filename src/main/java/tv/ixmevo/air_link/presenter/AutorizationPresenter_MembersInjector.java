/*
 * Injects an AutorizationPresenter's dependencies: the application, model and composite
 * subscription fields it inherits from BasePresenter, plus its own SharedPreferences. Each field
 * has its own Provider, given once to the constructor or to the static create method.
 * injectMembers pulls a fresh value from each provider on every call.
 */
package tv.ixmevo.air_link.presenter;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

import tv.ixmevo.air_link.model.Model;

public final class AutorizationPresenter_MembersInjector implements MembersInjector<AutorizationPresenter> {
  private final Provider<Application> appProvider;
  private final Provider<Model> modelProvider;
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * These null checks are Java asserts, so they run only when assertions are enabled at runtime.
   */
  public AutorizationPresenter_MembersInjector(Provider<Application> appProvider, Provider<Model> modelProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<SharedPreferences> sharedPreferencesProvider) {  
    assert appProvider != null;
    this.appProvider = appProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AutorizationPresenter> create(Provider<Application> appProvider, Provider<Model> modelProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<SharedPreferences> sharedPreferencesProvider) {  
      return new AutorizationPresenter_MembersInjector(appProvider, modelProvider, compositeSubscriptionProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AutorizationPresenter instance) {  
    // A null target fails fast with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set first, then the subclass's own preferences field. What each
    // get() returns, new or shared, depends on that provider.
    instance.app = appProvider.get();
    instance.model = modelProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
