/*
 * Robolectric tests of the radio screen (menu row 2) and the user screen (menu row 4) inside one
 * MediaActivity per test. They cover the station list and playback through RadioService, the
 * account fields and favourite channels, and the failure paths of both screens. open logs in and
 * builds the activity on first use, clicks the menu row and waits for the wanted list to exist. It
 * returns the content area so later lookups search only there. The favourites test changes portal
 * data and restores it at the end.
 */
package tv.ixmevo.air_link;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tv.ixmevo.air_link.model.Model;
import tv.ixmevo.air_link.model.ModelImpl;
import tv.ixmevo.air_link.model.dto.chanel.ResultChanel;
import tv.ixmevo.air_link.other.service.RadioService;
import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.MediaActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RadioAndUserTest extends PortalTestBase {

    /**
     * Kept across open calls within one test, so a second open switches screens in the same
     * activity instead of logging in again.
     */
    private MediaActivity media;

    /** Logs in once, starts MediaActivity and clicks a menu row (2 radio, 4 user). */
    private View open(int row, int listId) {
        if (media == null) {
            logIn();
            media = Robolectric.buildActivity(MediaActivity.class).setup().get();
        }
        ((ListView) media.findViewById(R.id.lvMenu)).performItemClick(null, row, row);
        waitUntil("screen " + row, () -> media.findViewById(listId) != null);
        return media.findViewById(R.id.content_layout_media);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void radioClickPlaysStationUntilScreenIsLeft() {
        View v = open(2, R.id.lvRadio);
        ListView stations = v.findViewById(R.id.lvRadio);
        waitUntil("stations", () -> stations.getChildCount() == 2);
        assertEquals("Radio Ixmevo", text(stations.getChildAt(0), R.id.tvRadio));
        // Services started earlier are cleared so that the next started service is the one the
        // station click starts.
        shadowOf(app).clearStartedServices();
        stations.performItemClick(stations.getChildAt(1), 1, 1);
        assertEquals("Jazz Wave", text(v, R.id.tvRadioPlayName));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RadioService.class.getName(), started.getComponent().getClassName());
        // The stream address of the portal's second station reaches the service as the radio_link
        // extra.
        assertEquals("http://iptv.example/radio/2/stream.mp3", started.getStringExtra("radio_link"));

        open(4, R.id.lvChanelUser);
        // Leaving the radio screen for the user screen stops RadioService.
        assertEquals(RadioService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void userSeesAccountAndSavesFavourites() {
        View v = open(4, R.id.lvChanelUser);
        ListView channels = v.findViewById(R.id.lvChanelUser);
        waitUntil("channels", () -> channels.getChildCount() == 6);
        assertEquals("Demo User", text(v, R.id.tvNameUser));
        assertEquals("+995 555 000 007", text(v, R.id.tvPhoneUser));
        assertEquals("25.50 " + app.getString(R.string.lari), text(v, R.id.tvAccountUser));
        assertEquals("00:1A:79:00:00:07", text(v, R.id.tvMacUser));
        CheckBox first = channels.getChildAt(0).findViewById(R.id.chArchiveUser);
        CheckBox second = channels.getChildAt(1).findViewById(R.id.chArchiveUser);
        // The initial checks mirror the portal's stored favourites: the first channel is one, the
        // second is not.
        assertTrue(first.isChecked() && !second.isChecked());

        channels.performItemClick(channels.getChildAt(0), 0, 0);
        channels.performItemClick(channels.getChildAt(1), 1, 1);
        // A row click toggles only its box; nothing is saved until the OK button is pressed.
        assertTrue(!first.isChecked() && second.isChecked());
        v.findViewById(R.id.btOkUser).performClick();
        waitUntil("saved", () -> app.getString(R.string.saved).equals(ShadowToast.getTextOfLatestToast()));

        // The TV screen's "featured" list comes from the same portal call.
        Model model = new ModelImpl();
        List<Integer> featured = new ArrayList<>();
        model.getUserCnanelFavorite(model.getUserId(), model.readTokenSharedPreference()).subscribe(r -> {
            for (ResultChanel c : r.body().getResults()) featured.add(c.getId());
        });
        waitUntil("featured", () -> !featured.isEmpty());
        // Starting from the data file's favourites "1, 3", unchecking row 0 and checking row 1
        // leaves 2 and 3, and that is what the portal returns here.
        assertEquals(Arrays.asList(2, 3), featured);
        // Puts the data file's favourites back for the other tests sharing this portal.
        boolean[] restored = {false};
        model.setChanelFavorites(model.getUserId(), "1, 3", model.readTokenSharedPreference()).subscribe(r -> restored[0] = true);
        waitUntil("favourites restored", () -> restored[0]);
    }

    @Test
    public void failuresShowRestartLoginOrOfflineMessage() {
        // One 500 on the radio list shows the restart button. Clicking it reloads the two stations
        // and hides the button again.
        portal.failNext("/stalker_portal/api/v2/users/7/radio-channels", 500);
        View v = open(2, R.id.lvRadio);
        View restart = v.findViewById(R.id.btRestartMusic);
        waitUntil("radio restart", () -> restart.getVisibility() == View.VISIBLE);
        restart.performClick();
        waitUntil("stations", () -> ((ListView) v.findViewById(R.id.lvRadio)).getCount() == 2);
        assertEquals(View.INVISIBLE, restart.getVisibility());

        portal.failNext("/stalker_portal/api/v2/users/7/tv-channels", 500);
        View u = open(4, R.id.lvChanelUser);
        View restartUser = u.findViewById(R.id.btRestartUser);
        waitUntil("user restart", () -> restartUser.getVisibility() == View.VISIBLE);
        restartUser.performClick();
        waitUntil("channels", () -> ((ListView) u.findViewById(R.id.lvChanelUser)).getCount() == 6);
        assertEquals(View.INVISIBLE, restartUser.getVisibility());

        // A 401 instead of a 500 sends the app to the login screen.
        portal.failNext("/stalker_portal/api/v2/users/7/radio-channels", 401);
        open(2, R.id.lvRadio);
        waitUntil("login screen", () -> startedActivity(AuthorizationActivity.class) != null);

        // With no network the user screen shows the offline toast at once and leaves its restart
        // button visible, without making a request.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        View o = open(4, R.id.lvChanelUser);
        assertEquals(app.getString(R.string.internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, o.findViewById(R.id.btRestartUser).getVisibility());
    }
}
