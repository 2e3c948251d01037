package tv.ixmevo.air_link.view;

import android.os.Bundle;
import android.preference.PreferenceManager;

import javax.inject.Inject;

import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.presenter.BasePresenter;
import tv.ixmevo.air_link.presenter.VerificationTokenPresenter;

/**
 * Launcher without a layout: applies the stored language, opens login or the main screen and
 * finishes.
 */
public class VerificationTokenActivity extends BaseActivity {

    @Inject
    VerificationTokenPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getComponent().inject(this);
        presenter.onCreate();
        // Runs before routing so whichever screen opens next already uses the stored language.
        presenter.verificationLocate();
        // First run (no address_port yet): verificationAddressPortal stores it and opens login
        // itself, so verification() is not called too, or a second login screen would open.
        if (PreferenceManager.getDefaultSharedPreferences(this).getString("address_port", "").equals("")) {
            presenter.verificationAddressPortal();
        } else {
            presenter.verification();
        }
        // Finished in every case, so Back from the opened screen does not return to this screen
        // without a layout.
        finish();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) presenter.onStop();
    }
}
