package tv.ixmevo.air_link.presenter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.autorization.AutorizationToken;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.other.setting.Setting;
import tv.ixmevo.air_link.view.AutorizationView;
import tv.ixmevo.air_link.view.MediaActivity;

/**
 * Autorization presenter
 */
public class AutorizationPresenter extends BasePresenter {
    /**
     * subscription for autorization
     */
    private Subscription subscription;
    /**
     * Auorization view
     */
    private AutorizationView view;
    /**
     * shared preferences for data store
     */
    @Inject
    public SharedPreferences sharedPreferences;
    /**
     * boolean for balance show
     */
    private boolean isShowLinkPortal = true;
    /**
     * boolean for text color
     */
    private boolean isTextColor = true;

    /**
     * Method for user autorization
     */
    public void autorization() {
        //write in Map data from request
        Map<String, String> user = new HashMap<>();
        user.put("grant_type", "password");
        // Name and password are read from the view here; the success path reads them again, so it
        // saves what the fields hold when the response arrives.
        user.put("username", view.getUserName());
        user.put("password", view.getUserPassword());
        user.put("mac", "");
        user.put("serial_number", "");
        user.put("model", "MegaLink");
        user.put("client_type", "Android");
        // Checks run in this order: connection, then name, then password. Only the first failure
        // is shown, and no request is sent.
        if (isOnline()) {
            //verification on user enter all need data
            if (view.getUserName().length() != 0) {
                if (view.getUserPassword().length() != 0) {
                    //request to sever for user autorization
                    subscription = model
                            .getUserToken(user)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Response<AutorizationToken>>() {
                                @Override
                                public void onCompleted() {}

                                @Override
                                public void onError(Throwable e) {
                                    // Only transport failures land here; HTTP error codes arrive
                                    // in onNext as a Response.
                                    view.showError(app.getResources().getString(R.string.сonnection_error));
                                }

                                @Override
                                public void onNext(Response<AutorizationToken> tokenList) {
                                    //get token and data from response, save to shared preference and start MediaActivity

                                    if (tokenList.code() == 200 & tokenList.body() != null) {
                                        model.saveSharedPreference(tokenList.body(),view.getUserName(),view.getUserPassword());
                                        saveUserId(view.getUserName());
                                        view.showBallanceMassage(true);
                                        Intent intent = new Intent(app, MediaActivity.class);
                                        // NEW_TASK is required because the activity is started
                                        // from the Application context, not an Activity.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        model.saveSharedPreference(tokenList.body(),view.getUserName(),view.getUserPassword());
                                        app.startActivity(intent);
                                        // Finishing after the start keeps the login screen out of
                                        // the back stack.
                                        view.finishActivity();
                                    }else if(tokenList.code() == 500){
                                        view.showError(app.getResources().getString(R.string.server_error));
                                    }else {
                                        view.showError(app.getResources().getString(R.string.incorrect_data_entry));
                                    }
                                }
                            });
                    addSubscription(subscription);
                }else {
                    view.showError(app.getResources().getString(R.string.enter_password));
                }
            }else {
                view.showError(app.getResources().getString(R.string.enter_your_name));
            }

        }else {
            view.showError(app.getResources().getString(R.string.internet_connection));
        }
    }

    /**
     * Method for presenter injection
     * @param view - autorization view
     */
    public void onCreate(AutorizationView view) {
        App.getComponent().inject(this);
        this.view = view;
    }

    /**
     * Method for show user settings
     */
    public void showSetting() {
        view.showSetting();
    }

    /**
     * Method for Wi-Fi setings
     */
    public void showWiFiSetting() {
        view.showWiFiSeting();
    }

    /**
     * METhod for open apps
     * @param packgeName - package of the app to launch
     * @param adressUri - adress for download apps
     */
    public void openApp(String packgeName, String adressUri) {
        PackageManager pm = app.getPackageManager();
        // A missing package, or a package with no launch intent, falls back to opening adressUri.
        Intent launchIntent = Setting.isAppInstalled(packgeName, app) ? pm.getLaunchIntentForPackage(packgeName) : null;
        if(launchIntent == null){
            launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(adressUri));
        }
        // setFlags replaces any flags on the launch intent; NEW_TASK is needed to start from the
        // Application context.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(launchIntent);
    }

    /**
     * save user ID
     * @param data - user ID
     */
    public void saveUserId(String data) {
        // An empty name saves nothing, and the balance flag keeps its old value.
        if (!data.equals("")) {
            sharedPreferences.edit().putString("user_id_autorization", data).apply();
            // Uses a separate edit; both are applied asynchronously.
            sharedPreferences.edit().putBoolean("is_user_ballance",true).apply();
        }
    }

    /**
     * read user ID
     * @return - return user ID
     */
    private String readUserId() {
        // Returns an empty string when no ID has been saved.
        return sharedPreferences.getString("user_id_autorization", "");
    }

    /**
     * balance char
     * @return - boolean for balance char
     */
    private boolean readUserBalance(){return sharedPreferences.getBoolean("is_user_ballance",true);}

    /**
     * set user name in PUI element
     */
    public void setUserIdEdText() {
        view.setUserIdEdText(readUserId());
    }

    /**
     * Show ballance massage if user in off
     */
    public void showBallanceMassage() {
        view.showBallanceMassage(readUserBalance());
    }
    /**
     * Show user MAC addres on button
     */
    public void showMAC(){
        view.showMAC();
    }
}
