/*
 * Butter Knife binding for MUSICFragment. The constructor finds the four required views in the
 * inflated root by id and type and writes them into the fragment's fields, and unbind nulls those
 * fields once.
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

public class MUSICFragment_ViewBinding implements Unbinder {
  private MUSICFragment target;

  @UiThread
  public MUSICFragment_ViewBinding(MUSICFragment target, View source) {
    this.target = target;

    // A missing id or a wrong widget class throws, with the field name in the message.
    target.lvRadio = Utils.findRequiredViewAsType(source, R.id.lvRadio, "field 'lvRadio'", ListView.class);
    target.pbRadio = Utils.findRequiredViewAsType(source, R.id.pbRadio, "field 'pbRadio'", ProgressBar.class);
    target.btRestartMusic = Utils.findRequiredViewAsType(source, R.id.btRestartMusic, "field 'btRestartMusic'", Button.class);
    target.tvRadioPlayName = Utils.findRequiredViewAsType(source, R.id.tvRadioPlayName, "field 'tvRadioPlayName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MUSICFragment target = this.target;
    // A second unbind throws here because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRadio = null;
    target.pbRadio = null;
    target.btRestartMusic = null;
    target.tvRadioPlayName = null;
  }
}
