/*
 * Binds the views of the IPTV fragment's inflated layout into the fragment's fields and clears
 * them again. The constructor looks up each view in the given root by resource id, checks its
 * class and assigns it to the matching field of the target. unbind later nulls those same fields
 * and drops the target reference, so each binding can be cleared only once.
 */
package tv.ixmevo.air_link.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;

import tv.ixmevo.air_link.R;
import com.vlcplayer.VlcVideoView;

/**
 * Holds the fragment between binding and unbind; a null value marks the binding as already
 * cleared.
 */
public class IPTVFragment_ViewBinding implements Unbinder {
  private IPTVFragment target;

  @UiThread
  public IPTVFragment_ViewBinding(IPTVFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes Utils throw with the
    // field name in the message, so the layout must contain all twelve ids.
    target.lvChanel = Utils.findRequiredViewAsType(source, R.id.lvChanel, "field 'lvChanel'", ListView.class);
    target.lvEpg = Utils.findRequiredViewAsType(source, R.id.lvEpg, "field 'lvEpg'", ListView.class);
    target.pbChanel = Utils.findRequiredViewAsType(source, R.id.pbChanel, "field 'pbChanel'", ProgressBar.class);
    target.pbEpg = Utils.findRequiredViewAsType(source, R.id.pbEpg, "field 'pbEpg'", ProgressBar.class);
    target.spCategory = Utils.findRequiredViewAsType(source, R.id.spCategory, "field 'spCategory'", MaterialSpinner.class);
    target.tvUser_message = Utils.findRequiredViewAsType(source, R.id.tvUser_message, "field 'tvUser_message'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tvLogo, "field 'tvLogo'", TextView.class);
    target.llTVGid = Utils.findRequiredViewAsType(source, R.id.llTVGid, "field 'llTVGid'", LinearLayout.class);
    target.pbLoadingChanel = Utils.findRequiredViewAsType(source, R.id.pbLoadingChanel, "field 'pbLoadingChanel'", ProgressBar.class);
    target.btRestart = Utils.findRequiredViewAsType(source, R.id.btRestart, "field 'btRestart'", Button.class);
    target.vvPlayMiniCnanel = Utils.findRequiredViewAsType(source, R.id.vvPlayMiniCnanel, "field 'vvPlayMiniCnanel'", VlcVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IPTVFragment target = this.target;
    // A second unbind call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // fragment once this method returns.
    this.target = null;

    // Nulling every bound field releases the old view tree; any fragment code that reads these
    // fields after unbind will get null.
    target.lvChanel = null;
    target.lvEpg = null;
    target.pbChanel = null;
    target.pbEpg = null;
    target.spCategory = null;
    target.tvUser_message = null;
    target.ivLogo = null;
    target.tvLogo = null;
    target.llTVGid = null;
    target.pbLoadingChanel = null;
    target.btRestart = null;
    target.vvPlayMiniCnanel = null;
  }
}
