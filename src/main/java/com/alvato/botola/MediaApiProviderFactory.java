/*
 * Binds MediaApi to MediaRepository. provide() fetches a repository from its provider and
 * AppModule.provideMediaApi returns it unchanged, so callers of MediaApi get that repository
 * object. A null result fails with NullPointerException.
 */
package com.alvato.botola;

import com.alvato.botola.data.repository.media2.MediaRepository;
import com.alvato.botola.domain.media.api.MediaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaApiProviderFactory
  implements Factory
{
  private final AppModule module;
  /**
   * Queried on every provide(); this factory adds no caching of its own.
   */
  private final Provider<MediaRepository> repository;
  
  public MediaApiProviderFactory(AppModule paramAppModule, Provider<MediaRepository> paramProvider)
  {
    assert paramAppModule != null;
    this.module = paramAppModule;
    assert paramProvider != null;
    this.repository = paramProvider;
  }
  
  public static Factory<MediaApi> create(AppModule paramAppModule, Provider<MediaRepository> paramProvider)
  {
    return new MediaApiProviderFactory(paramAppModule, paramProvider);
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public MediaApi provide()
  {
    return Preconditions.checkNotNull(this.module.provideMediaApi(this.repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
