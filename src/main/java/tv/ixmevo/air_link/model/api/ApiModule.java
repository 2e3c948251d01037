/*
 * Turns a base URL into a working Api client: Retrofit builds the implementation, Gson converts
 * JSON bodies, and the RxJava adapters let methods return Observables.
 */
package tv.ixmevo.air_link.model.api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the server Api.
 */
public class ApiModule {

    public static Api getApiInterface(String baseUrl) {
        // Each call builds a new Retrofit and OkHttpClient, and the two share nothing with earlier
        // calls.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(Api.class);
    }
}
