/*
 * Injects the three fields a BasePresenter holds: the Application, the Model and a
 * CompositeSubscription. injectMembers fills them together from providers kept since construction.
 * The static injectApp, injectModel and injectCompositeSubscription each set one field from a
 * provider passed in.
 */
package tv.ixmevo.air_link.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

import tv.ixmevo.air_link.model.Model;

public final class BasePresenter_MembersInjector implements MembersInjector<BasePresenter> {
  private final Provider<Application> appProvider;
  private final Provider<Model> modelProvider;
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  /**
   * The asserts check the providers only when assertions are enabled. Otherwise a null provider is
   * stored as is.
   */
  public BasePresenter_MembersInjector(Provider<Application> appProvider, Provider<Model> modelProvider, Provider<CompositeSubscription> compositeSubscriptionProvider) {  
    assert appProvider != null;
    this.appProvider = appProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
  }

  public static MembersInjector<BasePresenter> create(Provider<Application> appProvider, Provider<Model> modelProvider, Provider<CompositeSubscription> compositeSubscriptionProvider) {  
      return new BasePresenter_MembersInjector(appProvider, modelProvider, compositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(BasePresenter instance) {  
    // The null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.app = appProvider.get();
    instance.model = modelProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not test instance for null. A null instance
   * fails at the field assignment with a NullPointerException.
   */
  public static void injectApp(BasePresenter instance, Provider<Application> appProvider) {
    instance.app = appProvider.get();
  }

  public static void injectModel(BasePresenter instance, Provider<Model> modelProvider) {
    instance.model = modelProvider.get();
  }

  public static void injectCompositeSubscription(BasePresenter instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }
}
