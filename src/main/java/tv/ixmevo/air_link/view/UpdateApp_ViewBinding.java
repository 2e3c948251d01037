/*
 * Binds the update screen's two text views, progress and error, from a root view into the activity
 * and clears them on unbind; the one-argument constructor searches the decor view.
 */
package tv.ixmevo.air_link.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.ixmevo.air_link.R;

public class UpdateApp_ViewBinding implements Unbinder {
  private UpdateApp target;

  @UiThread
  public UpdateApp_ViewBinding(UpdateApp target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateApp_ViewBinding(UpdateApp target, android.view.View source) {
    this.target = target;

    // Throws IllegalStateException if either id is absent or not a TextView.
    target.tvProgresUpdate = Utils.findRequiredViewAsType(source, R.id.tvProgresUpdate, "field 'tvProgresUpdate'", TextView.class);
    target.tvProgresUpdateError = Utils.findRequiredViewAsType(source, R.id.tvProgresUpdateError, "field 'tvProgresUpdateError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateApp target = this.target;
    // Unbind works once; the nulled reference makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgresUpdate = null;
    target.tvProgresUpdateError = null;
  }
}
