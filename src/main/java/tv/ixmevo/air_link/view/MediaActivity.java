/*
 * Main media screen: a side menu list whose clicks swap fragments in one content container, plus a
 * key handler that opens category spinners. On create it injects the presenter, binds views,
 * builds five fragments, shows the IPTV one first and asks the presenter for the menu, which comes
 * back through showMediaMenu. Two background services run only between onResume and onPause. A
 * static timer schedules a task five seconds after creation.
 */
package tv.ixmevo.air_link.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.MenuItem;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.other.service.MessageService;
import tv.ixmevo.air_link.other.service.PingService;
import tv.ixmevo.air_link.presenter.BasePresenter;
import tv.ixmevo.air_link.presenter.MediaPresenter;
import tv.ixmevo.air_link.view.adapters.LvMenuAdapter;
import tv.ixmevo.air_link.view.fragments.IPTVFragment;
import tv.ixmevo.air_link.view.fragments.MUSICFragment;
import tv.ixmevo.air_link.view.fragments.SETTINGFragment;
import tv.ixmevo.air_link.view.fragments.USERFragment;
import tv.ixmevo.air_link.view.fragments.VIDEOFragment;

public class MediaActivity extends BaseActivity implements MediaView {

    @BindView(R.id.lvMenu)
    ListView lvMenu;

    private LvMenuAdapter lvMenuAdapter;

    @Inject
    MediaPresenter presenter;

    @BindView(R.id.content_layout_media)
    LinearLayout content_layout_media;

    private VIDEOFragment videoFragment;
    private MUSICFragment musicFragment;
    private USERFragment userFragment;
    private IPTVFragment iptvFragment;
    private SETTINGFragment settingFragment;


    /**
     * Static, so all instances share it; hideSystemUITimer cancels whatever timer is stored here
     * before replacing it.
     */
    protected static Timer SYSTEM_UI_TIMER;
    private HideSystemUI hideSystemUI;

    private boolean spCategoryOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);
        App.getComponent().inject(this);
        // Injection comes before any use of the presenter, and binding comes before lvMenu or the
        // content layout are touched, since showMediaMenu needs both.
        ButterKnife.bind(this);

        videoFragment = VIDEOFragment.newInstance();
        musicFragment = MUSICFragment.newInstance();
        userFragment = USERFragment.newInstance();
        settingFragment = SETTINGFragment.newInstance();

        // On a fresh instance the field is still null here, so IPTV is added as the starting
        // content; later menu clicks call replace with these same fragment objects, so each
        // fragment instance is kept across switches.
        if (iptvFragment == null) {
            iptvFragment = IPTVFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.content_layout_media, iptvFragment).commit();
        }
        // The presenter receives this view before mediaMenu asks for the menu, because the menu is
        // delivered back through showMediaMenu.
        presenter.onCreate(this);
        presenter.mediaMenu();
        hideSystemUITimer();
    }

    public class HideSystemUI extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    @Override
    public void showMediaMenu(List<MenuItem> menu) {
        // A new adapter is built and set on each call, so a repeated delivery replaces the shown
        // list.
        lvMenuAdapter = new LvMenuAdapter(this, R.layout.item_menu);
        lvMenu.setAdapter(lvMenuAdapter);
        lvMenuAdapter.updateList(menu);

        lvMenu.setOnItemClickListener((AdapterView<?> parent, android.view.View view, int position, long id) -> {
            // Positions are tied to the order of items the presenter supplies, and positions above
            // 5 do nothing; for example, clicking the third item (position 2) replaces the
            // container with the music fragment.
            switch (position) {
                case 0:
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_layout_media, iptvFragment).commit();
                    break;
                case 1:
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_layout_media, videoFragment).commit();
                    break;
                case 2:
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_layout_media, musicFragment).commit();
                    break;
                case 3:
                    // This entry leaves the fragments alone and instead gives the presenter an app
                    // package name and a web address to open.
                    presenter.openApp("com.google.android.youtube" , "https://www.youtube.com/");
                    break;
                case 4:
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_layout_media, userFragment).commit();
                    break;
                case 5:
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_layout_media, settingFragment).commit();
                    break;
            }

        });
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean handled;
        switch (keyCode) {

            /*
             * Press menu
             * */

            case KeyEvent.KEYCODE_MENU:

                // Only the fragment currently shown gets its category spinner expanded; the MENU
                // key is consumed even when neither fragment is visible.
                if(iptvFragment.isVisible()){
                    iptvFragment.getSpCategory().expand();
                }

                if (videoFragment.isVisible()) {
                    videoFragment.getSpVideoCategory().expand();
                }

                handled  = true;
                break;

            default:
                handled  = super.onKeyDown(keyCode, event);
                break;
        }
        return handled;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Injection is run again so a presenter is set whenever this is called; whether the same
        // instance comes back depends on how the provider is scoped.
        App.getComponent().inject(this);
        return presenter;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here and starting in onResume ties both services to the time this screen is in
        // the foreground.
        stopService(new Intent(this, PingService.class));
        stopService(new Intent(this, MessageService.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        startService(new Intent(this, PingService.class));
        startService(new Intent(this, MessageService.class));
    }

    public void hideSystemUITimer() {
        // Cancelling first leaves only one timer and task pending; a cancelled Timer cannot
        // schedule again, hence the new one.
        cancelSystemUITimer();
        SYSTEM_UI_TIMER = new Timer();
        hideSystemUI = new HideSystemUI();
        // Fires once, 5000 ms after scheduling.
        SYSTEM_UI_TIMER.schedule(hideSystemUI, 5000L);
    }

    public void cancelSystemUITimer() {
        if (SYSTEM_UI_TIMER != null) {
            SYSTEM_UI_TIMER.cancel();
        }
        if (hideSystemUI != null) {
            hideSystemUI.cancel();
        }
    }

}
