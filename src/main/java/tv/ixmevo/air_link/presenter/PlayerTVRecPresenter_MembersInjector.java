/*
 * Fills a PlayerTVRecPresenter's app, model and compositeSubscription fields from three providers
 * that are fixed when the injector is built. Every injectMembers call asks each provider again, so
 * whether these objects are shared depends on the providers' own scoping. A null presenter is
 * rejected before any field is set.
 */
package tv.ixmevo.air_link.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

import tv.ixmevo.air_link.model.Model;

public final class PlayerTVRecPresenter_MembersInjector implements MembersInjector<PlayerTVRecPresenter> {
  private final Provider<Application> appProvider;

  private final Provider<Model> modelProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  public PlayerTVRecPresenter_MembersInjector(
      Provider<Application> appProvider,
      Provider<Model> modelProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    // These null checks take effect only when JVM assertions are enabled.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  public static MembersInjector<PlayerTVRecPresenter> create(
      Provider<Application> appProvider,
      Provider<Model> modelProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    return new PlayerTVRecPresenter_MembersInjector(
        appProvider, modelProvider, compositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(PlayerTVRecPresenter instance) {
    // Fails with a named NullPointerException rather than on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in order from their providers.
    instance.app = appProvider.get();
    instance.model = modelProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }
}
