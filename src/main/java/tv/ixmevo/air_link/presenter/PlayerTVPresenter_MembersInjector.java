/*
 * Fills a PlayerTVPresenter's app, model and compositeSubscription fields from three providers.
 * The providers are fixed when the injector is built, and each injectMembers call asks every
 * provider for a value again. Whether the presenter shares the application, model or composite
 * subscription with other objects therefore depends on how those providers are scoped.
 */
package tv.ixmevo.air_link.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

import tv.ixmevo.air_link.model.Model;

public final class PlayerTVPresenter_MembersInjector implements MembersInjector<PlayerTVPresenter> {
  private final Provider<Application> appProvider;

  private final Provider<Model> modelProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  public PlayerTVPresenter_MembersInjector(
      Provider<Application> appProvider,
      Provider<Model> modelProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException in injectMembers.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  public static MembersInjector<PlayerTVPresenter> create(
      Provider<Application> appProvider,
      Provider<Model> modelProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    return new PlayerTVPresenter_MembersInjector(
        appProvider, modelProvider, compositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(PlayerTVPresenter instance) {
    // Rejects a null target with an explicit message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three fields are assigned in turn, each from its own provider.
    instance.app = appProvider.get();
    instance.model = modelProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }
}
