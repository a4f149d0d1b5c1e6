/*
 * Binds ArticleRepository to ArticleRepositoryImpl. Each provide() takes an impl from its
 * provider, and AppModule returns it unchanged as the interface. Nothing is stored beyond the
 * module and the provider.
 */
package com.alvato.botola;

import com.alvato.botola.data.repository.article.ArticleRepositoryImpl;
import com.alvato.botola.article.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleRepositoryProviderFactory
  implements Factory
{
  private final AppModule module;
  private final Provider<ArticleRepositoryImpl> repository;
  
  public ArticleRepositoryProviderFactory(AppModule paramAppModule, Provider<ArticleRepositoryImpl> paramProvider)
  {
    assert paramAppModule != null;
    this.module = paramAppModule;
    assert paramProvider != null;
    this.repository = paramProvider;
  }
  
  public static Factory<ArticleRepository> create(AppModule paramAppModule, Provider<ArticleRepositoryImpl> paramProvider)
  {
    return new ArticleRepositoryProviderFactory(paramAppModule, paramProvider);
  }
  
  /**
   * get() satisfies the raw Factory type and routes through provide(), so both paths get the same
   * null check.
   */
  @Override
  public Object get()
  {
    return provide();
  }
  
  public ArticleRepository provide()
  {
    return Preconditions.checkNotNull(this.module.provideArticleRepository(this.repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
