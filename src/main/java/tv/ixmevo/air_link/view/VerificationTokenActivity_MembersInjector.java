/*
 * Gives the token verification screen its presenter: create wraps a provider in an injector, and
 * injectMembers or the static injectPresenter copies the provider's get result into the activity
 * field.
 */
package tv.ixmevo.air_link.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.ixmevo.air_link.presenter.VerificationTokenPresenter;

public final class VerificationTokenActivity_MembersInjector
        implements MembersInjector<VerificationTokenActivity> {
    private final Provider<VerificationTokenPresenter> presenterProvider;

    public VerificationTokenActivity_MembersInjector(
            Provider<VerificationTokenPresenter> presenterProvider) {
        // Enforced only when assertions are enabled; otherwise a null provider fails at the first
        // get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VerificationTokenActivity> create(
            Provider<VerificationTokenPresenter> presenterProvider) {
        return new VerificationTokenActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VerificationTokenActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs after the null check, so a null activity never triggers the provider.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            VerificationTokenActivity instance,
            Provider<VerificationTokenPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
