package com.alvato.botola.data.repository.media;

import com.alvato.botola.data.api.RankingService;
import com.alvato.botola.data.dao.MediaStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dependency injection factory; every get() builds a new MediaRepositoryProvider, so its cached
 * repositories are not shared between providers.
 */
public final class MediaRepositoryProvider_Factory implements Factory<MediaRepositoryProvider> {
  private final Provider<RankingService> rankingServiceProvider;

  private final Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateCacheProvider;

  private final Provider<MediaStore> mediaStoreProvider;

  public MediaRepositoryProvider_Factory(
      Provider<RankingService> rankingServiceProvider,
      Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateCacheProvider,
      Provider<MediaStore> mediaStoreProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // in get().
    assert rankingServiceProvider != null;
    this.rankingServiceProvider = rankingServiceProvider;
    assert lastUpdateCacheProvider != null;
    this.lastUpdateCacheProvider = lastUpdateCacheProvider;
    assert mediaStoreProvider != null;
    this.mediaStoreProvider = mediaStoreProvider;
  }

  @Override
  public MediaRepositoryProvider get() {
    // The providers are resolved on each call, not at construction.
    return new MediaRepositoryProvider(
        rankingServiceProvider.get(),
        lastUpdateCacheProvider.get(),
        mediaStoreProvider.get());
  }

  public static Factory<MediaRepositoryProvider> create(
      Provider<RankingService> rankingServiceProvider,
      Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateCacheProvider,
      Provider<MediaStore> mediaStoreProvider) {
    return new MediaRepositoryProvider_Factory(
        rankingServiceProvider, lastUpdateCacheProvider, mediaStoreProvider);
  }
}
