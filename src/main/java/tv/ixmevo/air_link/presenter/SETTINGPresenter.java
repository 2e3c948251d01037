/*
 * Runs the settings screen. It applies the chosen language and reloads the activity, opens the
 * system date settings, and logs out by overwriting the stored access token before opening the
 * authorization screen. Alongside the inherited fields it injects a SharedPreferences, which
 * exit() needs, so onCreate must run first.
 */
package tv.ixmevo.air_link.presenter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import javax.inject.Inject;

import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.other.setting.Setting;
import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.fragments.SETTINGView;

public class SETTINGPresenter extends BasePresenter {
    @Inject
    SharedPreferences sharedPreferences;
    private SETTINGView view;

    public void onCreate(SETTINGView view) {
        App.getComponent().inject(this);
        this.view = view;
    }

    public void locate() {
        // The locale must change before the activity reloads so that the reloaded screen picks up
        // the new language.
        Setting.updateLocale(view.getLanguage(), app);
        view.updateActivity();
    }

    public void autoBackup() {

    }

    public void exit() {
        // apply() commits to memory at once and writes to disk in the background.
        sharedPreferences.edit().putString("access_token", "").apply();
        // The settings screen closes before the authorization screen starts in a new task, as
        // required when starting from the Application context.
        view.finish();
        Intent intent = new Intent(app, AuthorizationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    public void showTimeSetting(){
        // Opens the system date and time settings screen.
        Intent intent = new Intent (Settings.ACTION_DATE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);

    }
    public void showDialogLanguage() {
        view.showDialoglanguage();
    }

}
