package tv.ixmevo.air_link.other.di;

import dagger.Provides;

import javax.inject.Singleton;

import rx.subscriptions.CompositeSubscription;

import tv.ixmevo.air_link.model.Model;
import tv.ixmevo.air_link.model.ModelImpl;

/**
 * Provides the Model and the subscriptions holder of each presenter.
 */
@dagger.Module
public class PresenterModule {

    public PresenterModule() {
    }

    /**
     * Singleton: every presenter injected from this component shares one ModelImpl.
     */
    @Provides
    @Singleton
    Model provideDataRepository() {
        return new ModelImpl();
    }

    /**
     * Unscoped: every injected presenter gets its own CompositeSubscription.
     */
    @Provides
    CompositeSubscription provideCompositeSubscription() {
        return new CompositeSubscription();
    }
}
