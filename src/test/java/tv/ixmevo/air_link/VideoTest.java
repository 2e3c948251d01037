/*
 * Drives the video section of MediaActivity under Robolectric against the portal server started by
 * PortalTestBase. It checks the catalogue (categories, genres, film grid, search), the path from a
 * film's details to the film player with its touch and key controls, and how the screen reacts to
 * server errors, a 401 and a lost network. Portal answers arrive asynchronously, so every step
 * waits with waitUntil instead of asserting straight away. Each portal.failNext call is made
 * before the action whose request it is meant to fail.
 */
package tv.ixmevo.air_link;

import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.FilmInfoActivity;
import tv.ixmevo.air_link.view.MediaActivity;
import tv.ixmevo.air_link.view.PlayerFilmActivity;
import com.vlcplayer.VlcControllerView;
import com.vlcplayer.VlcVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoTest extends PortalTestBase {

    /** Logs in, starts MediaActivity and clicks menu row 1 (video); returns the fragment's view. */
    private View openVideo() {
        // The portal session has to exist before MediaActivity is built.
        logIn();
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class).setup().get();
        ((ListView) media.findViewById(R.id.lvMenu)).performItemClick(null, 1, 1);
        // The genre list only exists once the video screen's view has been added, so its presence
        // shows the menu click has taken effect.
        waitUntil("video screen", () -> media.findViewById(R.id.lvVideoGenres) != null);
        // Later lookups search this container, the layout the video screen fills.
        return media.findViewById(R.id.content_layout_media);
    }

    /**
     * Builds a new row from the adapter rather than reading a laid-out child, so this works even
     * when the list has not been measured or drawn.
     */
    private static String text(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void catalogueShowsGenresVideosAndSearch() {
        View v = openVideo();
        MaterialSpinner categories = v.findViewById(R.id.spVideoCategory);
        ListView genres = v.findViewById(R.id.lvVideoGenres);
        GridView grid = v.findViewById(R.id.gvVideoInfo);
        View hint = v.findViewById(R.id.tvMessegeUserClickGanre);
        // Two genres is the count for the first category in the portal data; waiting for it also
        // shows that the categories have loaded.
        waitUntil("genres", () -> genres.getAdapter() != null && genres.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("Films", "Series"), categories.getItems());
        assertEquals("Drama", text(genres, 1, R.id.tvVideoGenre));
        // The hint asking the user to pick a genre stays visible until a genre is clicked.
        assertEquals(View.VISIBLE, hint.getVisibility());

        genres.performItemClick(null, 0, 0);
        waitUntil("videos", () -> grid.getAdapter().getCount() == 2);
        assertEquals(View.INVISIBLE, hint.getVisibility());
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("The Lost Key", ((TextView) cell.findViewById(R.id.tvVideoName)).getText().toString());
        assertEquals("2018", ((TextView) cell.findViewById(R.id.tvVideoYear)).getText().toString());
        ImageView cover = cell.findViewById(R.id.ivVideoInfo);
        // The cover is fetched over HTTP from the portal server, so the test waits for the image
        // instead of checking it at once.
        waitForImage(cover);

        categories.expand();
        // The selected entry is hidden in the drop-down, so with "Films" (index 0) selected, list
        // position 0 is "Series" (index 1), which has Detective as its first genre.
        categories.getListView().performItemClick(null, 0, 0);
        waitUntil("series genres", () -> genres.getAdapter().getCount() == 2 && text(genres, 0, R.id.tvVideoGenre).equals("Detective"));

        EditText search = v.findViewById(R.id.etSearchVideo);
        // The field is focused first, as it would be when a user types into it.
        search.requestFocus();
        search.setText("road");
        // "road" matches one film across the whole catalogue, Winter Road, by a case-insensitive
        // match on its name.
        waitUntil("search", () -> grid.getAdapter().getCount() == 1);
        View found = grid.getAdapter().getView(0, null, grid);
        assertEquals("Winter Road", ((TextView) found.findViewById(R.id.tvVideoName)).getText().toString());
    }

    @Test
    public void filmInfoOpensPlayerWithItsLink() {
        View v = openVideo();
        ListView genres = v.findViewById(R.id.lvVideoGenres);
        GridView grid = v.findViewById(R.id.gvVideoInfo);
        waitUntil("genres", () -> genres.getAdapter() != null && genres.getAdapter().getCount() == 2);
        // Genre 1 (Drama) holds a single film, film 103.
        genres.performItemClick(null, 1, 1);
        waitUntil("videos", () -> grid.getAdapter().getCount() == 1);
        // Play before the link has arrived, or after it failed, does nothing.
        portal.failNext("/stalker_portal/api/v2/video/103/link", 500);
        grid.performItemClick(null, 0, 0);
        // This details screen asks for film 103's link, and that request hits the armed 500.
        FilmInfoActivity failed = startedActivity(FilmInfoActivity.class);
        waitUntil("link error", () -> app.getString(R.string.server_error).equals(ShadowToast.getTextOfLatestToast()));
        failed.findViewById(R.id.btPlayFilm).performClick();
        // Nothing has been started, which shows the play button does nothing without a link.
        assertNull(shadowOf(app).getNextStartedActivity());

        // A second details screen asks for the link again; the forced failure was used up by the
        // first request, so this one succeeds.
        grid.performItemClick(null, 0, 0);
        FilmInfoActivity info = startedActivity(FilmInfoActivity.class);
        assertNotNull(info);
        // Values are matched to the ids below by index; "1" is the HD field and "Films" is the
        // film's category.
        String[] expected = {"Winter Road", "Zimnyaya doroga", "A driver crosses the mountains in a snow storm.",
                "Levan Tsiklauri", "Dato Gelashvili, Maia Jorjadze", "2012", "Drama", "1", "Films"};
        int[] ids = {R.id.tvNameFilm, R.id.tvOriginalNameFilm, R.id.tvDescriptionFilm, R.id.tvDirectorFilm,
                R.id.tvActorsFilm, R.id.tvYearFilm, R.id.tvGenresFilm, R.id.tvHdFilm, R.id.tvVideoCategory};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], ((TextView) info.findViewById(ids[i])).getText().toString());
        }
        // The play button needs the link that FilmInfoActivity loads at its start.
        waitUntil("film link", () -> info.findViewById(R.id.btPlayFilm).performClick() && shadowOf(app).peekNextStartedActivity() != null);

        PlayerFilmActivity player = startedActivity(PlayerFilmActivity.class);
        assertNotNull(player);
        VlcVideoView video = player.findViewById(R.id.videoView);
        // The link encodes the demo user (u7) and the film (v103), in the form the portal builds
        // for a film link.
        assertEquals("http://iptv.example/video/103/film.mp4?token=u7v103", video.getPath());
        assertTrue(video.isPlaying());
        // ENTER toggles between pause and play, so pressing it twice returns to playing.
        player.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(video.isPaused());
        player.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(video.isPlaying());

        // Swipes up in steps, each counted from the touch down: right half volume (7 of 15 -> 8),
        // left half brightness (0 -> 30 of 255).
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        int w = video.getWidth(), h = video.getHeight();
        // Each step is 6/20 of the view height. The volume label is a percentage of the 15-step
        // maximum: 8 of 15 gives 53.
        swipe(video, w * 3 / 4, h * 19 / 20, h * 13 / 20, h * 7 / 20, h / 20);
        TextView volume = player.findViewById(R.id.tvVolume);
        assertEquals("53", volume.getText().toString());
        // The three points are spaced a quarter of the height apart; 30 of 255 brightness is shown
        // as 11 (per cent, rounded down).
        swipe(video, w / 4, h * 3 / 4, h / 2, h / 4);
        assertEquals("11", ((TextView) player.findViewById(R.id.tvBrightness)).getText().toString());
        // One volume-up step takes the volume from 8 to 9 of 15, shown as 60.
        player.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals("60", volume.getText().toString());

        // A tap after a swipe shows the controller again.
        VlcControllerView controller = player.findViewById(R.id.controllerView);
        assertEquals(View.GONE, controller.getVisibility());
        // A swipe with a single point is a tap in the centre of the view.
        swipe(video, w / 2, h / 2, h / 2);
        assertEquals(View.VISIBLE, controller.getVisibility());
        // Playback events reach the controller: after a tap hides it, a pause shows it.
        swipe(video, w / 2, h / 2, h / 2);
        player.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(View.VISIBLE, controller.getVisibility());

        // Leaving pauses the film; back on the screen, the first ENTER plays it again.
        ActivityController<PlayerFilmActivity> again = Robolectric.buildActivity(PlayerFilmActivity.class, player.getIntent()).setup();
        VlcVideoView resumed = again.get().findViewById(R.id.videoView);
        // The full stop-and-restart cycle models leaving the screen and coming back.
        again.pause().stop().restart().resume();
        assertTrue(resumed.isPaused());
        again.get().onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(resumed.isPlaying());
        // This activity is destroyed explicitly, so its player does not outlive the test.
        again.pause().stop().destroy();
    }

    @Test
    public void failuresShowRestartLoginOrOfflineMessage() {
        // The failure is armed before the screen opens, so the first categories request gets the
        // 500.
        portal.failNext("/stalker_portal/api/v2/video-categories", 500);
        View v = openVideo();
        View restart = v.findViewById(R.id.btRestartVideo);
        ListView genres = v.findViewById(R.id.lvVideoGenres);
        waitUntil("restart", () -> restart.getVisibility() == View.VISIBLE);
        // Armed before the retry, so the retry loads the categories and then fails on the genres
        // of category 1.
        portal.failNext("/stalker_portal/api/v2/video-categories/1/video-genres", 500);
        restart.performClick();
        MaterialSpinner categories = v.findViewById(R.id.spVideoCategory);
        waitUntil("categories", () -> categories.getItems() != null);
        waitUntil("restart after genres", () -> restart.getVisibility() == View.VISIBLE);
        // After a failure, the progress bar is hidden and only the restart button is left.
        assertEquals(View.INVISIBLE, v.findViewById(R.id.pbVideoGenres).getVisibility());
        restart.performClick();
        waitUntil("genres", () -> genres.getAdapter() != null && genres.getAdapter().getCount() == 2);
        // A successful load hides the restart button again.
        assertEquals(View.INVISIBLE, restart.getVisibility());

        View videoProgress = v.findViewById(R.id.pbVideInfo);
        portal.failNext("/stalker_portal/api/v2/video-categories/1/video-genres/11/video", 500);
        genres.performItemClick(null, 0, 0);
        // The hidden progress bar shows the failed request has finished; the toast below gives the
        // reason.
        waitUntil("videos error", () -> videoProgress.getVisibility() == View.INVISIBLE);
        assertEquals(app.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        EditText search = v.findViewById(R.id.etSearchVideo);
        search.requestFocus();
        // Clears the earlier toast, so the next assertion cannot pass on the message left by the
        // genre failure.
        ShadowToast.reset();
        portal.failNext("/stalker_portal/api/v2/video", 500);
        search.setText("road");
        waitUntil("search error", () -> videoProgress.getVisibility() == View.INVISIBLE);
        assertEquals(app.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());

        // A 401 on a data request is expected to send the user back to the login screen.
        portal.failNext("/stalker_portal/api/v2/video-categories/1/video-genres/11/video", 401);
        genres.performItemClick(null, 0, 0);
        waitUntil("login screen", () -> startedActivity(AuthorizationActivity.class) != null);

        // With no active network the search must fail at once, without a request.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        search.setText("winter");
        // Asserted without waiting, so the offline message has to be shown in the same call that
        // changed the text.
        assertEquals(app.getString(R.string.internet_connection), ShadowToast.getTextOfLatestToast());
    }
}
