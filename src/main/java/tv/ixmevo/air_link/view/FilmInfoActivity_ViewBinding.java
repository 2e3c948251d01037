/*
 * Looks up each of the film screen's views by id inside a root view and stores it in the matching
 * field of a FilmInfoActivity, following ButterKnife's Unbinder contract. The one-argument
 * constructor uses the window's decor view as that root and hands off to the two-argument one,
 * which does the lookups. unbind later clears every field that was set, and it may run only once
 * per binding.
 */
package tv.ixmevo.air_link.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.ixmevo.air_link.R;

public class FilmInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the binding as already cleared.
   */
  private FilmInfoActivity target;

  @UiThread
  public FilmInfoActivity_ViewBinding(FilmInfoActivity target) {
    // The decor view is the top of the activity's view tree, so every view from the content layout
    // lies under it; the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilmInfoActivity_ViewBinding(FilmInfoActivity target, android.view.View source) {
    this.target = target;

    // Each lookup throws, naming the field from its description string, if the id is absent under
    // source or the view is not of the requested class, so the layout and these fields must stay
    // in step.
    target.ivFilm = Utils.findRequiredViewAsType(source, R.id.ivFilm, "field 'ivFilm'", ImageView.class);
    target.tvNameFilm = Utils.findRequiredViewAsType(source, R.id.tvNameFilm, "field 'tvNameFilm'", TextView.class);
    target.tvOriginalNameFilm = Utils.findRequiredViewAsType(source, R.id.tvOriginalNameFilm, "field 'tvOriginalNameFilm'", TextView.class);
    target.tvDescriptionFilm = Utils.findRequiredViewAsType(source, R.id.tvDescriptionFilm, "field 'tvDescriptionFilm'", TextView.class);
    target.tvDirectorFilm = Utils.findRequiredViewAsType(source, R.id.tvDirectorFilm, "field 'tvDirectorFilm'", TextView.class);
    target.tvActorsFilm = Utils.findRequiredViewAsType(source, R.id.tvActorsFilm, "field 'tvActorsFilm'", TextView.class);
    target.tvYearFilm = Utils.findRequiredViewAsType(source, R.id.tvYearFilm, "field 'tvYearFilm'", TextView.class);
    target.tvGenresFilm = Utils.findRequiredViewAsType(source, R.id.tvGenresFilm, "field 'tvGenresFilm'", TextView.class);
    target.tvHdFilm = Utils.findRequiredViewAsType(source, R.id.tvHdFilm, "field 'tvHdFilm'", TextView.class);
    target.tvVideoCategory = Utils.findRequiredViewAsType(source, R.id.tvVideoCategory, "field 'tvVideoCategory'", TextView.class);
    target.tvVideoGenres = Utils.findRequiredViewAsType(source, R.id.tvVideoGenres, "field 'tvVideoGenres'", TextView.class);
    target.llBackFilnInfoActivity = Utils.findRequiredViewAsType(source, R.id.llBackFilnInfoActivity, "field 'llBackFilnInfoActivity'", LinearLayout.class);
    target.btPlayFilm = Utils.findRequiredViewAsType(source, R.id.btPlayFilm, "field 'btPlayFilm'", Button.class);
  }

  @Override
  @CallSuper public void unbind() {
    FilmInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes a second unbind hit the exception
    // above.
    this.target = null;

    // Nulling every bound field releases the views, so the activity no longer holds on to its old
    // view tree.
    target.ivFilm = null;
    target.tvNameFilm = null;
    target.tvOriginalNameFilm = null;
    target.tvDescriptionFilm = null;
    target.tvDirectorFilm = null;
    target.tvActorsFilm = null;
    target.tvYearFilm = null;
    target.tvGenresFilm = null;
    target.tvHdFilm = null;
    target.tvVideoCategory = null;
    target.tvVideoGenres = null;
    target.llBackFilnInfoActivity = null;
    target.btPlayFilm = null;
  }
}
