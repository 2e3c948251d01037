/*
 * Full-screen film player built on a VLC video view: it reads the stream link from the launching
 * intent, starts playback, and forwards player events to a media controller, also hiding the
 * loading bar when play starts. Remote keys pause or resume, step the volume, or are swallowed.
 * Touch swipes on the right half change the music-stream volume and on the left half the system
 * screen brightness, measured from their values at touch down. Each applied change is reported to
 * the presenter. A static timer hides the volume overlay one second after the last key press.
 */
package tv.ixmevo.air_link.view;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.videolan.vlc.listener.MediaListenerEvent;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.other.ScreenInfo.ScreenInfo;
import tv.ixmevo.air_link.presenter.BasePresenter;
import tv.ixmevo.air_link.presenter.PlayerFilmPresenter;
import com.vlcplayer.VlcControllerView;
import com.vlcplayer.VlcMediaController;
import com.vlcplayer.VlcVideoView;

public class PlayerFilmActivity extends BaseActivity implements PlayerFilmView, View.OnTouchListener {


    @BindView(R.id.videoView)
    VlcVideoView videoView;

    @BindView(R.id.controllerView)
    VlcControllerView controllerView;

    @BindView(R.id.llBrightness)
    LinearLayout llBrightness;

    @BindView(R.id.tvBrightness)
    TextView tvBrightness;

    @BindView(R.id.llVolumeInfo)
    LinearLayout llVolumeInfo;

    @BindView(R.id.tvVolume)
    TextView tvVolume;

    @BindView(R.id.pbFilmPlayer)
    ProgressBar pbFilmPlayer;

    @Inject
    PlayerFilmPresenter presenter;


    /**
     * Built in onCreate after view binding, since it wraps the bound controller and video views.
     */
    VlcMediaController controller;

    /**
     * Stays empty if the intent carries no film_link string.
     */
    String path = "";
    /**
     * Decides what ENTER does next: true means the next press pauses.
     */
    boolean isPlay = true;

    private AudioManager audio_manager;
    private float delt_y;

    private int volume = 0;
    private int brightness = 0;
    private int curVolumeValue = 0;
    private int curBrightnessValue = 0;
    /**
     * True means the next tap shows the controller bar; a tap that shows it, or any swipe past the
     * threshold, sets it false so the following release hides the bar instead.
     */
    private boolean isShowInfoTv = true;
    private int max_volume = 0;

    /**
     * Touch-down position, used both as the swipe origin and to tell a tap from a swipe on
     * release.
     */
    protected float mDownX;
    protected float mDownY;

    /**
     * Static, so one timer is shared across instances; startHideVolumeTimer cancels and replaces
     * it.
     */
    protected static Timer HODE_FILM_VOLUME_TIMER;
    private HideFilmVolume hideFilmVolume;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_film);
        // Injection comes before presenter.onCreate, and binding before the controller is built
        // from the bound views.
        App.getComponent().inject(this);
        ButterKnife.bind(this);
        presenter.onCreate(this);

        // Must run before startPlay, which plays the path this sets.
        getDataFromIntent();

        controller = new VlcMediaController(controllerView, videoView);

        audio_manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // This listener is replaced by the one set further down, which passes every event on to
        // the controller.
        videoView.setMediaListenerEvent(controller);

        videoView.setOnTouchListener(this);
        videoView.setFormat(2);
        videoView.startPlay(path);

        videoView.setMediaListenerEvent(new MediaListenerEvent() {

            @Override
            public void eventPlay(boolean isPlaying) {
                controller.eventPlay(isPlaying);
                // Each play event, besides being forwarded, hides the loading progress bar.
                pbFilmPlayer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void  eventPlayInit(boolean openClose){
                controller.eventPlayInit(openClose);

            }

            @Override
            public void  eventStop(boolean isPlayError){
                controller.eventStop(isPlayError);

            }

            @Override
            public void  eventBuffing(float buffing, boolean show){
                controller.eventBuffing(buffing, show);

            }

            @Override
            public void  eventError(int error, boolean show){
                controller.eventError(error, show);

            }

        });

        hideSystemUI();
    }


    @Override
    protected BasePresenter getPresenter() {
        App.getComponent().inject(this);
        return presenter;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) presenter.onStop();

        // Playback is paused when the screen is no longer visible; it is not resumed
        // automatically, and the next ENTER starts it again.
        videoView.pause();
        isPlay = false;
    }

    @Override
    public void showError(String error) {

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands teardown to the video view's own onDestory.
        videoView.onDestory();
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();

        if (intent.getExtras().getString("film_link") != null) {
            path = intent.getExtras().getString("film_link");
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts true so every listed key is consumed; only the default branch asks the
        // superclass.
        boolean handled = true;
        switch (keyCode) {

            /*
             * Keys consumed without any action
             * */
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_F1:
            case KeyEvent.KEYCODE_F2:
            case KeyEvent.KEYCODE_F3:
            case KeyEvent.KEYCODE_F4:
            case KeyEvent.KEYCODE_F5:
                break;

            case KeyEvent.KEYCODE_DPAD_UP:
                // Sends a playing event straight to the controller instead of toggling playback.
                controller.eventPlay(true);
                break;


            case KeyEvent.KEYCODE_VOLUME_UP:

                setVolume(true);

                break;

            case KeyEvent.KEYCODE_VOLUME_DOWN:

                setVolume(false);

                break;

            case KeyEvent.KEYCODE_ENTER:

                // Toggles on the local flag, not the player's own state, so once onStop has set it
                // false the next ENTER calls start.
                if (isPlay) {
                    controller.pause();
                    isPlay = false;
                } else {
                    controller.start();
                    isPlay = true;
                }

                break;

            default:
                handled  = super.onKeyDown(keyCode, event);
                break;
        }


        return handled;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Read on every event; the height normalises vertical travel and the width splits the
        // screen into halves.
        float x_width = ScreenInfo.getWidthPixels(this, this);
        float y_height = ScreenInfo.getHeightPixels(this, this);

        float currentY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // A swipe changes the volume and brightness from their values at touch down.
                curVolumeValue = audio_manager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // If the setting is missing, the brightness baseline from the previous gesture
                // stays in use.
                try {
                    curBrightnessValue = android.provider.Settings.System.getInt(
                            getContentResolver(),
                            android.provider.Settings.System.SCREEN_BRIGHTNESS);
                } catch (android.provider.Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                // A release at exactly the touch-down height counts as a tap; with the flag set
                // the controller shows for 3000 ms, otherwise, including after any swipe, it is
                // hidden and the flag reset so the next tap shows it again.
                if ((mDownY == currentY) & isShowInfoTv) {
                    controllerView.show(3000);
                    isShowInfoTv = false;
                }else{
                    controllerView.hide();
                    isShowInfoTv = true;
                }

                // Both overlays disappear on any release or cancel.
                llVolumeInfo.setVisibility(View.INVISIBLE);
                llBrightness.setVisibility(View.INVISIBLE);

                break;

            case MotionEvent.ACTION_MOVE:

                // Vertical travel as a fraction of screen height, so gestures behave alike at any
                // resolution.
                delt_y = Math.abs(currentY - mDownY) / y_height;

                // Movement within 3% of the height is ignored; on a 1080-pixel-tall screen that is
                // about 32 pixels.
                if (delt_y > 0.03) {

                    // The touch-down x, not the current one, picks the control: right half for
                    // volume, left half for brightness.
                    if (mDownX >= x_width / 2) {

                        llVolumeInfo.setVisibility(View.VISIBLE);

                        max_volume = audio_manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        int min_volume = 0;

                        // A full-height drag changes volume by max/8, and dragging up raises it.
                        // For example, with max 15, 7 at touch down and a 50% upward drag: 7 +
                        // 0.5*15/8 ≈ 7.94, which truncates to 7.
                        volume = (int) (curVolumeValue - (currentY - mDownY) * max_volume / 8 / y_height);

                        // Values outside 0 to the maximum are not clamped; the volume is simply
                        // left as it is for that move.
                        if ((max_volume >= volume) & (min_volume <= volume)) {
                            // Flags of 0 set the volume without the system volume panel, as this
                            // screen shows its own overlay.
                            audio_manager.setStreamVolume(
                                    AudioManager.STREAM_MUSIC,
                                    volume,
                                    0
                            );

                            presenter.showVolume();
                        }

                    } else {

                        llBrightness.setVisibility(View.VISIBLE);

                        // A full-height drag shifts brightness by 60, and dragging up raises it;
                        // for example, 100 at touch down plus a quarter-height upward drag gives
                        // 100 + 0.25 * 60 = 115.
                        brightness = (int) (curBrightnessValue - (currentY - mDownY) * 60 / y_height);

                        // Results outside 10 to 255 are skipped rather than clamped; writing this
                        // system setting needs the platform's permission to modify system
                        // settings.
                        if ((brightness <= 255) & (brightness >= 10)) {
                            android.provider.Settings.System.putInt(
                                    getContentResolver(),
                                    android.provider.Settings.System.SCREEN_BRIGHTNESS,
                                    brightness
                            );

                            presenter.showBrightness();
                        }
                    }

                    // Marks the gesture as a swipe so the release hides the controller rather than
                    // showing it.
                    isShowInfoTv = false;
                }

                break;
        }

        // Consuming every event keeps the rest of the gesture's MOVE and UP events coming to this
        // listener.
        return true;
    }

    @Override
    public void volume(int vol) {
        tvVolume.setText(Integer.toString(vol));
    }


    @Override
    public int getVolume() {
        // The last computed volume, assigned before the range check, so it may lie outside the
        // range that was applied.
        return volume;
    }

    @Override
    public float getBrightness() {
        // The int brightness, widened to float.
        return brightness;
    }

    @Override
    public void brightness(int br) {
        tvBrightness.setText(Integer.toString(br));
    }

    @Override
    public int getMaxVolume() {
        return max_volume;
    }

    /**
     * Hides the status and navigation bars and lets the layout extend under them; in IMMERSIVE
     * rather than sticky mode, bars revealed by an edge swipe stay until the flags are set again.
     */
    private void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }



    private void startHideVolumeTimer() {
        // Restarting on each call means the overlay hides one second after the last key press, not
        // the first.
        cancelHideVolumeTimer();
        HODE_FILM_VOLUME_TIMER = new Timer();
        hideFilmVolume = new HideFilmVolume();
        HODE_FILM_VOLUME_TIMER.schedule(hideFilmVolume, 1000L);
    }

    private void cancelHideVolumeTimer() {
        if (HODE_FILM_VOLUME_TIMER != null) {
            HODE_FILM_VOLUME_TIMER.cancel();
        }
        if (hideFilmVolume != null) {
            hideFilmVolume.cancel();
        }
    }

    private void setVolume(boolean is_add_volume){

        // The overlay is shown even when the new volume falls out of range and nothing changes.
        llVolumeInfo.setVisibility(View.VISIBLE);

        max_volume = audio_manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int min_volume = 0;
        int volume_now = audio_manager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // One percent of the maximum, but at least one step; with a maximum of 15, 15 / 100 is 0,
        // so each press moves one step.
        int delta_volume = max_volume / 100;

        if (delta_volume <= 0) {
            delta_volume = 1;
        }

        if(is_add_volume){
            volume = volume_now + delta_volume;
        }else{
            volume =  volume_now - delta_volume;
        }

        // At 0 or at the maximum, the next step falls outside the range and no change is made.
        if ((max_volume >= volume) & (min_volume <= volume)) {

            audio_manager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    volume,
                    0
            );

            presenter.showVolume();
        }

        startHideVolumeTimer();
    }



    /**
     * A TimerTask runs on the Timer's background thread, so the view change is posted to the UI
     * thread.
     */
    private class HideFilmVolume extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    llVolumeInfo.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

}
