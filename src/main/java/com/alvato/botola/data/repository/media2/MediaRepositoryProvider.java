package com.alvato.botola.data.repository.media2;

import com.alvato.botola.data.entity.mapper.MediaEntityDataMapper;
import com.alvato.botola.data.repository.media.datasource.MediaDataStoreFactory;

/**
 * Returns a new MediaRepository on every get(), resolving the factory and mapper providers at that
 * time.
 */
public final class MediaRepositoryProvider implements a.a.b_2<MediaRepository> {
  private final javax.a.a_2<MediaDataStoreFactory> repositoryFactoryProvider;

  private final javax.a.a_2<MediaEntityDataMapper> mapperProvider;

  public MediaRepositoryProvider(
      javax.a.a_2<MediaDataStoreFactory> repositoryFactoryProvider,
      javax.a.a_2<MediaEntityDataMapper> mapperProvider) {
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
  public static a.a.b_2<MediaRepository> create(
      javax.a.a_2<MediaDataStoreFactory> repositoryFactoryProvider,
      javax.a.a_2<MediaEntityDataMapper> mapperProvider) {
    return new MediaRepositoryProvider(repositoryFactoryProvider, mapperProvider);
  }
}
