/*
 * Dagger factory for Retrofit. Each get() pulls a base URL, a client and a Gson from its three
 * providers and hands them to NetworkModule.provideRetrofit. Nothing is cached here, so each get()
 * builds a new Retrofit.
 */
package com.alvato.botola.data.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModuleProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModuleProvideRetrofitFactory(
      NetworkModule module,
      Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the base URL provider runs first; if it throws,
    // client and Gson are never requested. A null Retrofit is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            baseUrlProvider.get(), clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only calls the constructor with the same four arguments.
   */
  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<HttpUrl> baseUrlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModuleProvideRetrofitFactory(
        module, baseUrlProvider, clientProvider, gsonProvider);
  }
}
