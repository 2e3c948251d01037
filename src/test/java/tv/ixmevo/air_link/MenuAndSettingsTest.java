/*
 * Robolectric tests of the main menu after a real login: its six rows, each opening a fragment or
 * (row 3) YouTube, and the settings screen's language, date and exit rows. click builds a row view
 * through the adapter, performs the item click and idles the main looper, so fragment transactions
 * and activity starts have run before anything is checked. content reads whichever fragment fills
 * the content area.
 */
package tv.ixmevo.air_link;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.MediaActivity;
import tv.ixmevo.air_link.view.fragments.IPTVFragment;
import tv.ixmevo.air_link.view.fragments.MUSICFragment;
import tv.ixmevo.air_link.view.fragments.SETTINGFragment;
import tv.ixmevo.air_link.view.fragments.USERFragment;
import tv.ixmevo.air_link.view.fragments.VIDEOFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuAndSettingsTest extends PortalTestBase {

    private static final String YOUTUBE = "com.google.android.youtube";

    private MediaActivity menu() {
        // logIn stores a token through the Model first, so MediaActivity starts as it would for a
        // logged-in user.
        logIn();
        return Robolectric.setupActivity(MediaActivity.class);
    }

    private static void click(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
    }

    private static Fragment content(MediaActivity menu) {
        return menu.getSupportFragmentManager().findFragmentById(R.id.content_layout_media);
    }

    private static String rowText(ListView list, int position, int textId) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId)).getText().toString();
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        MediaActivity menu = menu();
        ListView rows = (ListView) menu.findViewById(R.id.lvMenu);
        assertEquals(6, rows.getAdapter().getCount());
        assertTrue(content(menu) instanceof IPTVFragment);
        // Indexed by row. Row 3 opens no fragment, so its entry is null and the loop skips it. Row
        // 0 comes last so the TV screen is checked after another screen has replaced it, not only
        // as the first fragment shown.
        Class<?>[] screens = {IPTVFragment.class, VIDEOFragment.class, MUSICFragment.class, null, USERFragment.class, SETTINGFragment.class};
        for (int row : new int[]{1, 2, 4, 5, 0}) {
            click(rows, row);
            assertEquals(screens[row], content(menu).getClass());
        }
    }

    @Test
    public void youTubeOpensTheLinkOrTheInstalledApp() {
        MediaActivity menu = menu();
        ListView rows = (ListView) menu.findViewById(R.id.lvMenu);
        // Nothing from YouTube is installed yet, so the row opens the web address.
        click(rows, 3);
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.youtube.com/", link.getDataString());

        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = YOUTUBE;
        // With the package installed but no launcher activity, the row still falls back to the
        // link.
        pm.installPackage(info);
        click(rows, 3);
        assertEquals("https://www.youtube.com/", shadowOf(app).getNextStartedActivity().getDataString());
        ComponentName main = new ComponentName(YOUTUBE, YOUTUBE + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Once the package has an activity answering MAIN with the LAUNCHER category, the row
        // starts that activity instead of the link.
        pm.addIntentFilterForActivity(main, launcher);
        click(rows, 3);
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void languageChoiceRestartsInThatLanguage() {
        MediaActivity menu = menu();
        click((ListView) menu.findViewById(R.id.lvMenu), 5);
        menu.findViewById(R.id.llLenguage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView languages = (ListView) dialog.findViewById(R.id.lvLenguage);
        // The dialog lists three languages. Picking row 0 stores list_language "3", and the menu
        // finishes and starts itself again.
        assertEquals(3, languages.getAdapter().getCount());
        click(languages, 0);
        assertEquals("3", prefs.getString("list_language", ""));
        assertTrue(menu.isFinishing());
        MediaActivity restarted = startedActivity(MediaActivity.class);
        assertNotNull(restarted);
        // The restarted activity resolves resources in Georgian, so both the menu row and the
        // settings screen's language label appear in it.
        assertEquals("ka", app.getString(R.string.loc));
        ListView rows = (ListView) restarted.findViewById(R.id.lvMenu);
        assertEquals("პარამეტრები", rowText(rows, 5, R.id.tvMenuItem));
        click(rows, 5);
        assertEquals("ენა", ((TextView) restarted.findViewById(R.id.tvLenguage)).getText().toString());
    }

    @Test
    public void dateRowOpensDateSettingsAndExitLogsOut() {
        MediaActivity menu = menu();
        click((ListView) menu.findViewById(R.id.lvMenu), 5);
        // The date row opens the system date settings.
        menu.findViewById(R.id.llTimeSetting).performClick();
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // Exit stores an empty token rather than removing it, since a removed key would make this
        // getString return its null default. Exit then returns to login.
        menu.findViewById(R.id.llExit).performClick();
        assertEquals("", prefs.getString("access_token", null));
        assertTrue(menu.isFinishing());
        assertNotNull(startedActivity(AuthorizationActivity.class));
    }
}
