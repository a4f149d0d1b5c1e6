/*
 * Dagger factory for MatchService. get() fetches a Retrofit from retrofitProvider and has
 * ServiceModule.provideMatchService create the interface implementation.
 */
package com.alvato.botola.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModuleProvideMatchServiceFactory implements Factory<MatchService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModuleProvideMatchServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchService get() {
    // A new implementation is created per call from whatever Retrofit the provider returns. A null
    // from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMatchService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchService> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModuleProvideMatchServiceFactory(module, retrofitProvider);
  }
}
