/*
 * Covers the full-screen live player, the programme guide and the archive player. Times are
 * checked against the wall clock. programmeStart recomputes the current programme's start, and
 * seekStart reads the start time the player put into its stream link. Keys go in as down/up pairs
 * and touches as raw MotionEvents, so the activities see input as a device would deliver it.
 * Lifecycle steps check that players stop when their screen goes and resume when it returns.
 */
package tv.ixmevo.air_link;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import tv.ixmevo.air_link.view.PlayerTVActivity;
import tv.ixmevo.air_link.view.PlayerTVRecActivity;
import tv.ixmevo.air_link.view.TVGidActivity;
import com.vlcplayer.VlcVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TvPlayerTest extends TvScreenBase {

    /** Start of the programme playing now on a channel whose programmes last the given minutes (stubs/portal tiles them from 2020-01-01 UTC). */
    private static long programmeStart(int minutes) {
        // Floors the seconds since the epoch to a whole number of programmes. For example, with 90
        // minutes the length is 5400, so 10000 s after the epoch gives a start of epoch + 5400.
        long epoch = 1577836800L, length = minutes * 60L;
        return epoch + (System.currentTimeMillis() / 1000 - epoch) / length * length;
    }

    private static void press(Activity activity, int keyCode) {
        // Both halves are sent, so handlers that react to either the down or the up see the key.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /** Waits for the player to play the link with "&start=" and returns that start. */
    private static long seekStart(VlcVideoView video, String link, long other) {
        // The value other rejects a start already seen, so a new seek is awaited, while 0 accepts
        // any start.
        waitUntil("seek", () -> video.getPath().startsWith(link + "&start=") && !video.getPath().equals(link + "&start=" + other));
        // The start value follows the link plus the seven characters of "&start=".
        return Long.parseLong(video.getPath().substring(link.length() + 7));
    }

    @Test
    public void fullScreenPlaysTheGenreSwitchesSeeksAndReturnsTheChannel() {
        openTv();
        // Index 3 is the Movies genre: two channels, the first of which, Cinema One (link(3)),
        // starts in the mini player.
        pick(3);
        waitUntil("Movies", () -> channels().getCount() == 2 && link(3).equals(mini().getPath()));
        click(channels(), 0);
        PlayerTVActivity player = next(PlayerTVActivity.class);
        // The full-screen player receives the three portal genre ids as strings.
        assertEquals(Arrays.asList("1", "2", "3"), player.getIntent().getStringArrayListExtra("category_list"));
        VlcVideoView video = (VlcVideoView) player.findViewById(R.id.vvPlayCnanel);
        TextView name = (TextView) player.findViewById(R.id.tvNameChanelPlayer);
        SeekBar seek = (SeekBar) player.findViewById(R.id.sbPlayerTVOnline);
        // A seek bar maximum of 5400 is one 90-minute programme in seconds.
        waitUntil("seek bar", () -> link(3).equals(video.getPath()) && seek.getMax() == 5400);
        assertEquals("Cinema One", name.getText().toString());
        waitForImage((ImageView) player.findViewById(R.id.ivlogoChanelPlayer));
        String[] films = {"Feature Film", "Classic Film", "Drama Hour"};
        // Cinema One's programmes cycle through three titles, so the current one is the count of
        // whole programmes since the epoch, modulo 3.
        assertEquals(films[(int) ((programmeStart(90) - 1577836800L) / 5400 % 3)], ((TextView) player.findViewById(R.id.tvEPG1ChanelPlayer)).getText().toString());
        assertEquals(View.VISIBLE, player.findViewById(R.id.llSeekTVOnline).getVisibility());

        // Left seeks 30 seconds back from now, within 2 s. The bar shows seconds since the
        // programme start, clamped at 0.
        press(player, KeyEvent.KEYCODE_DPAD_LEFT);
        long back = seekStart(video, link(3), 0);
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - 30 - back) <= 2);
        assertEquals(Math.max(0, back - programmeStart(90)), seek.getProgress());
        // The seek bar's start label copies the current programme's start time.
        assertEquals(((TextView) player.findViewById(R.id.tvEPG1ChanelPlayerTimeStart)).getText(), ((TextView) player.findViewById(R.id.tvStartTVOnline)).getText().toString());
        // Right moves 30 seconds forward from the last seek, not from now.
        press(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(back + 30, seekStart(video, link(3), back));

        // Up and down step through the genre's channels. After returning, a new left seek is taken
        // from the current time again, so it cannot be earlier than the first.
        press(player, KeyEvent.KEYCODE_DPAD_UP);
        waitUntil("Late Movies", () -> link(4).equals(video.getPath()) && name.getText().toString().equals("Late Movies"));
        press(player, KeyEvent.KEYCODE_DPAD_DOWN);
        waitUntil("Cinema One", () -> link(3).equals(video.getPath()));
        press(player, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(seekStart(video, link(3), 0) >= back);

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        press(player, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The label is the stream volume as an integer percent of its maximum. For example, level
        // 8 of 15 shows 800 / 15 = 53.
        assertEquals(String.valueOf((volume + 1) * 100 / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)), ((TextView) player.findViewById(R.id.tvVolume)).getText().toString());
        int height = player.getResources().getDisplayMetrics().heightPixels;
        // A drag near the left edge from the bottom to the top raises brightness to full. This
        // shows as the label 100 and as window brightness 1.
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, height - 10, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 10, 0));
        assertEquals("100", ((TextView) player.findViewById(R.id.tvBrightness)).getText().toString());
        assertEquals(1f, player.getWindow().getAttributes().screenBrightness, 0f);

        // Digit keys type a channel number into the dialog. Enter then jumps to channel 5, Toon
        // Time (link(5)), even though it is outside the Movies genre.
        press(player, KeyEvent.KEYCODE_5);
        assertEquals("5", ((TextView) player.findViewById(R.id.etDialogChanel)).getText().toString());
        press(player, KeyEvent.KEYCODE_ENTER);
        waitUntil("Toon Time", () -> link(5).equals(video.getPath()) && name.getText().toString().equals("Toon Time"));
        player.onBackPressed();
        Intent result = shadowOf(player).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        // The player's result is handed to the TV screen. The screen then plays Toon Time in the
        // mini player and resets the genre to all (index 0), listing all six channels.
        shadowOf(media).receiveResult(player.getIntent(), Activity.RESULT_OK, result);
        waitUntil("Toon Time in the list", () -> channels().getCount() == 6 && link(5).equals(mini().getPath()));
        assertEquals(0, ((MaterialSpinner) media.findViewById(R.id.spCategory)).getSelectedIndex());
    }

    @Test
    public void fullScreenSeeksFromNowOnEachChannel() {
        logIn();
        // Without extras the player opens on the first channel, link(1).
        ActivityController<PlayerTVActivity> controller = Robolectric.buildActivity(PlayerTVActivity.class, new Intent(app, PlayerTVActivity.class)).setup();
        PlayerTVActivity player = controller.get();
        VlcVideoView video = (VlcVideoView) player.findViewById(R.id.vvPlayCnanel);
        waitUntil("seek bar", () -> link(1).equals(video.getPath()) && player.findViewById(R.id.llSeekTVOnline).getVisibility() == View.VISIBLE);
        // Right from live seeks to now rather than ahead of it.
        press(player, KeyEvent.KEYCODE_DPAD_RIGHT);
        long live = seekStart(video, link(1), 0);
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - live) <= 2);
        // The wait lets the clock move past the first seek. Seeking back on City 24 must then
        // count from the new time, not keep the old offset.
        waitUntil("a later time", () -> System.currentTimeMillis() / 1000 > live + 3);
        press(player, KeyEvent.KEYCODE_DPAD_UP);
        waitUntil("City 24", () -> link(2).equals(video.getPath()));
        press(player, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - 30 - seekStart(video, link(2), 0)) <= 2);

        // Leaving the app stops the channel; coming back plays it again.
        controller.pause().stop();
        // Stopping halts playback, and restart with resume plays the same channel again.
        assertFalse(video.isPlaying());
        controller.restart().resume();
        waitUntil("City 24 again", () -> link(2).equals(video.getPath()) && video.isPlaying());
        controller.pause().stop().destroy();
    }

    @Test
    public void guideShowsTheDaysAndPlaysArchivedProgrammes() {
        openTv();
        ListView next = (ListView) media.findViewById(R.id.lvEpg);
        waitUntil("programmes", () -> next.getAdapter() != null && next.getAdapter().getCount() == 5);
        media.findViewById(R.id.llTVGid).performClick();
        TVGidActivity guide = next(TVGidActivity.class);
        ListView days = (ListView) guide.findViewById(R.id.lvEpgGidDay);
        ListView programmes = (ListView) guide.findViewById(R.id.lvEpgGid);
        // 384 rows of 30-minute programmes span 8 days. Row 48 is the programme playing now, and
        // row 47 is the one before it.
        waitUntil("guide", () -> programmes.getAdapter() != null && programmes.getCount() == 384);
        assertEquals("Ixmevo News", ((TextView) guide.findViewById(R.id.tvTVGidName)).getText().toString());
        Set<String> dates = new HashSet<>();
        // Samples every 8th row plus the last. Full days have 48 rows, so each date in the list is
        // hit at least once, including short dates at either end. The day list must have exactly
        // one entry per date.
        for (int i = 0; i < 384; i += 8) dates.add(text(row(programmes, i), R.id.tvEpgGidData));
        dates.add(text(row(programmes, 383), R.id.tvEpgGidData));
        assertEquals(dates.size(), days.getCount());
        View now = row(programmes, 48);
        assertEquals(text(row(next, 0), R.id.tvEpgName), text(now, R.id.tvEvent));
        // The current programme uses the epg_now colour, and the one before it the ordinary
        // colour.
        assertEquals(app.getResources().getColor(R.color.epg_now), ((TextView) now.findViewById(R.id.tvEvent)).getCurrentTextColor());
        assertEquals(app.getResources().getColor(R.color.background_icon), ((TextView) row(programmes, 47).findViewById(R.id.tvEvent)).getCurrentTextColor());

        // Picking the third day scrolls the list. Each poll lets 100 ms of main-looper time pass
        // so the scroll advances. Polling stops once the first visible row beyond now starts a new
        // date.
        click(days, 2);
        waitUntil("day 3", () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            int first = programmes.getFirstVisiblePosition();
            return first > 48 && !text(row(programmes, first), R.id.tvEpgGidData).equals(text(row(programmes, first - 1), R.id.tvEpgGidData));
        });

        // A future programme has no recording and only shows a toast, while the previous one (row
        // 47) opens the archive player.
        click(programmes, 49);
        assertEquals(app.getString(R.string.program_not_recorded), ShadowToast.getTextOfLatestToast());
        click(programmes, 47);
        PlayerTVRecActivity record = next(PlayerTVRecActivity.class);
        // Row 47 ends where the current programme starts, so it began 1800 s (30 minutes) earlier.
        // That start is appended to the archive link.
        long start = guide.getIntent().getIntExtra("start_epg", 0) - 1800;
        VlcVideoView video = (VlcVideoView) record.findViewById(R.id.vvPlayChanelPlayerRec);
        assertEquals(link(1) + "&start=" + start, video.getPath());
        assertEquals(text(row(programmes, 47), R.id.tvEvent), ((TextView) record.findViewById(R.id.tvNameEpgPlayerRec)).getText().toString());
        // The end label is the programme length, 30 minutes.
        assertEquals("00:30 ", ((TextView) record.findViewById(R.id.tvEndPlayRec)).getText().toString());
        SeekBar seek = (SeekBar) record.findViewById(R.id.sbPlayerRec);
        ShadowLooper.idleMainLooper();
        // One key step moves the bar, and each bar unit is 18 s. The new link therefore starts 18
        // × progress after the programme start, and the start label shows those whole minutes.
        seek.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        long moved = start + 18 * seek.getProgress();
        waitUntil("seek", () -> video.getPath().equals(link(1) + "&start=" + moved));
        assertEquals(String.format("00:%02d ", 18 * seek.getProgress() / 60), ((TextView) record.findViewById(R.id.tvStartPlayRec)).getText().toString());
    }

    @Test
    public void archivePlayerDragsFromTheTouchResumesAndStopsWithTheScreen() throws InterruptedException {
        // Opens the archive player directly for a 100-second programme, from 1000 to 1100, on
        // channel 1.
        ActivityController<PlayerTVRecActivity> c = Robolectric.buildActivity(PlayerTVRecActivity.class, new Intent(app, PlayerTVRecActivity.class)
                .putExtra("id_epg_tv_rec", 1).putExtra("start_epg_tv_rec", 1000).putExtra("stop_epg_tv_rec", 1100).putExtra("link_epg_tv_rec", link(1))).setup();
        VlcVideoView video = (VlcVideoView) c.get().findViewById(R.id.vvPlayChanelPlayerRec);
        float w = app.getResources().getDisplayMetrics().widthPixels, h = app.getResources().getDisplayMetrics().heightPixels;
        // Each move counts from the touch down: volume 7 of 15 less 0.9 * 15/8, brightness 0 plus 0.64 * 60.
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        // A downward swipe on the right quarter lowers the volume: 7 − 1.6875 = 5.3125, kept as 5.
        // An upward swipe on the left quarter sets the system brightness setting: 0.64 × 60 =
        // 38.4, kept as 38.
        swipe(video, w * 3 / 4, h * .05f, h * .35f, h * .65f, h * .95f);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        swipe(video, w / 4, h * .95f, h * .75f, h * .55f, h * .31f);
        assertEquals(38, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));

        // Going away and coming back resumes playback.
        c.pause().stop().restart().resume();
        assertTrue(video.isPlaying());
        // A seek still waiting when the screen goes plays nothing afterwards.
        ((SeekBar) c.get().findViewById(R.id.sbPlayerRec)).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        c.pause().stop().destroy();
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertFalse(video.isPlaying());
    }

    /** The guide as the TV screen opens it for the news channel's programme playing now. */
    private TVGidActivity openGuide() {
        // start_epg is put as an int because the guide reads it with getIntExtra.
        return build(TVGidActivity.class, new Intent(app, TVGidActivity.class).putExtra("id_chanel", 1).putExtra("start_epg", (int) programmeStart(30))
                .putExtra("name_chanel", "Ixmevo News").putExtra("link_chanel", link(1)).putExtra("link_logo_chanel", "/logos/1.png"));
    }

    @Test
    public void guideFailureHidesTheProgressAndSaysSo() {
        logIn();
        // Code 0 makes the portal send a broken status line: a network error to the app.
        portal.failNext("/stalker_portal/api/v2/tv-channels/1/epg", 0);
        // The progress indicator must be hidden once the error toast has appeared.
        View progress = openGuide().findViewById(R.id.pbEpgGid);
        waitUntil("error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.сonnection_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, progress.getVisibility());
    }

    @Test
    public void guideAndPlayerSendAnUnauthorisedUserToLogin() {
        logIn();
        // Both screens go to login on 401: the guide from its programme request, the player from
        // its stream-link request.
        portal.failNext("/stalker_portal/api/v2/tv-channels/1/epg", 401);
        openGuide();
        waitForLogin();
        portal.failNext("/stalker_portal/api/v2/users/7/tv-channels/1/link", 401);
        build(PlayerTVActivity.class, new Intent(app, PlayerTVActivity.class));
        waitForLogin();
    }

    @Test
    public void guideAndPlayerOfflineShowTheNotice() {
        logIn();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openGuide();
        assertEquals(app.getString(R.string.internet_connection), ShadowToast.getTextOfLatestToast());
        // Cleared so the next assertion sees the player's own notice, not the one left by the
        // guide.
        ShadowToast.reset();
        build(PlayerTVActivity.class, new Intent(app, PlayerTVActivity.class));
        assertEquals(app.getString(R.string.internet_connection), ShadowToast.getTextOfLatestToast());
    }
}
