/*
 * Backs a user screen. It loads the user's profile and channel list from the model on an IO thread
 * and delivers the results on the main thread. It lets the view mark channels as favorites in the
 * loaded list and sends the favorite ids back to the server. The chanel field, set only by a
 * successful loadChanelUser, is shared with the favorite methods and setChanelUser, so those
 * expect a prior load. A 401 from either load opens AuthorizationActivity. Password changes are
 * checked and stored only in local SharedPreferences. onCreate must run first to inject
 * dependencies and attach the view.
 */
package tv.ixmevo.air_link.presenter;

import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.chanel.Chanel;
import tv.ixmevo.air_link.model.dto.chanel.ResultChanel;
import tv.ixmevo.air_link.model.dto.user.User;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.fragments.USERView;

public class USERPresenter extends BasePresenter {

    private USERView view;
    private Subscription subscriptionUser;
    private Subscription subscriptionUserChanel;
    private Subscription subscriptionSetChanelUser;
    private Chanel chanel;
    /**
     * Supplied by USERPresenter_MembersInjector; holds the locally stored user_password value.
     */
    @Inject
    SharedPreferences sharedPreferences;

    public void loadUser() {
        if (isOnline()) {
            subscriptionUser = model.getUser(model.getUserId(), model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<User>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showError(app.getResources().getString(R.string.сonnection_error));
                        }

                        @Override
                        public void onNext(Response<User> userList) {
                            // A 200 with a body shows the user, a 401 opens the login screen and a
                            // 500 shows a server error; any other status changes nothing on the
                            // view.
                            if (userList.code() == 200 & userList.body() != null) {
                                view.showUser(userList.body().getResults());
                            } else if (userList.code() == 401) {
                                // Started from the Application context, so Android requires
                                // FLAG_ACTIVITY_NEW_TASK.
                                Intent intent = new Intent(app, AuthorizationActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(intent);
                            } else if (userList.code() == 500) {
                                view.showError(app.getResources().getString(R.string.server_error));
                            }

                        }
                    });
            addSubscription(subscriptionUser);
        } else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }


    public void loadChanelUser() {
        if (isOnline()) {
            // Every outcome below, including the offline branch, hides the progress again. Each
            // failure other than 401 also shows the restart button so the user can retry.
            view.loadProgressChanel(false);
            subscriptionUserChanel = model.getUserChanel(model.getUserId(), model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<Chanel>>() {
                        @Override
                        public void onCompleted() {
                            view.loadProgressChanel(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.loadProgressChanel(true);
                            view.showRestartButton(true);
                        }

                        @Override
                        public void onNext(Response<Chanel> chanelList) {
                            if (chanelList.code() == 200 & chanelList.body() != null) {
                                // Kept so that later favorite edits change this list and
                                // countFavoriteChanel reads them back.
                                chanel = chanelList.body();
                                view.loadProgressChanel(true);
                                view.showRestartButton(false);
                                view.showUserChanel(chanelList.body().getResults());
                            } else if (chanelList.code() == 401) {
                                Intent intent = new Intent(app, AuthorizationActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(intent);
                                view.loadProgressChanel(true);
                            } else if (chanelList.code() == 500) {
                                view.loadProgressChanel(true);
                                view.showRestartButton(true);
                            } else {
                                view.loadProgressChanel(true);
                                view.showRestartButton(true);
                            }

                        }
                    });
            addSubscription(subscriptionUserChanel);
        } else {
            view.loadProgressChanel(true);
            view.showRestartButton(true);
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    public void setChanelUser() {
        if (isOnline()) {
            // The id string from countFavoriteChanel is built when the request is created, so the
            // channel list must already be loaded.
            subscriptionSetChanelUser = model.setChanelFavorites(model.getUserId(), countFavoriteChanel(), model.readTokenSharedPreference())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showError(app.getResources().getString(R.string.сonnection_error));
                        }

                        @Override
                        public void onNext(ResponseBody body) {
                            // Any delivered body counts as saved; a failed request ends in onError
                            // instead.
                            view.showSave(app.getResources().getString(R.string.saved));
                        }
                    });
            addSubscription(subscriptionSetChanelUser);
        } else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    public void saveFavoriteChanel() {
        // view.getIdChanel() is used as a position in the loaded list, not matched against channel
        // ids. The change stays local until setChanelUser sends it.
        chanel.getResults().get(view.getIdChanel()).setFavorite(1);
    }

    public void delFavoriteChanel() {
        chanel.getResults().get(view.getIdChanel()).setFavorite(0);
    }

    /**
     * Collects, in list order, the ids of entries whose favorite flag is 1, then strips the
     * brackets from Arrays.toString. Example: favorites with ids 5, 12 and 40 give "[5, 12, 40]"
     * and then "5, 12, 40"; no favorites give an empty string.
     */
    public String countFavoriteChanel() {
        ArrayList<Integer> favoriteChanel = new ArrayList<>();
        for (int i = 0; i < chanel.getResults().size(); i++) {
            if (chanel.getResults().get(i).getFavorite() == 1) {
                favoriteChanel.add(chanel.getResults().get(i).getId());
            }
        }
        int[] chanelNumbers = new int[favoriteChanel.size()];
        for (int k = 0; k < favoriteChanel.size(); k++) {
            chanelNumbers[k] = favoriteChanel.get(k);
        }
        return Arrays.toString(chanelNumbers).replace("[", "").replace("]", "");
    }

    public void saveUserPassword() {
        // The typed old password must equal the stored user_password value before the new one
        // replaces it; apply() writes the change asynchronously.
        if (view.oldPassword().equals(sharedPreferences.getString("user_password", ""))) {
            sharedPreferences.edit().putString("user_password", view.newPassword()).apply();
            view.showError(app.getResources().getString(R.string.saved));
        } else {
            view.showError(app.getResources().getString(R.string.enter_the_correct_password));
        }
    }


    public void onCreate(USERView view) {
        // Injection comes first so that app, model and sharedPreferences are set before any load
        // or password check.
        App.getComponent().inject(this);
        this.view = view;
    }
}
