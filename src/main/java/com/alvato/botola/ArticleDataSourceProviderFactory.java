/*
 * Binds ArticleDataSource to a MatchRepository. provide() pulls a MatchRepository from its
 * provider, and AppModule.provideArticleDataSource hands that same object back typed as the data
 * source.
 */
package com.alvato.botola;

import com.alvato.botola.data.repository.match.MatchRepository;
import com.alvato.botola.item.datasource.ArticleDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleDataSourceProviderFactory
  implements Factory
{
  private final AppModule module;
  private final Provider<MatchRepository> repository;
  
  public ArticleDataSourceProviderFactory(AppModule paramAppModule, Provider<MatchRepository> paramProvider)
  {
    assert paramAppModule != null;
    this.module = paramAppModule;
    assert paramProvider != null;
    this.repository = paramProvider;
  }
  
  public static Factory<ArticleDataSource> create(AppModule paramAppModule, Provider<MatchRepository> paramProvider)
  {
    return new ArticleDataSourceProviderFactory(paramAppModule, paramProvider);
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  /**
   * A null from the module becomes a NullPointerException carrying the message shown, so this
   * factory never returns null.
   */
  public ArticleDataSource provide()
  {
    return Preconditions.checkNotNull(this.module.provideArticleDataSource(this.repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
