/*
 * Implements Dagger's Factory for MediaRepository by holding a provider for the repository source
 * and one for the entity mapper. Each get call builds a new MediaRepository from the values the
 * providers return, and create wires the two providers in.
 */
package com.alvato.botola.data.repository.media;

import com.alvato.botola.data.entity.mapper.MediaEntityDataMapper;
import com.alvato.botola.data.repository.media2.MediaRepository;

public final class MediaRepositoryFactory implements dagger.internal.Factory<MediaRepository> {
  private final javax.inject.Provider<MediaRepositoryProvider> repositoryFactoryProvider;

  private final javax.inject.Provider<MediaEntityDataMapper> mapperProvider;

  public MediaRepositoryFactory(
      javax.inject.Provider<MediaRepositoryProvider> repositoryFactoryProvider,
      javax.inject.Provider<MediaEntityDataMapper> mapperProvider) {
    assert repositoryFactoryProvider != null;
    this.repositoryFactoryProvider = repositoryFactoryProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MediaRepository get() {
    // Both providers are read on every call, so each MediaRepository gets whatever objects the
    // providers currently return.
    return new MediaRepository(repositoryFactoryProvider.get(), mapperProvider.get());
  }

  /**
   * Static entry point that takes the two providers and returns them wrapped as a Dagger Factory.
   */
  public static dagger.internal.Factory<MediaRepository> create(
      javax.inject.Provider<MediaRepositoryProvider> repositoryFactoryProvider,
      javax.inject.Provider<MediaEntityDataMapper> mapperProvider) {
    return new MediaRepositoryFactory(repositoryFactoryProvider, mapperProvider);
  }
}
