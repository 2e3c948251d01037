/*
 * Links CensoredDialog's password field and OK button to views in the inflated layout and clears
 * both on unbind; ButterKnife.bind in the dialog creates this binding.
 */
package tv.ixmevo.air_link.view.dialogFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.ixmevo.air_link.R;

public class CensoredDialog_ViewBinding implements Unbinder {
  private CensoredDialog target;

  @UiThread
  public CensoredDialog_ViewBinding(CensoredDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type.
    target.etСensoredPassword = Utils.findRequiredViewAsType(source, R.id.etСensoredPassword, "field 'etСensoredPassword'", EditText.class);
    target.btСensoredOK = Utils.findRequiredViewAsType(source, R.id.btСensoredOK, "field 'btСensoredOK'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CensoredDialog target = this.target;
    // The first unbind sets target to null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etСensoredPassword = null;
    target.btСensoredOK = null;
  }
}
