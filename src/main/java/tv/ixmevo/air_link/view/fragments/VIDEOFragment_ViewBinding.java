/*
 * Binds eight views of a VIDEOFragment's inflated layout to its fields by resource id, including
 * the spinner, the genre list, the video grid and the search field, and clears them on unbind. The
 * constructor must run on the UI thread after inflation. Unbind can succeed only once, since it
 * drops its target reference before clearing the fields.
 */
package tv.ixmevo.air_link.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;

import tv.ixmevo.air_link.R;

public class VIDEOFragment_ViewBinding implements Unbinder {
  private VIDEOFragment target;

  @UiThread
  public VIDEOFragment_ViewBinding(VIDEOFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from the source
    // view or the view is not of the given class, so the layout must hold all eight ids.
    target.spVideoCategory = Utils.findRequiredViewAsType(source, R.id.spVideoCategory, "field 'spVideoCategory'", MaterialSpinner.class);
    target.pbVideoGenres = Utils.findRequiredViewAsType(source, R.id.pbVideoGenres, "field 'pbVideoGenres'", ProgressBar.class);
    target.lvVideoGenres = Utils.findRequiredViewAsType(source, R.id.lvVideoGenres, "field 'lvVideoGenres'", ListView.class);
    target.gvVideoInfo = Utils.findRequiredViewAsType(source, R.id.gvVideoInfo, "field 'gvVideoInfo'", GridView.class);
    target.pbVideInfo = Utils.findRequiredViewAsType(source, R.id.pbVideInfo, "field 'pbVideInfo'", ProgressBar.class);
    target.btRestartVideo = Utils.findRequiredViewAsType(source, R.id.btRestartVideo, "field 'btRestartVideo'", Button.class);
    target.etSearchVideo = Utils.findRequiredViewAsType(source, R.id.etSearchVideo, "field 'etSearchVideo'", EditText.class);
    target.tvMessegeUserClickGanre = Utils.findRequiredViewAsType(source, R.id.tvMessegeUserClickGanre, "field 'tvMessegeUserClickGanre'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIDEOFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw at the check above, instead of
    // touching a released fragment again.
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding on to them.
    target.spVideoCategory = null;
    target.pbVideoGenres = null;
    target.lvVideoGenres = null;
    target.gvVideoInfo = null;
    target.pbVideInfo = null;
    target.btRestartVideo = null;
    target.etSearchVideo = null;
    target.tvMessegeUserClickGanre = null;
  }
}
