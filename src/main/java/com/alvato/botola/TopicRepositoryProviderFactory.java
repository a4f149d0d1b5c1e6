/*
 * Binds TopicRepository to ClubRepositoryImpl. provide() obtains an impl from its provider and
 * AppModule.provideTopicRepository returns that same object typed as TopicRepository. A null
 * result throws NullPointerException.
 */
package com.alvato.botola;

import com.alvato.botola.data.repository.classement.club.ClubRepositoryImpl;
import com.alvato.botola.preferences.util.topic.TopicRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TopicRepositoryProviderFactory
  implements Factory
{
  private final AppModule module;
  private final Provider<ClubRepositoryImpl> repository;
  
  public TopicRepositoryProviderFactory(AppModule paramAppModule, Provider<ClubRepositoryImpl> paramProvider)
  {
    assert paramAppModule != null;
    this.module = paramAppModule;
    assert paramProvider != null;
    // Read only inside provide(), so the impl is requested lazily rather than at construction.
    this.repository = paramProvider;
  }
  
  public static Factory<TopicRepository> create(AppModule paramAppModule, Provider<ClubRepositoryImpl> paramProvider)
  {
    return new TopicRepositoryProviderFactory(paramAppModule, paramProvider);
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public TopicRepository provide()
  {
    return Preconditions.checkNotNull(this.module.provideTopicRepository(this.repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
