/*
 * Dagger factory for FeedbackService. get() asks retrofitProvider for a Retrofit and lets
 * ServiceModule.provideFeedbackService create the implementation from it; the constructor asserts
 * need assertions enabled.
 */
package com.alvato.botola.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModuleProvideFeedbackServiceFactory implements Factory<FeedbackService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModuleProvideFeedbackServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackService get() {
    // Every call goes back to retrofitProvider and creates a new FeedbackService. If the module
    // hands back null, this throws NullPointerException with the shown message.
    return Preconditions.checkNotNull(
        module.provideFeedbackService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackService> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModuleProvideFeedbackServiceFactory(module, retrofitProvider);
  }
}
