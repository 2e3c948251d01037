/*
 * Generated factory that gives the component USERPresenter from ViewModule.provideUSERPresenter.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.USERPresenter;

public final class ViewModule_ProvideUSERPresenterFactory implements Factory<USERPresenter> {
    private final ViewModule module;

    public ViewModule_ProvideUSERPresenterFactory(ViewModule module) {
        // This takes effect only with JVM assertions on. Otherwise a null module is stored and
        // get() fails when called.
        assert module != null;
        this.module = module;
    }

    @Override
    public USERPresenter get() {
        return Preconditions.checkNotNull(this.module.provideUSERPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<USERPresenter> create(ViewModule module) {
        return new ViewModule_ProvideUSERPresenterFactory(module);
    }

    /**
     * Calls the module directly, bypassing the null check in get().
     */
    public static USERPresenter proxyProvideUSERPresenter(ViewModule instance) {
        return instance.provideUSERPresenter();
    }
}
