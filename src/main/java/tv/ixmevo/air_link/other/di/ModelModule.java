/*
 * Supplies model-layer singletons: the REST Api client, two named RxJava schedulers and the
 * default SharedPreferences.
 */
package tv.ixmevo.air_link.other.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tv.ixmevo.air_link.model.api.Api;
import tv.ixmevo.air_link.model.api.ApiModule;

@dagger.Module
public  class ModelModule  {




    public ModelModule() {
    }


    /**
     * One Api client per component, built for a fixed base address.
     */
    @Singleton
    @Provides
    Api provideApiInterface(Application application) {
        return ApiModule.getApiInterface("https://tv-service.example");
    }

    @Singleton
    @Provides
    @Named("UI_THREAD")
    Scheduler provideSchedulerUI() {
        return AndroidSchedulers.mainThread();
    }

    @Singleton
    @Provides
    @Named("IO_THREAD")
    Scheduler provideSchedulerIO() {
        return Schedulers.io();
    }

    @Singleton
    @Provides
    SharedPreferences providesSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }


}
