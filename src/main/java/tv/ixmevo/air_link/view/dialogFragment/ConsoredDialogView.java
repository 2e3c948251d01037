/*
 * Gives callers the password text currently entered in the dialog.
 */
package tv.ixmevo.air_link.view.dialogFragment;

public interface ConsoredDialogView {

    String getConsoredPassword();
}
