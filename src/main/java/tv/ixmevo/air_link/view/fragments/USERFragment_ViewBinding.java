/*
 * Binds eight views of a USERFragment's inflated layout to its fields by resource id, and clears
 * them on unbind. The constructor must run on the UI thread after the layout is inflated. Unbind
 * works only once: it drops its target reference first, so a second call throws.
 */
package tv.ixmevo.air_link.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.ixmevo.air_link.R;

public class USERFragment_ViewBinding implements Unbinder {
  private USERFragment target;

  @UiThread
  public USERFragment_ViewBinding(USERFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from the source
    // view or the view is of another class, so the layout and these fields must stay in step.
    target.tvNameUser = Utils.findRequiredViewAsType(source, R.id.tvNameUser, "field 'tvNameUser'", TextView.class);
    target.tvPhoneUser = Utils.findRequiredViewAsType(source, R.id.tvPhoneUser, "field 'tvPhoneUser'", TextView.class);
    target.tvMacUser = Utils.findRequiredViewAsType(source, R.id.tvMacUser, "field 'tvMacUser'", TextView.class);
    target.tvAccountUser = Utils.findRequiredViewAsType(source, R.id.tvAccountUser, "field 'tvAccountUser'", TextView.class);
    target.lvChanelUser = Utils.findRequiredViewAsType(source, R.id.lvChanelUser, "field 'lvChanelUser'", ListView.class);
    target.pbChanelUser = Utils.findRequiredViewAsType(source, R.id.pbChanelUser, "field 'pbChanelUser'", ProgressBar.class);
    target.btOkUser = Utils.findRequiredViewAsType(source, R.id.btOkUser, "field 'btOkUser'", Button.class);
    target.btRestartUser = Utils.findRequiredViewAsType(source, R.id.btRestartUser, "field 'btRestartUser'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    USERFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind is stopped by the check above
    // instead of touching an already released fragment.
    this.target = null;

    target.tvNameUser = null;
    target.tvPhoneUser = null;
    target.tvMacUser = null;
    target.tvAccountUser = null;
    target.lvChanelUser = null;
    target.pbChanelUser = null;
    target.btOkUser = null;
    target.btRestartUser = null;
  }
}
