/*
 * Generated factory that gives the component its ConsoreDialogPresenter by calling
 * ViewModule.consoreDialogPresenter.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.ConsoreDialogPresenter;

public final class ViewModule_ConsoreDialogPresenterFactory implements Factory<ConsoreDialogPresenter> {
    private final ViewModule module;

    public ViewModule_ConsoreDialogPresenterFactory(ViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ConsoreDialogPresenter get() {
        // A fresh presenter is built on every get(), and the component's @Singleton scoping, not
        // this class, is what keeps one instance. A null return throws NullPointerException.
        return Preconditions.checkNotNull(this.module.consoreDialogPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConsoreDialogPresenter> create(ViewModule module) {
        return new ViewModule_ConsoreDialogPresenterFactory(module);
    }

    public static ConsoreDialogPresenter proxyConsoreDialogPresenter(ViewModule instance) {
        return instance.consoreDialogPresenter();
    }
}
