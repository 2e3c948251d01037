/*
 * Exercises the TV channel screen of MediaActivity against the test portal held in portal. It
 * covers genre and favourite filtering, the message ticker, the mini player and when it gives way
 * to the full-screen player, and the censorship password. It also covers how the screen reacts
 * when the portal answers 401, 500 or a broken response, or when the device is offline. Most steps
 * act on the UI and then poll with waitUntil, because results do not appear at once. The helpers
 * turn list positions into touches and read back which player starts.
 */
package tv.ixmevo.air_link;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tv.ixmevo.air_link.other.service.MessageService;
import tv.ixmevo.air_link.view.MediaActivity;
import tv.ixmevo.air_link.view.PlayerTVActivity;
import tv.ixmevo.air_link.view.dialogFragment.CensoredDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TvChannelsTest extends TvScreenBase {

    /**
     * Reads the name at every adapter position, so the result follows the adapter's current filter
     * rather than only the rows laid out on screen.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < channels().getAdapter().getCount(); i++) names.add(text(row(channels(), i), R.id.tvChanel));
        return names;
    }

    @Test
    public void channelListShowsGenresChannelsAndTheMessage() {
        openTv();
        MaterialSpinner genres = (MaterialSpinner) media.findViewById(R.id.spCategory);
        // The spinner puts two fixed entries, all and featured, before the portal's genres. Index
        // 1 is therefore favourites, and index 2 onward are the genres in portal order.
        assertEquals(Arrays.asList(app.getString(R.string.all), app.getString(R.string.featured), "News", "Movies", "Kids"), genres.getItems());
        assertEquals(Arrays.asList("Ixmevo News", "City 24", "Cinema One", "Late Movies", "Toon Time", "Family Fun"), names());
        View row = row(channels(), 1);
        // The second row (position 1) shows channel number 2 and genre id 1.
        assertEquals("2", text(row, R.id.tvNamberChanel));
        assertEquals("1", text(row, R.id.tvGenre_id));
        // Icons are compared by the resource id each drawable was created from, since drawables
        // cannot be compared by value.
        assertEquals(R.drawable.bookmark_outline, shadowOf(((ImageView) row.findViewById(R.id.ivArchive)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.bookmark_check, shadowOf(((ImageView) row(channels(), 0).findViewById(R.id.ivArchive)).getDrawable()).getCreatedFromResId());
        waitForImage((ImageView) channels().getChildAt(0).findViewById(R.id.ivChanel));

        // Index 1 (favourites) leaves two channels. Index 4 is the third portal genre, Kids, which
        // leaves its own two channels.
        pick(1);
        waitUntil("favourites", () -> names().equals(Arrays.asList("Ixmevo News", "Cinema One")));
        pick(4);
        waitUntil("genre Kids", () -> names().equals(Arrays.asList("Toon Time", "Family Fun")));

        // The queued portal message reaches the screen only after MessageService runs its start
        // command. The ticker on the TV screen is then filled and shown.
        portal.queueMessage(7, "send_msg", "Service at night");
        ServiceController<MessageService> messages = Robolectric.buildService(MessageService.class);
        messages.create().startCommand(0, 1);
        TextView ticker = (TextView) media.findViewById(R.id.tvUser_message);
        waitUntil("ticker", () -> ticker.getText().toString().equals("Service at night"));
        assertEquals(View.VISIBLE, ticker.getVisibility());
        // Destroyed to end the service's lifecycle before the test ends.
        messages.destroy();
    }

    /** A long press on a row as the list sees it: down, hold past the long-press timeout, up. */
    private void longPress(int position) {
        // getChildAt counts only laid-out rows, so the adapter position is shifted by the first
        // visible one. For example, position 4 with first visible 0 gives child 4.
        View row = channels().getChildAt(position - channels().getFirstVisiblePosition());
        // Touch points are in the list's coordinates, so the row's top offset is added to its half
        // height.
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        channels().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        channels().dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Takes the next started intent and requires it to target PlayerTVActivity. It also requires
     * that no other start is queued behind it.
     */
    private Intent playerOpenedOnce() {
        Intent player = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayerTVActivity.class.getName(), player.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        return player;
    }

    @Test
    public void channelClickPlaysInTheMiniPlayerAndTheSecondOpensFullScreen() {
        openTv();
        // Position 2 is Cinema One, whose stream is link(3).
        click(channels(), 2);
        waitUntil("Cinema One", () -> link(3).equals(mini().getPath()));
        assertEquals(1, mini().getFormat());
        assertTrue(mini().isPlaying());
        assertEquals("Cinema One", ((TextView) media.findViewById(R.id.tvLogo)).getText().toString());
        waitForImage((ImageView) media.findViewById(R.id.ivLogo));
        ListView epg = (ListView) media.findViewById(R.id.lvEpg);
        // The guide preview below the player fills with five programmes for this channel and
        // becomes visible.
        waitUntil("programmes", () -> epg.getAdapter() != null && epg.getAdapter().getCount() == 5);
        assertEquals(View.VISIBLE, media.findViewById(R.id.llTVGid).getVisibility());

        // Clicking a channel that is not playing only switches the mini player and starts no
        // activity. City 24 uses format 0 and hides the guide preview.
        click(channels(), 1);
        waitUntil("City 24", () -> link(2).equals(mini().getPath()));
        assertEquals(0, mini().getFormat());
        assertEquals(View.INVISIBLE, media.findViewById(R.id.llTVGid).getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());

        // A second click on the channel already playing opens the full-screen player. Its
        // id_chanel_player carries the list position (1), not the channel number.
        click(channels(), 1);
        assertEquals(1, playerOpenedOnce().getIntExtra("id_chanel_player", -1));
        // A long press opens the full-screen player at once, even for a channel not playing. Here
        // category_id 0 is the all entry and size_chanel_player is the list's six channels.
        longPress(4);
        Intent player = playerOpenedOnce();
        assertEquals(4, player.getIntExtra("id_chanel_player", -1));
        assertEquals(0, player.getIntExtra("category_id", -1));
        assertEquals(6, player.getIntExtra("size_chanel_player", -1));
    }

    /** Types the password into the open censorship dialog and presses OK; returns whether it is still open. */
    private boolean password(String password) {
        DialogFragment dialog = (DialogFragment) media.getSupportFragmentManager().findFragmentByTag(CensoredDialog.class.getName());
        ((EditText) dialog.getView().findViewById(R.id.etСensoredPassword)).setText(password);
        dialog.getView().findViewById(R.id.btСensoredOK).performClick();
        // Idling lets the click's result, including any dismissal, run before isAdded is read.
        ShadowLooper.idleMainLooper();
        return dialog.isAdded();
    }

    @Test
    public void censoredChannelAsksForThePassword() {
        openTv();
        // Position 3, Late Movies, is censored. The click opens the password dialog while the mini
        // player keeps the first channel (link(1)).
        click(channels(), 3);
        // A wrong password leaves the dialog open, and "0000" is accepted before user_password is
        // set here.
        assertTrue(password("1234"));
        assertEquals(link(1), mini().getPath());
        assertFalse(password("0000"));
        waitUntil("Late Movies", () -> link(4).equals(mini().getPath()));

        // Once user_password changes, the old "0000" is refused. The full-screen player at
        // position 3 starts only after the new password is given.
        prefs.edit().putString("user_password", "2468").apply();
        longPress(3);
        assertTrue(password("0000"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(password("2468"));
        assertEquals(3, playerOpenedOnce().getIntExtra("id_chanel_player", -1));
    }

    /**
     * Arms a single failure and then builds the TV screen, so the screen's first request to that
     * API path gets the given status code.
     */
    private void openTvAfterFailure(String path, int code) {
        logIn();
        portal.failNext("/stalker_portal/api/v2/" + path, code);
        media = build(MediaActivity.class, null);
    }

    @Test
    public void unauthorisedListOpensTheLoginScreen() {
        openTvAfterFailure("tv-channels/", 401);
        waitForLogin();
    }

    @Test
    public void serverErrorShowsRestartAndRetriesAfterFiveSeconds() {
        openTvAfterFailure("tv-channels/", 500);
        View restart = media.findViewById(R.id.btRestart);
        // After a 500 the list stays empty and the restart button shows. The screen then retries
        // by itself, refilling all six channels and hiding the button.
        waitUntil("restart button", () -> restart.getVisibility() == View.VISIBLE);
        assertEquals(0, channels().getCount());
        waitUntil("retry", () -> channels().getCount() == 6);
        assertEquals(View.INVISIBLE, restart.getVisibility());
    }

    @Test
    public void leavingBeforeTheRetryStopsItsTimer() throws InterruptedException {
        // An exception from a timer that outlives the screen would reach the default handler. The
        // array records it so it can be asserted after the old handler is restored.
        Throwable[] crash = {null};
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            logIn();
            portal.failNext("/stalker_portal/api/v2/tv-channels/", 500);
            ActivityController<MediaActivity> screen = Robolectric.buildActivity(MediaActivity.class).setup();
            media = screen.get();
            waitUntil("restart button", () -> media.findViewById(R.id.btRestart).getVisibility() == View.VISIBLE);
            // The screen is destroyed while the retry is pending. The six-second sleep gives any
            // retry timer left running time to fire.
            screen.pause().stop().destroy();
            Thread.sleep(6000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertNull(crash[0]);
    }

    @Test
    public void failedGenreLoadHidesTheProgress() {
        openTv();
        // Code 0 makes the portal send a broken status line: a network error to the app.
        portal.failNext("/stalker_portal/api/v2/tv-genres/1/tv-channels", 0);
        // Index 2 is News, the first portal genre, whose id 1 appears in the failing path.
        pick(2);
        View progress = media.findViewById(R.id.pbChanel);
        waitUntil("progress hidden", () -> progress.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void guideWithoutProgrammesShowsTheError() {
        logIn();
        // Only the guide request for channel 1, which the screen plays first, fails; the channel
        // list still loads.
        portal.failNext("/stalker_portal/api/v2/tv-channels/1/epg", 500);
        media = build(MediaActivity.class, null);
        waitUntil("first channel", () -> link(1).equals(mini().getPath()));
        waitUntil("programmes answer", () -> media.findViewById(R.id.pbEpg).getVisibility() == View.INVISIBLE);
        // With no programmes loaded, tapping the guide preview shows the connection error instead
        // of opening the guide.
        media.findViewById(R.id.llTVGid).performClick();
        assertEquals(app.getString(R.string.сonnection_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void offlineShowsTheNoticeAndRestartLoadsOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored, and a null active network makes the
        // app treat the device as offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        logIn();
        media = build(MediaActivity.class, null);
        // Offline, the screen loads nothing and shows both the notice and the restart button.
        assertEquals(app.getString(R.string.internet_connection), ShadowToast.getTextOfLatestToast());
        View restart = media.findViewById(R.id.btRestart);
        assertEquals(View.VISIBLE, restart.getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Restart reloads here only because the network was restored before the click.
        restart.performClick();
        waitUntil("channels", () -> channels().getCount() == 6);
        assertEquals(View.INVISIBLE, restart.getVisibility());
    }
}
