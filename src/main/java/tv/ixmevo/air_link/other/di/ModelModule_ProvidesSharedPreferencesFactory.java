/*
 * Dagger factory for SharedPreferences, built like the Api factory. get resolves the Application,
 * hands it to the module's providesSharedPreferences and rejects a null result with a
 * NullPointerException.
 */
package tv.ixmevo.air_link.other.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.SharedPreferences;

/**
 * Factory for the SharedPreferences binding supplied by ModelModule.
 */
public final class ModelModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final ModelModule module;
    /**
     * The provider is asked on every get, not once, so the factory keeps only the provider and
     * never an Application.
     */
    private final Provider<Application> applicationProvider;

    public ModelModule_ProvidesSharedPreferencesFactory(ModelModule module, Provider<Application> applicationProvider) {
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // Each call reaches the module again; any single shared instance comes from how the
        // component wraps this factory.
        return Preconditions.checkNotNull(this.module.providesSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(ModelModule module, Provider<Application> applicationProvider) {
        return new ModelModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
    }

    /**
     * This skips the null check that get applies.
     */
    public static SharedPreferences proxyProvidesSharedPreferences(ModelModule instance, Application application) {
        return instance.providesSharedPreferences(application);
    }
}
