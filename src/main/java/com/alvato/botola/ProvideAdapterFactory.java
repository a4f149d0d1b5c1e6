package com.alvato.botola;

import com.alvato.botola.preferences.util.ImageUrlBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

/**
 * Derives the ImageUrlBuilder from the base HttpUrl binding. The URL is resolved on every get, so
 * reuse depends on the component's DoubleCheck wrapper.
 */
public final class ProvideAdapterFactory
    implements Factory<ImageUrlBuilder> {
  private final AppModule module;

  private final Provider<HttpUrl> adapterProvider;

  public ProvideAdapterFactory(AppModule module, Provider<HttpUrl> adapterProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ImageUrlBuilder get() {
    // adapterProvider.get() may itself trigger building the base URL from Preferences.
    return Preconditions.checkNotNull(
        module.provideAdapter(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageUrlBuilder> create(
      AppModule module, Provider<HttpUrl> adapterProvider) {
    return new ProvideAdapterFactory(module, adapterProvider);
  }
}
