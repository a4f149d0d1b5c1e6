/*
 * Dagger factory for the API base URL. Each get() fetches Preferences from configProvider and lets
 * ServiceModule.provideBaseUrl parse its host URL.
 */
package com.alvato.botola.data.api;

import com.alvato.botola.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.HttpUrl;

public final class ServiceModuleProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final ServiceModule module;

  private final Provider<Preferences> configProvider;

  public ServiceModuleProvideBaseUrlFactory(
      ServiceModule module, Provider<Preferences> configProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public HttpUrl get() {
    // A string without an http or https scheme makes HttpUrl.parse return null. This check turns
    // that into a NullPointerException when the URL is injected, before the null can reach the
    // Retrofit builder.
    return Preconditions.checkNotNull(
        module.provideBaseUrl(configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(
      ServiceModule module, Provider<Preferences> configProvider) {
    return new ServiceModuleProvideBaseUrlFactory(module, configProvider);
  }
}
