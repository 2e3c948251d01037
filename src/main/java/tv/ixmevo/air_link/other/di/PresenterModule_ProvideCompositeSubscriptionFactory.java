/*
 * Dagger factory that returns PresenterModule's CompositeSubscription on each get. It has no
 * dependencies, so it needs only the module, which is asserted non-null when the factory is built.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subscriptions.CompositeSubscription;

/**
 * Factory for the CompositeSubscription binding supplied by PresenterModule.
 */
public final class PresenterModule_ProvideCompositeSubscriptionFactory implements Factory<CompositeSubscription> {
    private final PresenterModule module;

    public PresenterModule_ProvideCompositeSubscriptionFactory(PresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CompositeSubscription get() {
        // A new CompositeSubscription comes back on every call, because the module builds one each
        // time. A null result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideCompositeSubscription(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompositeSubscription> create(PresenterModule module) {
        return new PresenterModule_ProvideCompositeSubscriptionFactory(module);
    }

    public static CompositeSubscription proxyProvideCompositeSubscription(PresenterModule instance) {
        return instance.provideCompositeSubscription();
    }
}
