/*
 * Finds the guide screen's two lists, progress bar, title text and two back controls in a root
 * view and writes them into the activity's fields; unbind nulls them and the activity reference.
 * The one-argument form searches the window's decor view, so the content view must already be set.
 */
package tv.ixmevo.air_link.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.ixmevo.air_link.R;

public class TVGidActivity_ViewBinding implements Unbinder {
  private TVGidActivity target;

  @UiThread
  public TVGidActivity_ViewBinding(TVGidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TVGidActivity_ViewBinding(TVGidActivity target, android.view.View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // class.
    target.lvEpgGid = Utils.findRequiredViewAsType(source, R.id.lvEpgGid, "field 'lvEpgGid'", ListView.class);
    target.pbEpgGid = Utils.findRequiredViewAsType(source, R.id.pbEpgGid, "field 'pbEpgGid'", ProgressBar.class);
    target.lvEpgGidDay = Utils.findRequiredViewAsType(source, R.id.lvEpgGidDay, "field 'lvEpgGidDay'", ListView.class);
    target.tvTVGidName = Utils.findRequiredViewAsType(source, R.id.tvTVGidName, "field 'tvTVGidName'", TextView.class);
    target.btBack = Utils.findRequiredViewAsType(source, R.id.btBack, "field 'btBack'", Button.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TVGidActivity target = this.target;
    // A repeated unbind fails here, since the first one cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvEpgGid = null;
    target.pbEpgGid = null;
    target.lvEpgGidDay = null;
    target.tvTVGidName = null;
    target.btBack = null;
    target.llBack = null;
  }
}
