package tv.ixmevo.air_link.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.widget.CardView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import org.videolan.vlc.listener.MediaListenerEvent;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.other.ScreenInfo.ScreenInfo;
import tv.ixmevo.air_link.presenter.BasePresenter;
import tv.ixmevo.air_link.presenter.PlayerTVPresenter;
import com.vlcplayer.VlcVideoView;

/**
 * Full-screen live TV player. Loads the same channel list the TV screen showed (by spinner index),
 * plays the channel at the given position, switches channels with the up/down and channel keys or
 * by typing a channel number, rewinds and forwards with left/right, and changes volume (volume
 * keys, right-half swipe) and brightness (left-half swipe). Back returns the channel position.
 */
public class PlayerTVActivity extends BaseActivity implements PlayerTVView, View.OnTouchListener {

    /**
     * Set by App.getComponent().inject(this) in onCreate; getPresenter() injects again.
     */
    @Inject
    PlayerTVPresenter presenter;

    @BindView(R.id.vvPlayCnanel)
    VlcVideoView vvPlayCnanel;
    @BindView(R.id.tvNameChanelPlayer)
    TextView tvNameChanelPlayer;
    @BindView(R.id.ivlogoChanelPlayer)
    ImageView ivlogoChanelPlayer;
    @BindView(R.id.tvEPG1ChanelPlayer)
    TextView tvEPG1ChanelPlayer;
    @BindView(R.id.tvEPG1ChanelPlayerTimeStart)
    TextView tvEPG1ChanelPlayerTimeStart;
    @BindView(R.id.tvEPG1ChanelPlayerTimeEnd)
    TextView tvEPG1ChanelPlayerTimeEnd;
    @BindView(R.id.llInfoChanelPlayer)
    LinearLayout llInfoChanelPlayer;
    @BindView(R.id.rlPlayer)
    RelativeLayout rlPlayer;
    @BindView(R.id.cwDailogChanelPlay)
    CardView cwDailogChanelPlay;
    @BindView(R.id.pbLoadingChanelPlayerTv)
    ProgressBar pbLoadingChanelPlayerTv;
    @BindView(R.id.tvVolume)
    TextView tvVolume;
    @BindView(R.id.llVolumeInfo)
    LinearLayout llVolumeInfo;
    @BindView(R.id.llBrightness)
    LinearLayout llBrightness;
    @BindView(R.id.tvBrightness)
    TextView tvBrightness;
    @BindView(R.id.etDialogChanel)
    EditText etDialogChanel;
    @BindView(R.id.tvStartTVOnline)
    TextView tvStartTVOnline;
    @BindView(R.id.tvEndPlayTVOnline)
    TextView tvEndPlayTVOnline;
    @BindView(R.id.sbPlayerTVOnline)
    SeekBar sbPlayerTVOnline;
    @BindView(R.id.llSeekTVOnline)
    LinearLayout llSeekTVOnline;

    /**
     * Filled from the intent extras the TV screen puts (IPTVFragment.showPlayerTV).
     */
    private ArrayList<String> category_list = new ArrayList<>();
    /**
     * Spinner index from the TV screen: 0 "all", 1 "featured", 2 and up the categories;
     * getIdCategory() turns index 2 into category 0.
     */
    private int category_id = 0;
    /**
     * Position in the list being played; sent back to the TV screen on back.
     */
    private int id_chanel_player = 0;
    /**
     * Length of the full "all" list and the only bound for typed numbers; when it is 0 every typed
     * number is ignored.
     */
    private int size_chanel_player = 0;

    /**
     * True once a channel was picked by typing its number: the player then plays from "all", and
     * the TV screen goes over to "all" too when it gets this back.
     */
    private boolean clik_namber_chanel = false;

    /**
     * Set once the presenter shows the first channel's info, that is once the channel list has
     * arrived; channel switching needs that list.
     */
    private boolean isChanelLoaded = false;

    /**
     * True while the picture is shown without the info panel; the presenter's showInfoView()
     * toggles the panel from this.
     */
    private boolean isShowTV = false;
    /**
     * True from startPlay() until eventPlay; the presenter reads it through
     * getIsLoadingChanelPlayerTv().
     */
    private boolean isLoadingChanelPlayerTv = false;

    private AudioManager audio_manager;
    /**
     * Last level set here; the presenter reads it back through getVolume().
     */
    private int volume = 0;
    private int max_volume = 0;
    /**
     * Window level on a 0..255 scale; stays 0 until the first left-half drag.
     */
    private int brightness = 0;

    /**
     * Touch-down point and the levels at that moment; a drag sets an absolute value from them
     * instead of adding up per move event.
     */
    private float mDownX;
    private float mDownY;
    private int downVolume = 0;
    private int downBrightness = 0;

    /**
     * Built with the activity on the main thread, so both runnables run there and may touch views.
     */
    private final Handler handler = new Handler();
    /**
     * Runs only while the panel is up, because the presenter's showInfoView() toggles and would
     * otherwise show it.
     */
    private final Runnable hideInfo = () -> {
        if (!isShowTV) presenter.showInfoView();
    };
    private final Runnable hideVolume = () -> llVolumeInfo.setVisibility(View.INVISIBLE);

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_tv);
        // Injection and binding come before any presenter call, since the presenter calls back
        // into the bound views.
        App.getComponent().inject(this);
        ButterKnife.bind(this);

        // The extras are read before the presenter asks for the category and channel position.
        getDataFromIntent();

        presenter.onCreate(this);

        audio_manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Number of steps of the music stream on this device; key and swipe changes are clamped to
        // 0..max_volume.
        max_volume = audio_manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        vvPlayCnanel.setOnTouchListener(this);
        vvPlayCnanel.setMediaListenerEvent(new MediaListenerEvent() {
            @Override
            public void eventPlay(boolean isPlaying) {
                // The loading spinner is hidden once playback starts.
                isLoadingChanelPlayerTv = false;
                presenter.progressLoadChanel();
            }

            @Override
            public void eventPlayInit(boolean openClose) {
            }

            @Override
            public void eventStop(boolean isPlayError) {
            }

            @Override
            public void eventBuffing(float buffing, boolean show) {
            }

            @Override
            public void eventError(int error, boolean show) {
            }
        });

        loadChanels();
        // Hides the status and navigation bars once, when the screen opens.
        hideSystemUI();
    }

    /** Loads the list of the chosen category; its answer plays the channel at getIdChanelPlayer(). */
    private void loadChanels() {
        // Spinner index 0 is "all", 1 is "featured", the rest are the categories.
        if (category_id == 0) {
            presenter.loadChanel();
        } else if (category_id == 1) {
            presenter.loadUserCnanelFavorite();
        } else {
            presenter.loadCanelisCategory();
        }
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Keeps the empty list when the extra is absent, so getCategory() never returns null.
            if (intent.getStringArrayListExtra("category_list") != null) {
                category_list = intent.getStringArrayListExtra("category_list");
            }
            // Missing ints become 0: "all", the first channel, and an empty full list.
            category_id = intent.getIntExtra("category_id", 0);
            id_chanel_player = intent.getIntExtra("id_chanel_player", 0);
            size_chanel_player = intent.getIntExtra("size_chanel_player", 0);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        // Injecting here lets a call before onCreate still return a presenter.
        App.getComponent().inject(this);
        return presenter;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) presenter.onStop();
        // Playback stops while the screen is hidden; onRestart reloads the list, and that load
        // starts it again.
        vvPlayCnanel.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Playback and the requests stopped in onStop start again on return.
        loadChanels();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending hide callbacks are dropped so they cannot run after the views are gone.
        handler.removeCallbacks(hideInfo);
        handler.removeCallbacks(hideVolume);
        vvPlayCnanel.onDestory();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the number entry if it is open.
        if (cwDailogChanelPlay.getVisibility() == View.VISIBLE) {
            closeDialogChanel();
            return;
        }
        // The TV screen reads the channel position and whether a typed number moved the player to
        // "all".
        Intent data = new Intent();
        data.putExtra("id_chanel_player_result", id_chanel_player);
        data.putExtra("clik_namber_chanel", clik_namber_chanel);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showError(String error) {
        Toast.makeText(PlayerTVActivity.this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // KEYCODE_0..KEYCODE_9 are consecutive, so subtracting KEYCODE_0 gives the digit.
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            addNumberChanel(keyCode - KeyEvent.KEYCODE_0);
            return true;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_CHANNEL_UP:
                nextChanel(1);
                break;

            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                nextChanel(-1);
                break;

            // Left and right seek within the current programme through the presenter.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                presenter.rewind();
                break;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                presenter.forward();
                break;

            // Confirms a typed number while the entry box is open, otherwise toggles the info
            // panel.
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (cwDailogChanelPlay.getVisibility() == View.VISIBLE) {
                    playNumberChanel();
                } else {
                    presenter.showInfoView();
                }
                break;

            // Handled here, so the level is clamped and, with flag 0, no system volume panel
            // appears.
            case KeyEvent.KEYCODE_VOLUME_UP:
                setVolume(true);
                break;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                setVolume(false);
                break;

            // Every other key, back included, goes to the default handling.
            default:
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Moves step positions through the list, wrapping at both ends.
     */
    private void nextChanel(int step) {
        // Ignored until the list has arrived, and again while a typed number reloads "all".
        if (!isChanelLoaded) return;
        int size = presenter.chanelSize();
        // Adding size keeps the sum non-negative: with 10 channels, position 0 and step -1 give (0
        // - 1 + 10) % 10 = 9, and position 9 and step 1 give 0.
        switchChanel((id_chanel_player + step + size) % size);
    }

    private void switchChanel(int position) {
        // Set before the presenter calls, which read the position through getIdChanelPlayer().
        id_chanel_player = position;
        // The seek bar belongs to the previous programme; it stays hidden until the presenter
        // reports the new one.
        llSeekTVOnline.setVisibility(View.INVISIBLE);
        presenter.playChanel();
        presenter.loagInfoChanel();
        presenter.isloadEpg();
    }

    private void addNumberChanel(int digit) {
        // Each digit opens the entry box; Enter, or back, closes it.
        cwDailogChanelPlay.setVisibility(View.VISIBLE);
        // Four digits at most, so the number always parses.
        if (etDialogChanel.getText().length() < 4) {
            etDialogChanel.append(Integer.toString(digit));
        }
    }

    /**
     * Channel number n is position n-1 of the full list (size_chanel_player); numbers outside it
     * are ignored. The player goes over to "all", as the TV screen does when it gets
     * clik_namber_chanel back, so the position it returns is the one it played.
     */
    private void playNumberChanel() {
        // Read before closeDialogChanel() clears the field.
        String number = etDialogChanel.getText().toString();
        closeDialogChanel();
        if (number.isEmpty()) return;
        // At most four digits, so parsing cannot fail: "12" gives position 11, and "0" gives -1,
        // which is ignored.
        int position = Integer.parseInt(number) - 1;
        if (position >= 0 && position < size_chanel_player) {
            clik_namber_chanel = true;
            category_id = 0;
            id_chanel_player = position;
            // Blocks up and down until the "all" list arrives and showInfoChanel() sets the flag
            // again.
            isChanelLoaded = false;
            llSeekTVOnline.setVisibility(View.INVISIBLE);
            // When "all" loads, the presenter plays the channel at id_chanel_player.
            presenter.loadChanel();
        }
    }

    private void closeDialogChanel() {
        etDialogChanel.setText("");
        cwDailogChanelPlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Screen size in pixels, taken again on each event.
        float x_width = ScreenInfo.getWidthPixels(this, this);
        float y_height = ScreenInfo.getHeightPixels(this, this);
        float currentY = event.getY();

        // getAction() is not masked, so secondary-pointer events match no case and change nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = currentY;
                // The levels at touch-down are the base that the drag offsets.
                downVolume = audio_manager.getStreamVolume(AudioManager.STREAM_MUSIC);
                downBrightness = currentBrightness();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap (no vertical movement) toggles the channel info.
                if (mDownY == currentY) {
                    presenter.showInfoView();
                }
                // Both panels hide as soon as the finger lifts.
                llVolumeInfo.setVisibility(View.INVISIBLE);
                llBrightness.setVisibility(View.INVISIBLE);
                break;

            case MotionEvent.ACTION_MOVE:
                // Drags of 3% of the screen height or less are ignored as jitter.
                if (Math.abs(currentY - mDownY) / y_height > 0.03) {
                    if (mDownX >= x_width / 2) {
                        // Right half: a full-height drag changes the volume by its whole range.
                        llVolumeInfo.setVisibility(View.VISIBLE);
                        // Dragging up makes currentY smaller and raises the volume: with max 15 on
                        // a 1000 px screen, a 200 px drag up from 5 gives 5 + 200 * 15 / 1000 = 8.
                        volume = (int) (downVolume - (currentY - mDownY) * max_volume / y_height);
                        volume = Math.max(0, Math.min(max_volume, volume));
                        audio_manager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                        presenter.showVolume();
                    } else {
                        // Left half: brightness 10..255, applied to this window only.
                        llBrightness.setVisibility(View.VISIBLE);
                        // Same scale over 255 levels: a 200 px drag up from 128 on a 1000 px
                        // screen gives 128 + 51 = 179, never below 10.
                        brightness = (int) (downBrightness - (currentY - mDownY) * 255 / y_height);
                        brightness = Math.max(10, Math.min(255, brightness));
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        // Window brightness is a 0..1 fraction that overrides the system level
                        // only while this window is shown.
                        lp.screenBrightness = brightness / 255f;
                        getWindow().setAttributes(lp);
                        presenter.showBrightness();
                    }
                }
                break;
        }
        // Consuming every event keeps MOVE and UP events coming after DOWN.
        return true;
    }

    /**
     * The window's brightness when one was set here, else the system setting (0..255).
     */
    private int currentBrightness() {
        // A negative value, the default, means this window sets no brightness of its own.
        float windowBrightness = getWindow().getAttributes().screenBrightness;
        if (windowBrightness >= 0) return (int) (windowBrightness * 255);
        try {
            // The system setting is already on the 0..255 scale.
            return Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            // A mid-scale starting point when the setting cannot be read.
            return 128;
        }
    }

    private void setVolume(boolean is_add_volume) {
        llVolumeInfo.setVisibility(View.VISIBLE);
        int volume_now = audio_manager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // One step per key press, then clamped to 0..max_volume.
        volume = is_add_volume ? volume_now + 1 : volume_now - 1;
        volume = Math.max(0, Math.min(max_volume, volume));
        audio_manager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        presenter.showVolume();

        // The volume panel hides one second after the last key press.
        handler.removeCallbacks(hideVolume);
        handler.postDelayed(hideVolume, 1000);
    }

    private void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        // The IMMERSIVE flags hide the status and navigation bars; the LAYOUT flags let content
        // draw under them, so it does not move when a swipe brings them back.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }

    /**
     * Shows the info panel (or keeps it shown) and restarts its five-second auto-hide.
     */
    private void showInfo() {
        // While the panel is hidden, the presenter's toggle brings it back.
        if (isShowTV) {
            presenter.showInfoView();
        } else {
            handler.removeCallbacks(hideInfo);
            handler.postDelayed(hideInfo, 5000);
        }
    }

    private String timeEvent(int unixSeconds) {
        // Same zone as the presenter's programme times.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+4"));
        // Converted in long so the milliseconds do not overflow int: 1,500,000,000 s becomes
        // 1,500,000,000,000 ms.
        return sdf.format(new Date(unixSeconds * 1000L));
    }

    @Override
    public void initVideoSettings(String url) {
        // The spinner shows from here until eventPlay clears the flag.
        isLoadingChanelPlayerTv = true;
        presenter.progressLoadChanel();
        vvPlayCnanel.setFormat(0);
        vvPlayCnanel.startPlay(url);
    }

    @Override
    public int getIdCategory() {
        // The two fixed spinner entries come first.
        return category_id - 2;
    }

    @Override
    public ArrayList<String> getCategory() {
        return category_list;
    }

    @Override
    public void volume(int vol) {
        tvVolume.setText(Integer.toString(vol));
    }

    @Override
    public int getVolume() {
        return volume;
    }

    @Override
    public int getMaxVolume() {
        return max_volume;
    }

    /**
     * Shows the info panel when isShow is true (auto-hidden after five seconds), else hides it
     * together with the seek bar.
     */
    @Override
    public void showInfoView(boolean isShow) {
        handler.removeCallbacks(hideInfo);
        if (isShow) {
            llInfoChanelPlayer.setVisibility(View.VISIBLE);
            isShowTV = false;
            // isShowTV false means the panel is up; hideInfo runs in five seconds unless it is
            // scheduled again.
            handler.postDelayed(hideInfo, 5000);
        } else {
            llInfoChanelPlayer.setVisibility(View.INVISIBLE);
            llSeekTVOnline.setVisibility(View.INVISIBLE);
            isShowTV = true;
        }
    }

    @Override
    public void showInfoChanel(String name, String logoPath) {
        // The first channel info means the list has arrived, which enables up and down switching.
        isChanelLoaded = true;
        tvNameChanelPlayer.setText(name);
        // The logo path is appended to the same host prefix the channel list uses.
        Picasso.with(this).load("http://media.example" + logoPath).resize(60, 60).into(ivlogoChanelPlayer);
        // Each new channel restarts the five-second hide.
        showInfo();
    }

    @Override
    public int getIdChanelPlayer() {
        return id_chanel_player;
    }

    @Override
    public boolean getIsLoadingChanelPlayerTv() {
        return isLoadingChanelPlayerTv;
    }

    @Override
    public void loadChanelPlayerTv(boolean isLoad) {
        if (isLoad) pbLoadingChanelPlayerTv.setVisibility(View.VISIBLE);
        else pbLoadingChanelPlayerTv.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean getIsShowTV() {
        return isShowTV;
    }

    @Override
    public float getBrightness() {
        // Returned on the 0..255 scale, not as a percent.
        return brightness;
    }

    @Override
    public void brightness(int percent) {
        tvBrightness.setText(Integer.toString(percent));
    }

    @Override
    public void showTimeRewind(String currentTime) {
    }

    @Override
    public void showTimeForward(String currentTime) {
    }

    @Override
    public void showDialogPlayView(boolean isShow) {
    }

    /**
     * The presenter passes start, end, name in that order.
     */
    @Override
    public void showEpg1Chanel(String start, String end, String name) {
        tvEPG1ChanelPlayerTimeStart.setText(start);
        tvEPG1ChanelPlayerTimeEnd.setText(end);
        tvEPG1ChanelPlayer.setText(name);
    }

    /**
     * The next programme has no views on this screen.
     */
    @Override
    public void showEpg2Chanel(String start, String end, String name) {
    }

    /**
     * The presenter passes programme start, play position and programme end, in Unix seconds.
     */
    @Override
    public void showSeekBarRewind(int start, int position, int end) {
        // The bar runs from 0 to the programme length: start 1000, position 1600 and end 4600 give
        // max 3600 and progress 600.
        sbPlayerTVOnline.setMax(end - start);
        sbPlayerTVOnline.setProgress(position - start);
        tvStartTVOnline.setText(timeEvent(start));
        tvEndPlayTVOnline.setText(timeEvent(end));
        llSeekTVOnline.setVisibility(View.VISIBLE);
        // Keeps the panel up while the seek bar is shown.
        showInfo();
    }

    @Override
    public void stopPlay() {
    }
}
