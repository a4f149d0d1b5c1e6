/*
 * Dagger factory for ForumService. Each get() passes a Retrofit from retrofitProvider to
 * ServiceModule.provideForumService, which returns the generated implementation.
 */
package com.alvato.botola.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModuleProvideForumServiceFactory implements Factory<ForumService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModuleProvideForumServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForumService get() {
    // retrofitProvider is consulted on each call, so one Retrofit is shared only if that provider
    // returns the same one. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideForumService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForumService> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModuleProvideForumServiceFactory(module, retrofitProvider);
  }
}
