package tv.ixmevo.air_link.presenter;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import tv.ixmevo.air_link.model.Model;

/**
 * Base of every presenter: the injected Application, Model and subscriptions.
 */
public abstract class BasePresenter implements Presenter {
    /**
     * Package-private fields for field injection; they stay null until a subclass calls inject.
     */
    @Inject
    Application app;
    @Inject
    Model model;
    @Inject
    CompositeSubscription compositeSubscription;

    protected void addSubscription(Subscription subscription) {
        compositeSubscription.add(subscription);
    }

    /**
     * Presenters are singletons reused after onStop, so the subscriptions are cleared, not
     * unsubscribed: an unsubscribed composite would cancel every later add().
     */
    @Override
    public void onStop() {
        compositeSubscription.clear();
    }

    @Override
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Connecting already counts as online. With no active network, getActiveNetworkInfo
        // returns null and this returns false.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
