/*
 * Dagger factory for CompetitionService. get() obtains a Retrofit from retrofitProvider and has
 * ServiceModule.provideCompetitionService create the interface implementation from it.
 */
package com.alvato.botola.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModuleProvideCompetitionServiceFactory
    implements Factory<CompetitionService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModuleProvideCompetitionServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompetitionService get() {
    // retrofitProvider is asked on every call. If the module returns null, the check throws
    // NullPointerException; the constructor asserts only fire when assertions are enabled.
    return Preconditions.checkNotNull(
        module.provideCompetitionService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompetitionService> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModuleProvideCompetitionServiceFactory(module, retrofitProvider);
  }
}
