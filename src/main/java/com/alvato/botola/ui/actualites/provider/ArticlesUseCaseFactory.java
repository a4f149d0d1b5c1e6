/*
 * Supplies ArticleListInteractor instances for the list screens. It pulls a repository, a topic
 * repository, an article mapper and a cache from its four providers and passes them, in that
 * order, to FilterPresenterModule.createInteractor. Each get call pulls from all four providers
 * again and builds through the module once more, so sharing depends on the providers and the
 * module. The resulting interactor is what FilterPresenterFactory hands to the presenter it
 * creates.
 */
package com.alvato.botola.ui.actualites.provider;

import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.article.mapper.ArticleMapper;
import com.alvato.botola.articles.filter.repository.ArticleListInteractor;
import com.alvato.botola.article.repository.ArticleRepository;
import com.alvato.botola.preferences.util.topic.TopicRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticlesUseCaseFactory implements Factory<ArticleListInteractor> {
  private final FilterPresenterModule module;

  private final Provider<ArticleRepository> dataProvider;

  /**
   * Supplies the TopicRepository, from which the module reads only the current user id.
   */
  private final Provider<TopicRepository> configProvider;

  /**
   * Supplies the ArticleMapper argument.
   */
  private final Provider<ArticleMapper> filterProvider;

  /**
   * Supplies the cache passed as the last argument.
   */
  private final Provider<Cache<CachedData>> rxProvider;

  public ArticlesUseCaseFactory(FilterPresenterModule module,
      Provider<ArticleRepository> dataProvider,
      Provider<TopicRepository> configProvider, Provider<ArticleMapper> filterProvider,
      Provider<Cache<CachedData>> rxProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails on the first get.
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert filterProvider != null;
    this.filterProvider = filterProvider;
    assert rxProvider != null;
    this.rxProvider = rxProvider;
  }

  @Override
  public ArticleListInteractor get() {
    // The argument order must match createInteractor's parameters (repository, topics, mapper,
    // cache); checkNotNull throws a NullPointerException with this message if the module returns
    // null.
    return Preconditions.checkNotNull(
        module.createInteractor(dataProvider.get(), configProvider.get(), filterProvider.get(), rxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleListInteractor> create(FilterPresenterModule module,
      Provider<ArticleRepository> dataProvider,
      Provider<TopicRepository> configProvider, Provider<ArticleMapper> filterProvider,
      Provider<Cache<CachedData>> rxProvider) {
    return new ArticlesUseCaseFactory(module, dataProvider, configProvider, filterProvider, rxProvider);
  }
}
