/*
 * Binds MediaActivity's menu list and content container by id under a root view; unbind clears
 * both fields once and throws on a second call.
 */
package tv.ixmevo.air_link.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.ixmevo.air_link.R;

public class MediaActivity_ViewBinding implements Unbinder {
  private MediaActivity target;

  @UiThread
  public MediaActivity_ViewBinding(MediaActivity target) {
    // Uses the decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaActivity_ViewBinding(MediaActivity target, android.view.View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing under source or the view has a different
    // class.
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lvMenu, "field 'lvMenu'", ListView.class);
    target.content_layout_media = Utils.findRequiredViewAsType(source, R.id.content_layout_media, "field 'content_layout_media'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    MediaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMenu = null;
    target.content_layout_media = null;
  }
}
