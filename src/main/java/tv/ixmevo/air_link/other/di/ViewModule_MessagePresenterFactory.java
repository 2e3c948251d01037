/*
 * Generated factory that supplies MessagePresenter through ViewModule.messagePresenter.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.ixmevo.air_link.presenter.MessagePresenter;

public final class ViewModule_MessagePresenterFactory implements Factory<MessagePresenter> {
    private final ViewModule module;

    public ViewModule_MessagePresenterFactory(ViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MessagePresenter get() {
        // Each call reaches the module again and builds a new presenter. A null result is turned
        // into a NullPointerException carrying the message shown.
        return Preconditions.checkNotNull(this.module.messagePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessagePresenter> create(ViewModule module) {
        return new ViewModule_MessagePresenterFactory(module);
    }

    /**
     * Bypasses the null check that get() applies.
     */
    public static MessagePresenter proxyMessagePresenter(ViewModule instance) {
        return instance.messagePresenter();
    }
}
