/*
 * Looks up twelve views of the recording player screen in a root view and stores each in the
 * matching field of the activity, then clears them again on unbind. The one-argument constructor
 * uses the window's decor view as the root, so it must run after the activity's content view is
 * set. The activity reference is the binding's only state, and unbind nulls it, which is what
 * makes a second unbind fail.
 */
package tv.ixmevo.air_link.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.ixmevo.air_link.R;
import com.vlcplayer.VlcVideoView;

public class PlayerTVRecActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private PlayerTVRecActivity target;

  @UiThread
  public PlayerTVRecActivity_ViewBinding(PlayerTVRecActivity target) {
    // The decor view holds the whole window hierarchy, so every id below is searched in the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerTVRecActivity_ViewBinding(PlayerTVRecActivity target, android.view.View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the given
    // class; the quoted field text only feeds that error message.
    target.llInfoChanelPlayerRec = Utils.findRequiredViewAsType(source, R.id.llInfoChanelPlayerRec, "field 'llInfoChanelPlayerRec'", LinearLayout.class);
    target.tvNameEpgPlayerRec = Utils.findRequiredViewAsType(source, R.id.tvNameEpgPlayerRec, "field 'tvNameEpgPlayerRec'", TextView.class);
    target.tvStartPlayRec = Utils.findRequiredViewAsType(source, R.id.tvStartPlayRec, "field 'tvStartPlayRec'", TextView.class);
    target.sbPlayerRec = Utils.findRequiredViewAsType(source, R.id.sbPlayerRec, "field 'sbPlayerRec'", SeekBar.class);
    target.tvEndPlayRec = Utils.findRequiredViewAsType(source, R.id.tvEndPlayRec, "field 'tvEndPlayRec'", TextView.class);
    target.ivlogoChanelPlayerRec = Utils.findRequiredViewAsType(source, R.id.ivlogoChanelPlayerRec, "field 'ivlogoChanelPlayerRec'", ImageView.class);
    target.pbLoadingChanelPlayerTvRec = Utils.findRequiredViewAsType(source, R.id.pbLoadingChanelPlayerTvRec, "field 'pbLoadingChanelPlayerTvRec'", ProgressBar.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tvVolume, "field 'tvVolume'", TextView.class);
    target.llVolumeInfo = Utils.findRequiredViewAsType(source, R.id.llVolumeInfo, "field 'llVolumeInfo'", LinearLayout.class);
    target.llBrightness = Utils.findRequiredViewAsType(source, R.id.llBrightness, "field 'llBrightness'", LinearLayout.class);
    target.tvBrightness = Utils.findRequiredViewAsType(source, R.id.tvBrightness, "field 'tvBrightness'", TextView.class);
    target.vvPlayChanelPlayerRec = Utils.findRequiredViewAsType(source, R.id.vvPlayChanelPlayerRec, "field 'vvPlayChanelPlayerRec'", VlcVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerTVRecActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields sees null, and the activity no longer holds its views.
    target.llInfoChanelPlayerRec = null;
    target.tvNameEpgPlayerRec = null;
    target.tvStartPlayRec = null;
    target.sbPlayerRec = null;
    target.tvEndPlayRec = null;
    target.ivlogoChanelPlayerRec = null;
    target.pbLoadingChanelPlayerTvRec = null;
    target.tvVolume = null;
    target.llVolumeInfo = null;
    target.llBrightness = null;
    target.tvBrightness = null;
    target.vvPlayChanelPlayerRec = null;
  }
}
