package tv.ixmevo.air_link.other;

import android.app.Application;

import tv.ixmevo.air_link.other.di.AppComponent;
import tv.ixmevo.air_link.other.di.AppModule;
import tv.ixmevo.air_link.other.di.DaggerAppComponent;

/**
 * Application: builds the Dagger graph that every screen, presenter and service injects from.
 */
public class App extends Application {
    /**
     * Set only in onCreate. It is null before Application.onCreate runs, so nothing may call
     * getComponent() earlier.
     */
    private static AppComponent component;

    public static AppComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity or service, so injections made from those
        // find the component set.
        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }
}
