package tv.ixmevo.air_link;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.portal.PortalServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in portal (started once per JVM on the port
 * that pom.xml's proxy settings name) and waits for its answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class PortalTestBase {
    /**
     * Static, so one server serves every test class in the JVM, and data a test changes stays
     * changed for later tests.
     */
    protected static PortalServer portal;

    protected Application app;
    protected SharedPreferences prefs;

    @Before
    public void startPortal() {
        if (portal == null) {
            // System properties portal.port and portal.tls.port override the default ports.
            portal = PortalServer.start(Integer.getInteger("portal.port", PortalServer.DEFAULT_PORT),
                    Integer.getInteger("portal.tls.port", PortalServer.DEFAULT_TLS_PORT));
        }
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /** Idles the main looper until the condition holds (network answers arrive on it). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Wall-clock limit of 15 s. A condition that already holds returns after one idle, with no
        // sleep.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for Picasso to set the image: its results reach the main thread in batches 200 ms (device time) apart. */
    protected static void waitForImage(ImageView image) {
        waitUntil("image", () -> {
            // 250 ms of device time is more than the 200 ms batch gap, so each pass can release
            // one batch.
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            return image.getDrawable() != null;
        });
    }

    /** Logs the portal's user in through the app's own Model and stores the token as login does. */
    protected void logIn() {
        // A new ModelImpl is used, not one from the app's component.
        tv.ixmevo.air_link.model.Model model = new tv.ixmevo.air_link.model.ModelImpl();
        Map<String, String> form = new HashMap<>();
        form.put("grant_type", "password");
        form.put("username", "demo");
        form.put("password", "demo123");
        // One-element array, because the lambda can only assign through a final local.
        tv.ixmevo.air_link.model.dto.autorization.AutorizationToken[] token = {null};
        model.getUserToken(form).subscribe(r -> token[0] = r.body());
        waitUntil("token", () -> token[0] != null);
        model.saveSharedPreference(token[0], "demo", "demo123");
    }

    /** The activity the app started last, created and resumed, or null. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A startedActivity(Class<A> type) {
        // Taking the intent consumes it, so a second call for the same start returns null. A
        // non-matching intent is consumed too.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            return null;
        }
        ActivityController<A> controller = Robolectric.buildActivity(type, next);
        return controller.setup().get();
    }

    /** Touch down at the first y, a move to each further y that differs from it (none: a tap), up at the last. */
    protected static void swipe(View view, float x, float... y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y[0], 0));
        // Events are 10 ms apart: y = {100, 100} gives a down at 0 and an up at 20, which is a
        // tap.
        for (int i = 1; i < y.length; i++) if (y[i] != y[0]) view.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, MotionEvent.ACTION_MOVE, x, y[i], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10 * y.length, MotionEvent.ACTION_UP, x, y[y.length - 1], 0));
    }
}
