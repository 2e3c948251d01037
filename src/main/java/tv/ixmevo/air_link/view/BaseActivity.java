package tv.ixmevo.air_link.view;

import android.support.v4.app.FragmentActivity;

import tv.ixmevo.air_link.presenter.BasePresenter;

/**
 * Base of every activity: each screen hands out its presenter.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Both FilmInfoActivity and PlayerTVActivity inject before returning, so the returned field is
     * set.
     */
    protected abstract BasePresenter getPresenter();
}
