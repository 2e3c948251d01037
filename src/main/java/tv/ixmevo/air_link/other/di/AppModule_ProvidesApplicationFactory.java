/*
 * Dagger factory for the Application binding. get asks the module on each call, and the static
 * create and proxy methods let a component build the factory or call the provider directly.
 */
package tv.ixmevo.air_link.other.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

/**
 * Factory for the Application binding supplied by AppModule.
 */
public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
    private final AppModule module;

    public AppModule_ProvidesApplicationFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Application get() {
        // A null from the module throws a NullPointerException with this message, because the
        // binding is not nullable.
        return Preconditions.checkNotNull(this.module.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Application> create(AppModule module) {
        return new AppModule_ProvidesApplicationFactory(module);
    }

    public static Application proxyProvidesApplication(AppModule instance) {
        return instance.providesApplication();
    }
}
