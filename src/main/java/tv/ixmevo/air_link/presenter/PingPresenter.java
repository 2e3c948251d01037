/*
 * Checks with the server whether the stored user token is still accepted. A 200 response with a
 * body is kept in ping; a 401 clears the is_user_ballance preference and sends the user to
 * AuthorizationActivity. onCreate must be called before ping so injection has set app, model and
 * sharedPreferences.
 */
package tv.ixmevo.air_link.presenter;

import android.content.Intent;
import android.content.SharedPreferences;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tv.ixmevo.air_link.model.dto.ping.Ping;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.view.AuthorizationActivity;

public class PingPresenter extends BasePresenter {

    private Subscription subscriptionPing;
    private Ping ping;
    @Inject
    SharedPreferences sharedPreferences;

    public void ping(){
        if(isOnline()) {
            // Subscribed on the io scheduler and observed on the main thread, so the preference
            // write and activity start in onNext happen on the main thread; errors and completion
            // are ignored.
            subscriptionPing = model.getPing(model.getUserId(), model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Ping>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Response<Ping> pingRes) {
                            final boolean passed = pingRes.code() == 200 & pingRes.body() != null;

                            if (passed) {
                                ping = pingRes.body();

                            } else if (pingRes.code() == 401) {
                                // токен недействителен: сброс флага и переход к авторизации
                                sharedPreferences.edit().putBoolean("is_user_ballance", false).apply();

                                Intent intent = new Intent(app, AuthorizationActivity.class);
                                // Required because app is an Application context, not an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(intent);

                            } else if (pingRes.code() == 500) {
                            }
                        }
                    });
            addSubscription(subscriptionPing);
        }
    }

    public void onCreate() {
        App.getComponent().inject(this);
    }
}
