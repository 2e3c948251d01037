/*
 * Plays a recorded programme full screen in a VLC-based video view and drives its controls
 * together with an injected presenter, which this activity serves through its getters and display
 * callbacks. The recording's id, name, times, stream link and logo link come from intent extras
 * read in onCreate. A seek bar advances on a periodic timer, and a user seek waits on a
 * half-second timer before the presenter rewinds. Other one-shot timers hide the info panel and
 * volume indicator. Vertical swipes set music-stream volume on the right half of the screen and
 * system brightness on the left, while taps and D-pad up or down show or hide the info panel.
 */
package tv.ixmevo.air_link.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.other.ScreenInfo.ScreenInfo;
import tv.ixmevo.air_link.presenter.BasePresenter;
import tv.ixmevo.air_link.presenter.PlayerTVRecPresenter;
import com.vlcplayer.VlcVideoView;

public class PlayerTVRecActivity extends BaseActivity implements PlayerTVRecView, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {

    @Inject
    PlayerTVRecPresenter presenter;

    @BindView(R.id.vvPlayChanelPlayerRec)
    VlcVideoView vvPlayChanelPlayerRec;
    @BindView(R.id.llInfoChanelPlayerRec)
    LinearLayout llInfoChanelPlayerRec;
    @BindView(R.id.ivlogoChanelPlayerRec)
    ImageView ivlogoChanelPlayerRec;
    @BindView(R.id.pbLoadingChanelPlayerTvRec)
    ProgressBar pbLoadingChanelPlayerTvRec;
    @BindView(R.id.sbPlayerRec)
    SeekBar sbPlayerRec;
    @BindView(R.id.tvEndPlayRec)
    TextView tvEndPlayRec;
    @BindView(R.id.tvStartPlayRec)
    TextView tvStartPlayRec;
    @BindView(R.id.tvNameEpgPlayerRec)
    TextView tvNameEpgPlayerRec;

    @BindView(R.id.llVolumeInfo)
    LinearLayout llVolumeInfo;
    @BindView(R.id.llBrightness)
    LinearLayout llBrightness;

    @BindView(R.id.tvVolume)
    TextView tvVolume;
    @BindView(R.id.tvBrightness)
    TextView tvBrightness;

    /**
     * Recording details from the intent; they keep these defaults, with the name null, when the
     * intent lacks the id key.
     */
    private int id_epg_PlayerRec = 0;
    private String name_epg_PlayerRec ;
    private int start_epg_PlayerRec = 0;
    private int end_epg_PlayerRec = 0;
    private String link_epg_PlayerRec = "";
    private String link_logo_epg_PlayerRec = "";

    /**
     * volume and brightness hold the last values a gesture computed, including out-of-range ones
     * that were not applied; the cur fields hold the levels read at touch down.
     */
    private int volume = 0;
    private int brightness = 0;
    private int curVolumeValue = 0;
    private int curBrightnessValue = 0;

    /**
     * Tap toggle: true means the next tap shows the info panel, false means the next release hides
     * it.
     */
    private boolean isShowInfoTv = true;

    protected float mDownX;
    protected float mDownY;
    private float delt_y;

    /**
     * Seek bar position, written by both user drags and the progress timer and exposed through
     * getProgress.
     */
    private int progress = 0;

    private boolean isVisibleInfo = false;
    private boolean isLoadProgressPlayerTvRec = false;
    private boolean isPausePlayerRec = false; // set by onPause, so onResume restarts playback

    private int max_volume = 0;

    private AudioManager audio_manager;

    /**
     * Each Timer field is static, so it is shared by every instance of this class; each timer is
     * paired with its current task, both replaced by the matching start method and both cancelled
     * by the matching cancel method.
     */
    protected static Timer PLAY_TIMER;
    private PlayTimerTask playTimerTask;

    protected static Timer PLAY_SEEK_PROGRESS_TIMER;
    private SeekProgressPlayerTimerTask seekProgressPlayerTimerTask;

    protected static Timer PLAY_VIEW_TIMER;
    private ShowViewPlayerTimerTask showViewPlayerTimerTask;

    protected static Timer HIDE_VIEW_SEEK_PROGRESS_TIMER;
    private HideViewSeekProgressTimerTask hideViewSeekProgressTimerTask;

    protected static Timer HODE_REC_VOLUME_TIMER;
    private HideRecVolume hideRecVolume;


    @SuppressLint("ClickableViewAccessibility")
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the navigation and status bars for full-screen playback.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.activity_player_tvrec);
        // Injection comes before any presenter call and binding before any view access below.
        App.getComponent().inject(this);
        ButterKnife.bind(this);

        // Reads the extras before the presenter is first called, so the getters already return the
        // recording's values.
        getDataFromIntent();

        presenter.onCreate(this);

        audio_manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        vvPlayChanelPlayerRec.setOnTouchListener(this);

        // Fills in the name and logo, starts playback through the presenter, then starts the
        // progress ticks and schedules the info panel to hide after three seconds.
        presenter.showInfoPlayerRec();
        presenter.rewindPlayTVRec();

        sbPlayerRec.setOnSeekBarChangeListener(this);

        showSeekProgressPlayTimer();

        hideSeekViewProgressPlayTimer();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Injects again before returning, so the presenter field is set whatever order the base
        // class calls this in.
        App.getComponent().inject(this);
        return presenter;
    }

    @Override public void onStop(){
        super.onStop();
        if (presenter != null) presenter.onStop();
    }


    @Override public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    private void getDataFromIntent(){
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null){
            // Only the id key is checked; any other missing key gives 0 for ints and null for
            // strings, as Bundle does.
            if (intent.getExtras().containsKey("id_epg_tv_rec")){
                id_epg_PlayerRec = intent.getExtras().getInt("id_epg_tv_rec");
                name_epg_PlayerRec = intent.getExtras().getString("name_epg_tv_rec");
                start_epg_PlayerRec = intent.getExtras().getInt("start_epg_tv_rec");
                end_epg_PlayerRec = intent.getExtras().getInt("stop_epg_tv_rec");
                link_epg_PlayerRec = intent.getExtras().getString("link_epg_tv_rec");
                link_logo_epg_PlayerRec = intent.getExtras().getString("link_logo_epg_tv_rec");
            }
        }
    }

    @Override public int getIdEpgPlayerRec() {
        return id_epg_PlayerRec;
    }

    @Override public String getNameEpgPlayerRec() {
        return name_epg_PlayerRec;
    }

    @Override public String getLinkLogoEpgPlayerRec() {
        return link_logo_epg_PlayerRec;
    }

    @Override public int getStartEpgPlayerRec() {
        return start_epg_PlayerRec;
    }

    @Override public int getEndEpgPlayerRec() {
        return end_epg_PlayerRec;
    }

    @Override public String getLinkEpgPlayerRec() {
        return link_epg_PlayerRec;
    }

    @Override public void initVideoSetting(String link) {
        startPlay(link,0);
    }

    @Override public void showInfoPlayerRec(String name, String logoLink) {
        tvNameEpgPlayerRec.setText(name);
        // The logo link is appended to a fixed host prefix. The logo is scaled to 60 by 60 pixels.
        Picasso.with(this).load("http://media.example"+logoLink).resize(60, 60).into(ivlogoChanelPlayerRec);
    }

    @Override public void playTVRec(String link) {
        startPlay(link,0);
    }

    /**
     * True hides the info panel and false shows it.
     */
    @Override public void showInfoPlayTVRec(boolean hide) {
        if (hide) { llInfoChanelPlayerRec.setVisibility(View.INVISIBLE);
        } else { llInfoChanelPlayerRec.setVisibility(View.VISIBLE); }
    }

    @Override public int getProgress() { return progress; }

    @Override public void refreshTime(String timeStart, String timeEnd) {
        tvStartPlayRec.setText(timeStart);
        tvEndPlayRec.setText(timeEnd);
    }

    @Override public void loadChanelPlayerTvRec(boolean isLoad) {
        if (isLoad) pbLoadingChanelPlayerTvRec.setVisibility(View.VISIBLE);
        else pbLoadingChanelPlayerTvRec.setVisibility(View.INVISIBLE);
    }

    @Override public boolean getIsLoadingChanelPlayerTvRec() {
        return isLoadProgressPlayerTvRec;
    }
    /* Libvlc */
    private void startPlay(String link, int format) {
        //vlc
        vvPlayChanelPlayerRec.setFormat(format);
        vvPlayChanelPlayerRec.startPlay(link);
    }

    private void stopPlay() {
        //vlc
        vvPlayChanelPlayerRec.onStop();
    }

    private void pausa(){
        vvPlayChanelPlayerRec.pause();
    }

    private void start(){
        vvPlayChanelPlayerRec.start();
    }

    /**
     * Stores every change, including those the progress timer makes; only a user drag restarts the
     * 500 ms rewind delay, stops the ticks until the rewind runs, and pushes the panel auto-hide
     * three seconds ahead.
     */
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.progress = progress;
        if (fromUser){
            startPlayTimer();
            cancelSeekProgressPlayTimer();
            hideSeekViewProgressPlayTimer();
        }
    }

    @Override public void onPause() {
        super.onPause();
        stopPlay();
        // The progress stops with playback; onResume starts both again from here.
        cancelSeekProgressPlayTimer();
        isPausePlayerRec = true;
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override public void onStopTrackingTouch(SeekBar seekBar) { }

    /**
     * Each call cancels the pending rewind and schedules a new one 500 ms ahead, so a drag that
     * fires several changes rewinds once, after the last; a cancelled Timer cannot be scheduled
     * again, hence a new one each time.
     */
    public void startPlayTimer() {
        cancelPlayProgressTimer();
        PLAY_TIMER = new Timer();
        playTimerTask = new PlayTimerTask();
        PLAY_TIMER.schedule(playTimerTask, 500);
    }

    public class PlayTimerTask extends TimerTask {
        @Override
        public void run() {
            // A TimerTask runs on the Timer's own thread, so the view and presenter work is posted
            // to the UI thread; the other tasks below do the same.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Rewinds to the chosen position, then restarts the progress ticks that
                    // onProgressChanged stopped.
                    presenter.rewindPlayTVRec();
                    showSeekProgressPlayTimer();
                }
            });
        }
    }

    public void cancelPlayProgressTimer() {
        // Cancelling a timer or task that is already cancelled has no effect, so this can run
        // before any start.
        if (PLAY_TIMER != null) PLAY_TIMER.cancel();
        if (playTimerTask != null) playTimerTask.cancel();
    }

    public class SeekProgressPlayerTimerTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Advances one step per period; setProgress then calls onProgressChanged with
                    // fromUser false, which only stores the value again.
                    progress = progress + 1;
                    sbPlayerRec.setProgress(progress);
                    presenter.refreshTime();
                }
            });
        }
    }

    @Override public boolean onTouch(View v, MotionEvent event) {
        // Screen size in pixels; the swipe arithmetic below scales finger travel by the height and
        // splits the screen by the width.
        float x_width  = ScreenInfo.getWidthPixels(this,this);
        float y_height = ScreenInfo.getHeightPixels(this,this);

        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // A drag changes the volume and brightness from their values at touch down. If the
                // brightness setting is missing, the last value read is kept (0 at first).
                curVolumeValue = audio_manager.getStreamVolume(AudioManager.STREAM_MUSIC);
                try {
                    curBrightnessValue = Settings.System.getInt(
                            getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);

                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                // A release at exactly the touch-down Y counts as a tap and shows the panel when
                // the toggle allows; any other release or a cancel hides the panel and re-arms the
                // toggle. Only Y is compared, so a purely horizontal move also counts as a tap.
                if (mDownY == y & isShowInfoTv){
                    presenter.showViewPlayTVRec();
                    isShowInfoTv = false;
                } else {
                    presenter.cancelViewPlayTVRec();
                    isShowInfoTv = true;
                }
                // Both level indicators hide on release, whichever branch ran.
                llVolumeInfo.setVisibility(View.INVISIBLE);
                llBrightness.setVisibility(View.INVISIBLE);
                break;

            case MotionEvent.ACTION_MOVE:
                // Vertical travel as a fraction of screen height; above 0.03, about 32 px on a
                // 1080 px screen, the move counts as a swipe.
                delt_y = Math.abs((y - mDownY))/y_height;
                if (delt_y > 0.03){
                    // The touch-down X picks the control for the whole gesture: right half for
                    // volume, left half for brightness.
                    if (mDownX >= x_width / 2){
                        llVolumeInfo.setVisibility(View.VISIBLE);
                        max_volume = audio_manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        int min_volume = 0;
                        // Dragging the full screen height changes the volume by one eighth of the
                        // maximum. Dragging down lowers it. For example, with a maximum of 15,
                        // 10 at touch down, and a 540 px drag up on a 1080 px screen: 10 + 0.9375
                        // gives 10 after the int cast.
                        volume = (int) (curVolumeValue - ((y - mDownY)*max_volume/8/y_height));

                        // Values outside 0 to the maximum are not applied; for example, with a
                        // maximum of 15 and 15 at touch down, a full-height drag up gives 16 and
                        // the volume stays at 15.
                        if (max_volume >= volume & min_volume <= volume) {
                            audio_manager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                            presenter.showVolume();
                        }
                    } else {
                        llBrightness.setVisibility(View.VISIBLE);
                        // Dragging the full height changes brightness by 60. For example, from
                        // 128 at touch down, a 270 px drag up on 1080 px gives 128 + 15 = 143.
                        brightness = (int) (curBrightnessValue - ((y - mDownY)*60/y_height));

                        // The brightness setting is only written between 10 and 255, so this code
                        // never sets it below 10; beyond those bounds the last written value
                        // stays.
                        if (255 >= brightness & brightness >= 10) {
                            Settings.System.putInt(getContentResolver(), Settings.System.
                                    SCREEN_BRIGHTNESS, brightness);
                            presenter.showBrightness();
                        }
                    }
                    // After a swipe, the release takes the hide branch instead of toggling the
                    // panel on.
                    isShowInfoTv = false;
                }
                break;
        }
        // Consumes every event so the view keeps receiving the move and up events of the same
        // gesture.
        return true;
    }

    /**
     * Replaces any pending hide with one that hides the info panel through the presenter one
     * second from now.
     */
    public void showViewPlayTimer() {
        cancelViewPlayTimer();
        PLAY_VIEW_TIMER = new Timer();
        showViewPlayerTimerTask = new ShowViewPlayerTimerTask();
        PLAY_VIEW_TIMER.schedule(showViewPlayerTimerTask, 1000);
    }

    public class ShowViewPlayerTimerTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    presenter.cancelViewPlayTVRec();
                }
            });
        }
    }

    public void cancelViewPlayTimer() {
        if (PLAY_VIEW_TIMER != null) PLAY_VIEW_TIMER.cancel();
        if (showViewPlayerTimerTask != null) showViewPlayerTimerTask.cancel();
    }

    public void showSeekProgressPlayTimer() {
        // Restarts the ticks from scratch; the first one runs at once, with delay 0.
        cancelSeekProgressPlayTimer();
        PLAY_SEEK_PROGRESS_TIMER = new Timer();
        seekProgressPlayerTimerTask = new SeekProgressPlayerTimerTask();
        // The period is discretTime() seconds, at least one: Timer.schedule throws on 0.
        PLAY_SEEK_PROGRESS_TIMER.schedule(seekProgressPlayerTimerTask,
                0, Math.max(1, presenter.discretTime())*1000);
    }

    public void cancelSeekProgressPlayTimer() {
        if (PLAY_SEEK_PROGRESS_TIMER != null) PLAY_SEEK_PROGRESS_TIMER.cancel();
        if (seekProgressPlayerTimerTask != null) seekProgressPlayerTimerTask.cancel();
    }

    @Override public void onResume() {
        super.onResume();
        // Acts only after a pause: onCreate already starts playback and the ticks, so the first
        // resume must not start them again.
        if (isPausePlayerRec) {
            isPausePlayerRec = false;
            presenter.rewindPlayTVRec();
            showSeekProgressPlayTimer();
        }
    }

    /**
     * Returning true marks up and down as handled; other keys go to the default handling.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Up shows the panel and schedules it to hide three seconds later.
                presenter.showViewPlayTVRec();
                hideSeekViewProgressPlayTimer();
                break;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                presenter.cancelViewPlayTVRec();
                break;

            default:
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Releases the player and cancels the progress, rewind and panel-hide timers, so their
        // tasks stop posting to this activity.
        vvPlayChanelPlayerRec.onDestory();
        cancelSeekProgressPlayTimer();
        cancelPlayProgressTimer();
        cancelHideViewSeekProgressPlayTimer();
    }

    /**
     * Shows the level as a plain integer.
     */
    @Override public void volume(int vol) { tvVolume.setText(Integer.toString(vol)); }

    @Override public int getVolume() { return volume; }

    /**
     * Stored as an int and widened to float on return.
     */
    @Override public float getBrightness() { return brightness; }

    @Override public void brightness(int br) { tvBrightness.setText(Integer.toString(br)); }

    /**
     * Stays 0 until the first volume swipe sets it.
     */
    @Override public int getMaxVolume() { return max_volume; }

    /**
     * Replaces any pending hide with one three seconds from now; called from onCreate, on a user
     * seek and on D-pad up.
     */
    public void hideSeekViewProgressPlayTimer() {
        cancelHideViewSeekProgressPlayTimer();
        HIDE_VIEW_SEEK_PROGRESS_TIMER = new Timer();
        hideViewSeekProgressTimerTask = new HideViewSeekProgressTimerTask();
        HIDE_VIEW_SEEK_PROGRESS_TIMER.schedule(hideViewSeekProgressTimerTask, 3000);
    }

    public class HideViewSeekProgressTimerTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    presenter.cancelViewPlayTVRec();
                }
            });
        }
    }

    public void cancelHideViewSeekProgressPlayTimer() {
        if (HIDE_VIEW_SEEK_PROGRESS_TIMER != null) HIDE_VIEW_SEEK_PROGRESS_TIMER.cancel();
        if (hideViewSeekProgressTimerTask != null) hideViewSeekProgressTimerTask.cancel();
    }

    /**
     * Hides only the volume indicator, one second after the last call.
     */
    private void startHideVolumeTimer() {
        cancelHideVolumeTimer();
        HODE_REC_VOLUME_TIMER = new Timer();
        hideRecVolume = new HideRecVolume();
        HODE_REC_VOLUME_TIMER.schedule(hideRecVolume, 1000);
    }

    public class HideRecVolume extends TimerTask {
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

    private void cancelHideVolumeTimer() {
        if (HODE_REC_VOLUME_TIMER != null) HODE_REC_VOLUME_TIMER.cancel();
        if (hideRecVolume != null) hideRecVolume.cancel();
    }

    /**
     * Steps the music volume by one percent of its maximum, at least 1: a maximum of 15 gives
     * 15/100 = 0, raised to 1, so 7 goes to 8 or 6. Outside 0 to the maximum nothing is set, yet
     * the indicator still shows and its hide timer restarts.
     */
    private void setVolume(boolean is_add_volume){
        llVolumeInfo.setVisibility(View.VISIBLE);
        max_volume = audio_manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int min_volume = 0;
        int volume_now = audio_manager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int delta_volume = max_volume/100;
        if (delta_volume <= 0) delta_volume = 1;

        if (is_add_volume) volume = volume_now + delta_volume;
        else volume = volume_now - delta_volume;

        if (max_volume >= volume & min_volume <= volume) {
            audio_manager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            presenter.showVolume();
        }
        startHideVolumeTimer();
    }
}
