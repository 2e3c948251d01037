/*
 * Fills an IPTVPresenter's app, model and compositeSubscription fields for Dagger from three
 * stored Providers. create builds the injector, and each injectMembers call asks every Provider
 * again. Whether that yields shared or fresh objects depends on the bindings behind them.
 */
package tv.ixmevo.air_link.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

import tv.ixmevo.air_link.model.Model;

public final class IPTVPresenter_MembersInjector implements MembersInjector<IPTVPresenter> {
  private final Provider<Application> appProvider;

  private final Provider<Model> modelProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  public IPTVPresenter_MembersInjector(
      Provider<Application> appProvider,
      Provider<Model> modelProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    // The asserts are active only with JVM assertions enabled; otherwise a null provider is stored
    // and the NullPointerException comes later, from injectMembers.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  public static MembersInjector<IPTVPresenter> create(
      Provider<Application> appProvider,
      Provider<Model> modelProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    return new IPTVPresenter_MembersInjector(
        appProvider, modelProvider, compositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(IPTVPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments reach the presenter's app, model and compositeSubscription fields directly,
    // so those fields must stay accessible from this package.
    instance.app = appProvider.get();
    instance.model = modelProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }
}
