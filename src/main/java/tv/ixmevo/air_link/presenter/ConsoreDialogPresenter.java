/*
 * Checks a code typed into a dialog against the one saved under user_password in
 * SharedPreferences. onCreate must run first, since it injects the preferences and stores the view
 * that verificationConsoredPassword reads from.
 */
package tv.ixmevo.air_link.presenter;

import android.content.SharedPreferences;

import javax.inject.Inject;

import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.view.dialogFragment.ConsoredDialogView;

/**
 * Consored dialog presenter
 */
public class ConsoreDialogPresenter extends BasePresenter {
    /**
     * Shared preferences object
     */
    @Inject
    SharedPreferences sharedPreferences;
    /**
     * Consored dialog view
     */
    ConsoredDialogView view;

    /**
     * Method for verification password
     */
    public boolean verificationConsoredPassword() {
        // A missing key and an empty saved value both read as empty here, and then a fixed default
        // code is accepted instead. Otherwise only an exact, case-sensitive match with the saved
        // value passes.
        if (sharedPreferences.getString("user_password", "").equals("")) {
            return view.getConsoredPassword().equals("0000");
        } else {
            return view.getConsoredPassword().equals(sharedPreferences.getString("user_password", ""));
        }
    }

    /**
     * method for getting consored dialog view
     */
    public void onCreate(ConsoredDialogView view) {
        App.getComponent().inject(this);
        this.view = view;
    }
}
