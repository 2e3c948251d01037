/*
 * Builds the main menu and opens other apps from the media screen. onCreate must run first so that
 * app is injected and the view set. mediaMenu then sends a fixed six-entry menu, and openApp
 * launches a package or falls back to a link.
 */
package tv.ixmevo.air_link.presenter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.model.dto.MenuItem;
import tv.ixmevo.air_link.model.dto.ping.Ping;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.other.setting.Setting;
import tv.ixmevo.air_link.view.MediaView;

@SuppressWarnings("unused")
public class MediaPresenter extends BasePresenter {

    private MediaView view;
    private List<MenuItem> itemMenu;
    private Subscription subscriptionPing;
    private Ping ping;

    public void mediaMenu(){
        // A fresh list on each call, so repeated calls do not duplicate entries; the order of the
        // adds fixes each entry's position.
        itemMenu =new ArrayList<>();
        itemMenu.add(new MenuItem(R.drawable.tv, app.getString(R.string.tv)));
        itemMenu.add(new MenuItem(R.drawable.videoe,app.getString(R.string.video)));
        itemMenu.add(new MenuItem(R.drawable.radio,app.getString(R.string.ridio)));
        itemMenu.add(new MenuItem(R.drawable.you,app.getString(R.string.you_tube)));
        itemMenu.add(new MenuItem(R.drawable.user, app.getString(R.string.user)));
        itemMenu.add(new MenuItem(R.drawable.set,app.getString(R.string.setting)));
        view.showMediaMenu(itemMenu);
    }

    public void onCreate(MediaView view){
        App.getComponent().inject(this);
        this.view=view;
    }

    /**
     * link must be a URI a viewer can handle, because it is used whenever the package is missing
     * or has no launch intent.
     */
    public void openApp(String packName,String link){
        PackageManager packManager=app.getPackageManager();
        // Launches the installed app if it has a launcher activity, otherwise opens the given link in a viewer.
        Intent intent = Setting.isAppInstalled(packName,app) ? packManager.getLaunchIntentForPackage(packName) : null;
        if (intent == null){
            intent=new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        // setFlags replaces any flags the launch intent carried; NEW_TASK is needed because app is
        // not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
