/*
 * Looks up seven views in the film player's layout and assigns them to PlayerFilmActivity's
 * fields. unbind later sets those fields to null again. Each lookup is required, so a missing view
 * or a view of another type makes the constructor fail.
 */
package tv.ixmevo.air_link.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.ixmevo.air_link.R;
import com.vlcplayer.VlcControllerView;
import com.vlcplayer.VlcVideoView;

/**
 * Binds the film player activity's fields to views in its layout through ButterKnife; the field
 * names must match the names used in the activity.
 */
public class PlayerFilmActivity_ViewBinding implements Unbinder {
  private PlayerFilmActivity target;

  @UiThread
  public PlayerFilmActivity_ViewBinding(PlayerFilmActivity target) {
    // Uses the window's decor view as the root, so the search covers every view in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerFilmActivity_ViewBinding(PlayerFilmActivity target, android.view.View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VlcVideoView.class);
    target.controllerView = Utils.findRequiredViewAsType(source, R.id.controllerView, "field 'controllerView'", VlcControllerView.class);
    target.llBrightness = Utils.findRequiredViewAsType(source, R.id.llBrightness, "field 'llBrightness'", LinearLayout.class);
    target.tvBrightness = Utils.findRequiredViewAsType(source, R.id.tvBrightness, "field 'tvBrightness'", TextView.class);
    target.llVolumeInfo = Utils.findRequiredViewAsType(source, R.id.llVolumeInfo, "field 'llVolumeInfo'", LinearLayout.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tvVolume, "field 'tvVolume'", TextView.class);
    target.pbFilmPlayer = Utils.findRequiredViewAsType(source, R.id.pbFilmPlayer, "field 'pbFilmPlayer'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerFilmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity keeps no references to views after unbinding.
    target.videoView = null;
    target.controllerView = null;
    target.llBrightness = null;
    target.tvBrightness = null;
    target.llVolumeInfo = null;
    target.tvVolume = null;
    target.pbFilmPlayer = null;
  }
}
