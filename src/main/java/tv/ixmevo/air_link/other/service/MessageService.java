/*
 * Polls for messages while the service is started. onCreate injects the presenter and initialises
 * it, each start command restarts a java.util.Timer that calls presenter.getMessage() at once and
 * then every 6000 ms, and onDestroy stops it. The timer sits in a static field, so a restart from
 * any instance cancels the old timer before a new one is made.
 */
package tv.ixmevo.air_link.other.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.presenter.MessagePresenter;

/**
 * Service for checking message on server
 */
public class MessageService extends Service {
    /**
     * Presenter for message loading
     */
    @Inject
    MessagePresenter presenter;
    /**
     * object of timer for messages loading
     */
    protected static Timer MESSAGE_TIMER = null;
    /**
     * Task fo loading messages from presenter
     */
    private MessageTask messageTask;

    @Override
    public IBinder onBind(Intent intent) {
        throw new NullPointerException();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first: presenter stays null until this call, so swapping these two
        // lines would make presenter.onCreate() fail.
        App.getComponent().inject(this);
        presenter.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startMessageTimer();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelMessageTimer();
    }

    public class MessageTask extends TimerTask {
        @Override
        public void run() {
            // This runs on the Timer's own background thread, not on the main thread.
            presenter.getMessage();
        }
    }

    /**
     * Method for starting message loading every 6 seconds
     */
    public void startMessageTimer() {
        // A cancelled Timer cannot be scheduled again, so the old timer is stopped and a fresh
        // Timer and task are built. Repeated start commands therefore leave a single running
        // timer.
        cancelMessageTimer();
        MESSAGE_TIMER = new Timer();
        messageTask = new MessageTask();
        // A delay of 0 runs the first poll at once. The 6000 ms period counts from the start of
        // each previous run, so a slow call pushes later polls back.
        MESSAGE_TIMER.schedule(messageTask, 0, 6000);
    }

    /**
     * Method for canceling message loading
     */
    public void cancelMessageTimer() {
        if (MESSAGE_TIMER != null) {
            MESSAGE_TIMER.cancel();
        }

        if (messageTask != null) {
            messageTask.cancel();
        }
    }
}
