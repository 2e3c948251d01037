/*
 * ButterKnife binding that fills the fragment's four @BindView fields from the inflated layout and
 * clears them again on unbind.
 */
package tv.ixmevo.air_link.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.ixmevo.air_link.R;

public class SETTINGFragment_ViewBinding implements Unbinder {
  private SETTINGFragment target;

  @UiThread
  public SETTINGFragment_ViewBinding(SETTINGFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.tvLenguage = Utils.findRequiredViewAsType(source, R.id.tvLenguage, "field 'tvLenguage'", TextView.class);
    target.llLenguage = Utils.findRequiredViewAsType(source, R.id.llLenguage, "field 'llLenguage'", LinearLayout.class);
    target.llTimeSetting = Utils.findRequiredViewAsType(source, R.id.llTimeSetting, "field 'llTimeSetting'", LinearLayout.class);
    target.llExit = Utils.findRequiredViewAsType(source, R.id.llExit, "field 'llExit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SETTINGFragment target = this.target;
    // target is cleared before the fields, so a second unbind() hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLenguage = null;
    target.llLenguage = null;
    target.llTimeSetting = null;
    target.llExit = null;
  }
}
