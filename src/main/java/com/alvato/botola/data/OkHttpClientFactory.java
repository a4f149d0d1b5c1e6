/*
 * Dagger factory for the OkHttpClient: get() resolves the Application and calls
 * NetworkModule.provideOkHttpClient, which builds a client from DataModule's cache-and-timeout
 * builder.
 */
package com.alvato.botola.data;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Application> applicationProvider) {
    // Asserts run only with assertions enabled, so a null here may only fail inside get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a new client through the module; a null result throws.
    return Preconditions.checkNotNull(module.provideOkHttpClient(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module, Provider<Application> applicationProvider) {
    return new OkHttpClientFactory(module, applicationProvider);
  }
}
