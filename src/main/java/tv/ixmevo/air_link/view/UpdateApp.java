/*
 * Activity that injects its presenter, binds the progress and error text views, then asks the
 * presenter to start. The presenter reports back through showProgressUpdate and showError, which
 * only set the text of their view. getPresenter hands the presenter to BaseActivity, and onStop
 * passes the stop on to it.
 */
package tv.ixmevo.air_link.view;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import tv.ixmevo.air_link.R;
import tv.ixmevo.air_link.other.App;
import tv.ixmevo.air_link.presenter.BasePresenter;
import tv.ixmevo.air_link.presenter.UpdatePresenter;

/**
 * Update screen: shows the download progress of the new APK, or the error, until the package
 * installer opens.
 */
public class UpdateApp extends BaseActivity implements UpdateView {

    @Inject
    UpdatePresenter presenter;

    @BindView(R.id.tvProgresUpdate)
    TextView tvProgresUpdate;
    @BindView(R.id.tvProgresUpdateError)
    TextView tvProgresUpdateError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        // presenter.onCreate below uses the injected presenter and may call back into the bound
        // views, so injection and binding must come first.
        App.getComponent().inject(this);
        ButterKnife.bind(this);
        // Starts the download.
        presenter.onCreate(this);
    }

    @Override
    public void showProgressUpdate(String percent) {
        tvProgresUpdate.setText(percent);
    }

    @Override
    public void showError(String error) {
        tvProgresUpdateError.setText(error);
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
