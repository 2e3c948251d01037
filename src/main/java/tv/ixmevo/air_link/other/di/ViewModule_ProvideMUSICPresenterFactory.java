/*
 * Generated factory that obtains MUSICPresenter from ViewModule.provideMUSICPresenter.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.MUSICPresenter;

public final class ViewModule_ProvideMUSICPresenterFactory implements Factory<MUSICPresenter> {
    private final ViewModule module;

    public ViewModule_ProvideMUSICPresenterFactory(ViewModule module) {
        // This is checked only when JVM assertions are enabled. Otherwise a null module fails
        // later inside get().
        assert module != null;
        this.module = module;
    }

    @Override
    public MUSICPresenter get() {
        // Nothing is cached, so each call creates a new presenter. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideMUSICPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MUSICPresenter> create(ViewModule module) {
        return new ViewModule_ProvideMUSICPresenterFactory(module);
    }

    public static MUSICPresenter proxyProvideMUSICPresenter(ViewModule instance) {
        return instance.provideMUSICPresenter();
    }
}
