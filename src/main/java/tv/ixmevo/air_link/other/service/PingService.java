/*
 * Pings the server in the background while the service is started. onCreate injects and
 * initialises the presenter, each start command restarts a java.util.Timer that calls
 * presenter.ping() at once and then every 10000 ms, and onDestroy cancels it. The timer is static,
 * so it is shared across instances.
 */
package tv.ixmevo.air_link.other.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.presenter.PingPresenter;

/**
 * Service for getting Ping info from server
 */
public class PingService extends Service {
    /**
     * Presenter for ping
     */
    @Inject
    PingPresenter presenter;
    /**
     * Timer object
     */
    protected static Timer PING_TIMER = null;
    /**
     * Task for ping
     */
    private PingTask pingTask;

    @Override
    public IBinder onBind(Intent intent) {
        throw new NullPointerException();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The presenter is null until this injection, so it must come before presenter.onCreate().
        App.getComponent().inject(this);
        presenter.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startPingTimer();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelPingTimer();
    }

    public class PingTask extends TimerTask {
        @Override
        public void run() {
            // This runs on the Timer's background thread, not the main thread.
            presenter.ping();
        }
    }

    /**
     * Method for starting ping task every 10 second
     */
    public void startPingTimer() {
        // A cancelled Timer cannot be reused, so the previous one is stopped and a new Timer and
        // task replace it. Calling start twice leaves one timer running.
        cancelPingTimer();
        PING_TIMER = new Timer();
        pingTask = new PingTask();
        // Delay 0 pings immediately. Each next ping comes 10000 ms after the previous one began,
        // so slow pings shift the schedule.
        PING_TIMER.schedule(pingTask, 0, 10000);
    }

    /**
     * Method for canceling ping service
     */
    public void cancelPingTimer() {
        if (PING_TIMER != null) {
            PING_TIMER.cancel();
        }

        if (pingTask != null) {
            pingTask.cancel();
        }
    }
}
