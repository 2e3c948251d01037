/*
 * Fills a TVGidPresenter's app, model and compositeSubscription fields from three providers, for
 * use by a Dagger component. The constructor, or the static create factory, stores the providers
 * once. injectMembers calls get() on each provider every time it runs, so whether instances are
 * shared follows each provider's scoping.
 */
package tv.ixmevo.air_link.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

import tv.ixmevo.air_link.model.Model;

public final class TVGidPresenter_MembersInjector
    implements MembersInjector<TVGidPresenter> {
  private final Provider<Application> appProvider;

  private final Provider<Model> modelProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  public TVGidPresenter_MembersInjector(
      Provider<Application> appProvider,
      Provider<Model> modelProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later at get().
    assert appProvider != null;
    this.appProvider = appProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  public static MembersInjector<TVGidPresenter> create(
      Provider<Application> appProvider,
      Provider<Model> modelProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    return new TVGidPresenter_MembersInjector(
        appProvider, modelProvider, compositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(TVGidPresenter instance) {
    // A null presenter is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.app = appProvider.get();
    instance.model = modelProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }
}
