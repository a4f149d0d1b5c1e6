/*
 * Builds a new MediaRepositoryProvider on each get() from three injected Providers, passed in
 * constructor order; create() is a static shortcut to the constructor.
 */
package com.alvato.botola.data.repository.media;

import com.alvato.botola.data.api.MediaService;
import com.alvato.botola.data.dao.MediaStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRepositoryProvider_Factory implements Factory<MediaRepositoryProvider> {
  private final Provider<MediaService> mediaServiceProvider;

  private final Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateCacheProvider;

  private final Provider<MediaStore> mediaStoreProvider;

  public MediaRepositoryProvider_Factory(
      Provider<MediaService> mediaServiceProvider,
      Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateCacheProvider,
      Provider<MediaStore> mediaStoreProvider) {
    // The asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get().
    assert mediaServiceProvider != null;
    this.mediaServiceProvider = mediaServiceProvider;
    assert lastUpdateCacheProvider != null;
    this.lastUpdateCacheProvider = lastUpdateCacheProvider;
    assert mediaStoreProvider != null;
    this.mediaStoreProvider = mediaStoreProvider;
  }

  /**
   * Because each call builds a new MediaRepositoryProvider, its cached cloud and local
   * repositories are shared only among callers that receive the same provider instance.
   */
  @Override
  public MediaRepositoryProvider get() {
    return new MediaRepositoryProvider(
        mediaServiceProvider.get(),
        lastUpdateCacheProvider.get(),
        mediaStoreProvider.get());
  }

  /**
   * Uses the same parameter order as the constructor.
   */
  public static Factory<MediaRepositoryProvider> create(
      Provider<MediaService> mediaServiceProvider,
      Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateCacheProvider,
      Provider<MediaStore> mediaStoreProvider) {
    return new MediaRepositoryProvider_Factory(
        mediaServiceProvider, lastUpdateCacheProvider, mediaStoreProvider);
  }
}
