/*
 * Dagger factory for FeedService. Each get() takes a Retrofit from retrofitProvider and passes it
 * to ServiceModule.provideFeedService, which creates the interface implementation.
 */
package com.alvato.botola.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModuleProvideFeedServiceFactory implements Factory<FeedService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModuleProvideFeedServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedService get() {
    // Nothing is cached, so each call asks retrofitProvider again and builds a fresh
    // implementation. A null return becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFeedService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedService> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModuleProvideFeedServiceFactory(module, retrofitProvider);
  }
}
