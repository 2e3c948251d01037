/*
 * Robolectric tests of the background services and the update screen: the ping service started
 * with the menu, the message poll and the APK download. Periods are measured in wall-clock time
 * between two waited-for events, so their accepted bounds are wide. started peeks at the next
 * started activity instead of taking it, so waitUntil can poll it repeatedly.
 */
package tv.ixmevo.air_link;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import tv.ixmevo.air_link.other.service.MessageService;
import tv.ixmevo.air_link.other.service.PingService;
import tv.ixmevo.air_link.view.AuthorizationActivity;
import tv.ixmevo.air_link.view.MediaActivity;
import tv.ixmevo.air_link.view.UpdateApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServicesTest extends PortalTestBase {

    private static final String PING = "/stalker_portal/api/v2/users/7/ping";

    private boolean started(Class<?> type) {
        Intent next = shadowOf(app).peekNextStartedActivity();
        return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName());
    }

    @Test
    public void pingRunsEvery10sWithTheMenuAndA401OpensLoginWithBalanceMessage() {
        logIn();
        // Setting up the menu starts PingService and then MessageService, and the next two asserts
        // take them in that order.
        ActivityController<MediaActivity> menu = Robolectric.buildActivity(MediaActivity.class).setup();
        Intent pingIntent = shadowOf(app).getNextStartedService();
        assertEquals(PingService.class.getName(), pingIntent.getComponent().getClassName());
        assertEquals(MessageService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Two queued 401 answers fail the first two pings, and each failure opens login.
        portal.failNext(PING, 401);
        portal.failNext(PING, 401);
        // Robolectric only records the menu's start request, so the service is run by hand from
        // the recorded intent.
        ServiceController<PingService> ping = Robolectric.buildService(PingService.class, pingIntent).create().startCommand(0, 1);
        waitUntil("first ping", () -> started(AuthorizationActivity.class));
        long first = System.currentTimeMillis();
        // The 401 also stores is_user_ballance as false, which is why the login screen later shows
        // the balance message.
        assertFalse(prefs.getBoolean("is_user_ballance", true));
        // The first login start is taken off the queue so that started() waits for the second one.
        shadowOf(app).getNextStartedActivity();
        waitUntil("second ping", () -> started(AuthorizationActivity.class));
        long period = System.currentTimeMillis() - first;
        // Pausing the menu stops PingService.
        menu.pause();
        assertEquals(PingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        ping.destroy();
        // A 10-second ping period is accepted anywhere between 8.5 and 15 seconds of wall time.
        assertTrue("period " + period, period > 8500 && period < 15000);
        AuthorizationActivity login = startedActivity(AuthorizationActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.tvBallanceMessage).getVisibility());
    }

    @Test
    public void messagesEvery6sBroadcastTheTextAndRebootOpensUpdate() {
        logIn();
        // A send_msg message for user 7 is broadcast with the package name as its action and the
        // text in param_mess.
        portal.queueMessage(7, "send_msg", "Hello viewers");
        ServiceController<MessageService> messages = Robolectric.buildService(MessageService.class).create().startCommand(0, 1);
        waitUntil("broadcast", () -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i ->
                i.getAction().equals(app.getPackageName()) && "Hello viewers".equals(i.getStringExtra("param_mess"))));
        long first = System.currentTimeMillis();
        // A reboot message then opens UpdateApp. Its gap from the broadcast checks the 6-second
        // poll, accepted between 4.5 and 10 seconds.
        portal.queueMessage(7, "reboot", "");
        waitUntil("reboot", () -> started(UpdateApp.class));
        long period = System.currentTimeMillis() - first;
        messages.destroy();
        assertTrue("period " + period, period > 4500 && period < 10000);
    }

    @Test
    public void updateDownloadsShowsPercentAndOpensInstaller() {
        // The watcher records every thread that changes the percent text. The final assert
        // requires that the test's own main thread is the only one.
        ActivityController<UpdateApp> controller = Robolectric.buildActivity(UpdateApp.class).create();
        UpdateApp update = controller.get();
        Set<Thread> shownOn = new HashSet<>();
        ((TextView) update.findViewById(R.id.tvProgresUpdate)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                synchronized (shownOn) {
                    shownOn.add(Thread.currentThread());
                }
            }
        });
        controller.start().resume().visible();
        waitUntil("installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The installer is given the downloaded file, whose size must equal the 200000 bytes the
        // portal serves.
        assertEquals(200000, new File(installer.getData().getPath()).length());
        assertEquals("100%", ((TextView) update.findViewById(R.id.tvProgresUpdate)).getText().toString());
        assertEquals("", ((TextView) update.findViewById(R.id.tvProgresUpdateError)).getText().toString());
        assertEquals(Collections.singleton(Thread.currentThread()), shownOn);
    }

    @Test
    public void updateShowsServerAndNetworkFailures() {
        // A 500 on the APK path shows the connection-error string. With no network, the other
        // message is already set after setup without waiting, and no installer starts.
        portal.failNext("/stalker_portal/apk/", 500);
        UpdateApp update = Robolectric.setupActivity(UpdateApp.class);
        TextView error = (TextView) update.findViewById(R.id.tvProgresUpdateError);
        waitUntil("server failure", () -> error.getText().toString().equals(app.getString(R.string.сonnection_error)));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        update = Robolectric.setupActivity(UpdateApp.class);
        assertEquals(app.getString(R.string.internet_connection),
                ((TextView) update.findViewById(R.id.tvProgresUpdateError)).getText().toString());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
