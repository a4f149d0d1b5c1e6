package com.alvato.botola.data.repository.media2;

import com.alvato.botola.data.entity.mapper.MediaEntityDataMapper;
import com.alvato.botola.data.repository.media.datasource.MediaDataStoreFactory;

/**
 * Returns a new MediaRepository on every get(), resolving the factory and mapper providers at that
 * time.
 */
public final class MediaRepositoryProvider implements dagger.internal.Factory<MediaRepository> {
  private final javax.inject.Provider<MediaDataStoreFactory> repositoryFactoryProvider;

  private final javax.inject.Provider<MediaEntityDataMapper> mapperProvider;

  public MediaRepositoryProvider(
      javax.inject.Provider<MediaDataStoreFactory> repositoryFactoryProvider,
      javax.inject.Provider<MediaEntityDataMapper> mapperProvider) {
    // Null checks hold only with assertions enabled.
    assert repositoryFactoryProvider != null;
    this.repositoryFactoryProvider = repositoryFactoryProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MediaRepository get() {
    return new MediaRepository(repositoryFactoryProvider.get(), mapperProvider.get());
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static dagger.internal.Factory<MediaRepository> create(
      javax.inject.Provider<MediaDataStoreFactory> repositoryFactoryProvider,
      javax.inject.Provider<MediaEntityDataMapper> mapperProvider) {
    return new MediaRepositoryProvider(repositoryFactoryProvider, mapperProvider);
  }
}
