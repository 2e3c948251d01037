/*
 * Asks the server for a message for the current user and acts on its type: a "send_msg" result is
 * rebroadcast inside the app as an Intent, and a "reboot" result opens the UpdateApp screen.
 * onCreate must run first so injection sets app and model, which getMessage and message both use.
 * Each request's subscription is passed to addSubscription, and nothing is requested while
 * isOnline() returns false.
 */
package tv.ixmevo.air_link.presenter;

import android.app.PendingIntent;
import android.content.Intent;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tv.ixmevo.air_link.model.dto.user_message.Message;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.view.UpdateApp;

public class MessagePresenter extends BasePresenter {

    private Subscription subscriptionMessage;
    private Message message;
    private String mes = "";
    private PendingIntent pendingIntent;
    private boolean is_mes = false;

    public String getMes() {
        return mes;
    }

    public boolean is_mes() {
        return is_mes;
    }

    public void getMessage(){
        if(isOnline()) {
            // The request runs on Rx's io scheduler and results arrive on the Android main thread,
            // which lets onNext start an activity and send a broadcast directly.
            subscriptionMessage = model.getUserMessage(model.getUserId(), model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Message>>() {
                        @Override
                        public void onCompleted() {
                            is_mes = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            is_mes = false;
                        }

                        @Override
                        public void onNext(Response<Message> mesRes) {
                            // The non-short-circuit & evaluates both getters, which is harmless
                            // here; any code other than 200, or an empty body, falls to the else
                            // branch.
                            final boolean passed = mesRes.code() == 200 & mesRes.body() != null;

                            if (passed) {
                                message = mesRes.body();

                                if (message.getResults().getType().equals("send_msg"))
                                    message(message.getResults().getMsg());

                                //запуск экрана обновления
                                if (message.getResults().getType().equals("reboot")) {

                                    Intent i = new Intent(app, UpdateApp.class);
                                    // app is an Application, not an Activity, so starting an
                                    // activity from it needs FLAG_ACTIVITY_NEW_TASK.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    app.startActivity(i);
                                }

                                // is_mes is reset to false on every path, so is_mes() never
                                // reports true.
                                is_mes = false;

                            }
                            else {
                                if (mesRes.code() == 401) {
                                } else if (mesRes.code() == 500) {
                                }
                            }
                        }
                    });
            addSubscription(subscriptionMessage);

        }
    }
    //отправка сообщения в активити
    public void message(String mes){
        // The Intent's action is the app's package name, so only receivers registered for that
        // action string get the text, under the extra key param_mess.
        Intent intent = new Intent(app.getPackageName());
        intent.putExtra("param_mess",mes);
        app.sendBroadcast(intent);
    }

    public void onCreate(){
        App.getComponent().inject(this);
    }
}
