/*
 * Dagger factory for Api. Each get pulls the Application from its provider, passes it to the
 * module's provideApiInterface and checks the result for null. The module and the provider are
 * fixed at construction and asserted to be non-null.
 */
package tv.ixmevo.air_link.other.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.ixmevo.air_link.model.api.Api;

/**
 * Factory for the Api binding supplied by ModelModule.
 */
public final class ModelModule_ProvideApiInterfaceFactory implements Factory<Api> {
    private final ModelModule module;
    private final Provider<Application> applicationProvider;

    public ModelModule_ProvideApiInterfaceFactory(ModelModule module, Provider<Application> applicationProvider) {
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Api get() {
        // Nothing is cached here: each get calls the module again, so any reuse of one Api
        // instance comes from how the component wraps this factory.
        return Preconditions.checkNotNull(this.module.provideApiInterface(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Api> create(ModelModule module, Provider<Application> applicationProvider) {
        return new ModelModule_ProvideApiInterfaceFactory(module, applicationProvider);
    }

    public static Api proxyProvideApiInterface(ModelModule instance, Application application) {
        return instance.provideApiInterface(application);
    }
}
