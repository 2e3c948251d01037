/*
 * Makes start-up decisions from SharedPreferences: which screen to open depending on whether an
 * access token is stored, which locale to apply from the language setting, and whether to store a
 * default portal address. sharedPreferences and the base fields stay null until onCreate injects
 * them, so it must run before the other methods.
 */
package tv.ixmevo.air_link.presenter;

import android.content.Intent;
import android.content.SharedPreferences;

import javax.inject.Inject;

import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.other.setting.Setting;
import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.MediaActivity;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

public class VerificationTokenPresenter extends BasePresenter {

    @Inject
    SharedPreferences sharedPreferences;

    public void verification() {
        // A missing key reads as the empty default, so absent and empty tokens both lead to
        // authorization; any other value opens MediaActivity without further checks.
        if(sharedPreferences.getString("access_token", "").equals("")){
            Intent intent = new Intent(app, AuthorizationActivity.class);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        } else {
            Intent intent = new Intent(app, MediaActivity.class);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        }
    }
    public void verificationLocate(){
        // Setting values "1", "2" and "3" select ru, en and ka; any other value, including a
        // missing key, falls back to ru.
        if(sharedPreferences.getString("list_language", "").equals("1")){
            Setting.updateLocale("ru", app);
        } else if(sharedPreferences.getString("list_language", "").equals("2")){
            Setting.updateLocale("en", app);
        } else if(sharedPreferences.getString("list_language", "").equals("3")){
            Setting.updateLocale("ka", app);
        } else {
            Setting.updateLocale("ru", app);
        }
    }
    public void verificationAddressPortal(){
        if(sharedPreferences.getString("address_port", "").equals("")){
            // apply writes to disk asynchronously but updates the in-memory preferences at once,
            // so later reads see the new address.
            sharedPreferences.edit().putString("address_port","https://portal.example").apply();
            Intent intent = new Intent(app, AuthorizationActivity.class);
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        }
    }

    public void onCreate(){
        App.getComponent().inject(this);
    }
}
