/*
 * Connects the player activity to its layout: the constructor looks up each view by id under a
 * root view, checks its type and stores it in the matching activity field, and unbind later clears
 * every one of those fields. The activity must declare fields with these names and types, and each
 * id must be present in the inflated layout, or binding fails while the constructor runs.
 */
package tv.ixmevo.air_link.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.ixmevo.air_link.R;
import com.vlcplayer.VlcVideoView;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * already released.
 */
public class PlayerTVActivity_ViewBinding implements Unbinder {
  private PlayerTVActivity target;

  @UiThread
  public PlayerTVActivity_ViewBinding(PlayerTVActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity view
    // tree; the content view must already be set, or the ids are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerTVActivity_ViewBinding(PlayerTVActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field text names the field in that error message.
    target.vvPlayCnanel = Utils.findRequiredViewAsType(source, R.id.vvPlayCnanel, "field 'vvPlayCnanel'", VlcVideoView.class);
    target.tvNameChanelPlayer = Utils.findRequiredViewAsType(source, R.id.tvNameChanelPlayer, "field 'tvNameChanelPlayer'", TextView.class);
    target.ivlogoChanelPlayer = Utils.findRequiredViewAsType(source, R.id.ivlogoChanelPlayer, "field 'ivlogoChanelPlayer'", ImageView.class);
    target.tvEPG1ChanelPlayer = Utils.findRequiredViewAsType(source, R.id.tvEPG1ChanelPlayer, "field 'tvEPG1ChanelPlayer'", TextView.class);
    target.tvEPG1ChanelPlayerTimeStart = Utils.findRequiredViewAsType(source, R.id.tvEPG1ChanelPlayerTimeStart, "field 'tvEPG1ChanelPlayerTimeStart'", TextView.class);
    target.tvEPG1ChanelPlayerTimeEnd = Utils.findRequiredViewAsType(source, R.id.tvEPG1ChanelPlayerTimeEnd, "field 'tvEPG1ChanelPlayerTimeEnd'", TextView.class);
    target.llInfoChanelPlayer = Utils.findRequiredViewAsType(source, R.id.llInfoChanelPlayer, "field 'llInfoChanelPlayer'", LinearLayout.class);
    target.rlPlayer = Utils.findRequiredViewAsType(source, R.id.rlPlayer, "field 'rlPlayer'", RelativeLayout.class);
    target.cwDailogChanelPlay = Utils.findRequiredViewAsType(source, R.id.cwDailogChanelPlay, "field 'cwDailogChanelPlay'", CardView.class);
    target.pbLoadingChanelPlayerTv = Utils.findRequiredViewAsType(source, R.id.pbLoadingChanelPlayerTv, "field 'pbLoadingChanelPlayerTv'", ProgressBar.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tvVolume, "field 'tvVolume'", TextView.class);
    target.llVolumeInfo = Utils.findRequiredViewAsType(source, R.id.llVolumeInfo, "field 'llVolumeInfo'", LinearLayout.class);
    target.llBrightness = Utils.findRequiredViewAsType(source, R.id.llBrightness, "field 'llBrightness'", LinearLayout.class);
    target.tvBrightness = Utils.findRequiredViewAsType(source, R.id.tvBrightness, "field 'tvBrightness'", TextView.class);
    target.etDialogChanel = Utils.findRequiredViewAsType(source, R.id.etDialogChanel, "field 'etDialogChanel'", EditText.class);
    target.tvStartTVOnline = Utils.findRequiredViewAsType(source, R.id.tvStartTVOnline, "field 'tvStartTVOnline'", TextView.class);
    target.tvEndPlayTVOnline = Utils.findRequiredViewAsType(source, R.id.tvEndPlayTVOnline, "field 'tvEndPlayTVOnline'", TextView.class);
    target.sbPlayerTVOnline = Utils.findRequiredViewAsType(source, R.id.sbPlayerTVOnline, "field 'sbPlayerTVOnline'", SeekBar.class);
    target.llSeekTVOnline = Utils.findRequiredViewAsType(source, R.id.llSeekTVOnline, "field 'llSeekTVOnline'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerTVActivity target = this.target;
    // A second unbind call fails with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes the check above catch any repeated call.
    this.target = null;

    // Dropping every view reference means later access to these fields from the activity gets
    // null.
    target.vvPlayCnanel = null;
    target.tvNameChanelPlayer = null;
    target.ivlogoChanelPlayer = null;
    target.tvEPG1ChanelPlayer = null;
    target.tvEPG1ChanelPlayerTimeStart = null;
    target.tvEPG1ChanelPlayerTimeEnd = null;
    target.llInfoChanelPlayer = null;
    target.rlPlayer = null;
    target.cwDailogChanelPlay = null;
    target.pbLoadingChanelPlayerTv = null;
    target.tvVolume = null;
    target.llVolumeInfo = null;
    target.llBrightness = null;
    target.tvBrightness = null;
    target.etDialogChanel = null;
    target.tvStartTVOnline = null;
    target.tvEndPlayTVOnline = null;
    target.sbPlayerTVOnline = null;
    target.llSeekTVOnline = null;
  }
}
