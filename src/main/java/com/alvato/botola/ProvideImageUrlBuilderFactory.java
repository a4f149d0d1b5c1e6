/*
 * Dagger factory that builds an ImageUrlBuilder from AppModule and the base HttpUrl provider.
 */
package com.alvato.botola;

import com.alvato.botola.preferences.util.ImageUrlBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class ProvideImageUrlBuilderFactory
    implements Factory<ImageUrlBuilder> {
  private final AppModule module;

  /**
   * In the component this is the same DoubleCheck provider Retrofit uses, so image URLs share its
   * base.
   */
  private final Provider<HttpUrl> baseUrlProvider;

  public ProvideImageUrlBuilderFactory(AppModule module, Provider<HttpUrl> baseUrlProvider) {
    assert module != null;
    this.module = module;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
  }

  /**
   * Each get() calls the module again; a null builder throws NullPointerException with the message
   * below.
   */
  @Override
  public ImageUrlBuilder get() {
    // baseUrlProvider.get() may itself trigger building the base URL from Preferences.
    return Preconditions.checkNotNull(
        module.provideImageUrlBuilder(baseUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageUrlBuilder> create(
      AppModule module, Provider<HttpUrl> baseUrlProvider) {
    return new ProvideImageUrlBuilderFactory(module, baseUrlProvider);
  }
}
