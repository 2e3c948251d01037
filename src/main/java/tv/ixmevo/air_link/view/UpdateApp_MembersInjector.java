/*
 * Fills the update screen's presenter field from a provider, through an instance from create or
 * the static injectPresenter.
 */
package tv.ixmevo.air_link.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.UpdatePresenter;

public final class UpdateApp_MembersInjector implements MembersInjector<UpdateApp> {
    private final Provider<UpdatePresenter> presenterProvider;

    public UpdateApp_MembersInjector(Provider<UpdatePresenter> presenterProvider) {
        // Checked only with assertions enabled; a null provider otherwise surfaces as an exception
        // at get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UpdateApp> create(Provider<UpdatePresenter> presenterProvider) {
        return new UpdateApp_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UpdateApp instance) {
        // A null target is rejected explicitly; the static injectPresenter has no such check and
        // fails on the field write instead.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(UpdateApp instance, Provider<UpdatePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
