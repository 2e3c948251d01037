/*
 * Sets the guide activity's presenter field from a provider, either through an injector built by
 * create or through the static injectPresenter.
 */
package tv.ixmevo.air_link.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.TVGidPresenter;

public final class TVGidActivity_MembersInjector
        implements MembersInjector<TVGidActivity> {
    private final Provider<TVGidPresenter> presenterProvider;

    public TVGidActivity_MembersInjector(Provider<TVGidPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider fails later
        // at get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TVGidActivity> create(
            Provider<TVGidPresenter> presenterProvider) {
        return new TVGidActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TVGidActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether the instance is shared depends on the
        // provider.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            TVGidActivity instance, Provider<TVGidPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
