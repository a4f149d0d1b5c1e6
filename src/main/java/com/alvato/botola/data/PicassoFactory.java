/*
 * Dagger factory for the Picasso loader: get() resolves the Application and an OkHttpClient from
 * their providers and passes both to NetworkModule.providePicasso, whose instance downloads images
 * through that client.
 */
package com.alvato.botola.data;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class PicassoFactory implements Factory<Picasso> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> clientProvider;

  public PicassoFactory(NetworkModule module, Provider<Application> applicationProvider,
      Provider<OkHttpClient> clientProvider) {
    // Asserts run only with assertions enabled, so null providers may pass here and fail during
    // get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Picasso get() {
    // Both providers are resolved before providePicasso runs, so the client exists before the
    // downloader wraps it; a null Picasso throws.
    return Preconditions.checkNotNull(module.providePicasso(applicationProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(NetworkModule module, Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider) {
    return new PicassoFactory(module, applicationProvider, clientProvider);
  }
}
