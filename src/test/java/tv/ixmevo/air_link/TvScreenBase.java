package tv.ixmevo.air_link;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.MediaActivity;
import com.vlcplayer.VlcVideoView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the TV tests: opens the TV screen (the channel list MediaActivity shows first)
 * and destroys every activity a test built, so no screen's timers outlive its test.
 */
public abstract class TvScreenBase extends PortalTestBase {
    /**
     * Every controller made by build(); destroyActivities tears each one down after the test.
     */
    private final List<ActivityController<?>> built = new ArrayList<>();
    MediaActivity media;

    @After
    public void destroyActivities() {
        // Runs the lifecycle back in Android's order: pause, then stop, then destroy.
        for (ActivityController<?> c : built) c.pause().stop().destroy();
    }

    /** The stream link the portal gives the demo user (id 7) for a channel. */
    static String link(int channel) {
        return "http://iptv.example/ch/" + channel + "/stream.m3u8?token=u7c" + channel;
    }

    <A extends Activity> A build(Class<A> type, Intent intent) {
        // Registered before setup() so destroyActivities reaches it. setup() runs create, start,
        // postCreate, resume and visible.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        built.add(controller);
        return controller.setup().get();
    }

    /** Logs in and opens the TV screen, waiting until the first channel plays in the mini-player. */
    MediaActivity openTv() {
        logIn();
        media = build(MediaActivity.class, null);
        // Playing link(1) in the mini-player shows that the channel list loaded and its first
        // entry started.
        waitUntil("first channel", () -> link(1).equals(mini().getPath()));
        return media;
    }

    /** The activity the app started last, built as startedActivity does but destroyed after the test. */
    <A extends Activity> A next(Class<A> type) {
        // getNextStartedActivity removes the intent from the queue, so a second call sees the next
        // one or null.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // An intent for another activity is consumed and dropped here as well.
        return intent != null && intent.getComponent().getClassName().equals(type.getName()) ? build(type, intent) : null;
    }

    void waitForLogin() {
        // Each poll consumes one started intent, so intents for other screens are lost while
        // waiting.
        waitUntil("login screen", () -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(AuthorizationActivity.class.getName());
        });
    }

    VlcVideoView mini() {
        return (VlcVideoView) media.findViewById(R.id.vvPlayMiniCnanel);
    }

    ListView channels() {
        return (ListView) media.findViewById(R.id.lvChanel);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static View row(ListView list, int position) {
        // This builds a fresh row from the adapter with no convertView, so it works even before
        // the list is laid out.
        return list.getAdapter().getView(position, null, list);
    }

    static void click(ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
        // Runs the main-looper work that the click posted.
        ShadowLooper.idleMainLooper();
    }

    /** Picks spinner entry index as a user does: open the drop-down, click the row (the selected entry is hidden). */
    void pick(int index) {
        MaterialSpinner spinner = (MaterialSpinner) media.findViewById(R.id.spCategory);
        spinner.expand();
        // The drop-down leaves out the selected entry, so later entries move up one row. With
        // entry 0 selected, pick(2) clicks row 1. An index below the selected one keeps its row.
        int position = index > spinner.getSelectedIndex() ? index - 1 : index;
        spinner.getListView().performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }
}
