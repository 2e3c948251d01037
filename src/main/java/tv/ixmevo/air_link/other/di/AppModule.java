/*
 * Dagger module that supplies the Application given to its constructor as a singleton, so other
 * providers can take it as a dependency.
 */
package tv.ixmevo.air_link.other.di;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the Application that roots the graph.
 */
@dagger.Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return application;
    }
}
