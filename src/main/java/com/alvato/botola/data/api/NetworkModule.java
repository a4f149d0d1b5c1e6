/*
 * Builds the Retrofit instance that the service interfaces are created from, pairing an injected
 * OkHttpClient with a Gson converter and the RxJava call adapter.
 */
package com.alvato.botola.data.api;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {
    /**
     * Parsed once when the class loads; HttpUrl.parse returns null instead of throwing for a
     * malformed string.
     */
    public static final HttpUrl BASE_URL = HttpUrl.parse("https://ws.example/");

    // Hands the injected client through unchanged.
    OkHttpClient provideClient(OkHttpClient client) {
        return client;
    }

    /**
     * The RxJava adapter lets interfaces return Observable<Result<T>>, and the Gson converter maps
     * response bodies onto the response classes.
     */
    Retrofit provideRetrofit(HttpUrl baseUrl,
                             OkHttpClient client,
                             Gson gson) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
