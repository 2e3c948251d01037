package tv.ixmevo.air_link.view.dialogFragment;

import android.support.v4.app.DialogFragment;

import tv.ixmevo.air_link.presenter.BasePresenter;

/**
 * Base of every dialog: each dialog hands out its presenter.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Typed as BasePresenter, so callers reach only the shared presenter methods.
     */
    protected abstract BasePresenter getPresenter();
}
