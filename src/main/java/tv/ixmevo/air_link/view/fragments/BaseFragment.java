package tv.ixmevo.air_link.view.fragments;

import android.support.v4.app.Fragment;

import tv.ixmevo.air_link.presenter.BasePresenter;

/**
 * Base of every fragment: each screen hands out its presenter.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Callers see only BasePresenter; each fragment returns its own presenter.
     */
    protected abstract BasePresenter getPresenter();
}
