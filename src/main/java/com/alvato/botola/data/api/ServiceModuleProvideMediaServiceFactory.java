/*
 * Dagger factory for MediaService that pairs a ServiceModule with a provider of Retrofit; the
 * constructor asserts only run with assertions enabled.
 */
package com.alvato.botola.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Creates MediaService through ServiceModule every time get() runs.
 */
public final class ServiceModuleProvideMediaServiceFactory implements Factory<MediaService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModuleProvideMediaServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaService get() {
    // Which Retrofit is used depends on retrofitProvider at the moment of the call. If
    // provideMediaService returns null, checkNotNull throws NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(
        module.provideMediaService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaService> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModuleProvideMediaServiceFactory(module, retrofitProvider);
  }
}
