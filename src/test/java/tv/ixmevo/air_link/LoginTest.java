/*
 * Robolectric tests of the login screen, opened the way the launcher opens it, filled through its
 * two fields and submitted with the login button. They cover a good login, the toast for each kind
 * of failure, and what the screen shows and opens before any login.
 */
package tv.ixmevo.air_link;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.MediaActivity;
import tv.ixmevo.air_link.view.VerificationTokenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends PortalTestBase {

    /** The login screen as the launcher opens it (which applies the stored language, ru by default). */
    private AuthorizationActivity loginScreen() {
        // The launcher applies the stored language and starts the next screen. startedActivity
        // turns that start into a running AuthorizationActivity, or null if a different screen was
        // started.
        Robolectric.setupActivity(VerificationTokenActivity.class);
        return startedActivity(AuthorizationActivity.class);
    }

    private static void enter(AuthorizationActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.etUserName)).setText(name);
        ((EditText) login.findViewById(R.id.etUserPassword)).setText(password);
        login.findViewById(R.id.btLogin).performClick();
    }

    @Test
    public void logInOpensMainMenu() {
        AuthorizationActivity login = loginScreen();
        enter(login, "demo", "demo123");
        // The answer to the login request arrives on the main looper, so the test idles the looper
        // until the screen finishes itself after success.
        waitUntil("login", login::isFinishing);
        assertEquals(MediaActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNotEquals("", prefs.getString("access_token", ""));
        assertEquals("demo", prefs.getString("user_id_autorization", ""));
        // Only the token and the user name are stored; the password must not be.
        assertFalse(prefs.contains("password"));
    }

    @Test
    public void errorsAreShownAsToasts() {
        AuthorizationActivity login = loginScreen();
        // An empty name or password is caught before any request, so the toast is already there
        // and needs no wait.
        enter(login, "", "demo123");
        assertEquals("Введите логин", ShadowToast.getTextOfLatestToast());
        enter(login, "demo", "");
        assertEquals("Введите пароль", ShadowToast.getTextOfLatestToast());
        enter(login, "demo", "wrong");
        waitUntil("wrong credentials", () -> "Неверный логин или пароль".equals(ShadowToast.getTextOfLatestToast()));
        // failNext makes the next token request answer 500, so the same good credentials now give
        // the server-error toast.
        portal.failNext("/stalker_portal/auth/token", 500);
        enter(login, "demo", "demo123");
        waitUntil("server error", () -> "Ошибка сервера".equals(ShadowToast.getTextOfLatestToast()));
        // With no active network the check fails before any request, so again there is no wait,
        // and the screen stays open throughout.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        enter(login, "demo", "demo123");
        assertEquals("Нет подключения к интернету", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void screenShowsRememberedNameBalanceAndControls() {
        // Language "3" is stored before the launcher runs, so the screen comes up in Georgian.
        // Setting is_user_ballance to false makes the balance message visible.
        prefs.edit().putString("list_language", "3").putString("user_id_autorization", "demo").putBoolean("is_user_ballance", false).commit();
        AuthorizationActivity login = loginScreen();
        assertEquals("demo", ((EditText) login.findViewById(R.id.etUserName)).getText().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.tvBallanceMessage).getVisibility());
        assertEquals("პარამეტრები", ((TextView) login.findViewById(R.id.btSetting)).getText().toString());
        assertTrue(((TextView) login.findViewById(R.id.tvMac)).getText().length() > 0);
        login.findViewById(R.id.btSetting).performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(login).getNextStartedActivity().getAction());
        login.findViewById(R.id.btWiFi).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(login).getNextStartedActivity().getAction());
        // The YouTube package is installed without a launcher activity, so the button falls back
        // to opening the web address.
        PackageInfo withoutLauncher = new PackageInfo();
        withoutLauncher.packageName = "com.google.android.youtube";
        shadowOf(app.getPackageManager()).installPackage(withoutLauncher);
        login.findViewById(R.id.btYouTube).performClick();
        Intent youTube = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, youTube.getAction());
        assertEquals("https://www.youtube.com/", youTube.getDataString());
    }
}
