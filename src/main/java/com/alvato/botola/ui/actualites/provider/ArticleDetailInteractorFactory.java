/*
 * Supplies ArticleDetailInteractor instances by taking a repository from its provider and passing
 * it to ActualitesModule.createInteractor. Each get call asks the provider again and calls the
 * module again, so whether instances are shared depends on them, not on this class.
 */
package com.alvato.botola.ui.actualites.provider;

import com.alvato.botola.domain.articles.interactor.ArticleDetailInteractor;
import com.alvato.botola.article.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleDetailInteractorFactory implements Factory<ArticleDetailInteractor> {
  private final ActualitesModule module;

  private final Provider<ArticleRepository> repositoryProvider;

  public ArticleDetailInteractorFactory(ActualitesModule module,
      Provider<ArticleRepository> repositoryProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails on the first get.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArticleDetailInteractor get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.createInteractor(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleDetailInteractor> create(ActualitesModule module,
      Provider<ArticleRepository> repositoryProvider) {
    return new ArticleDetailInteractorFactory(module, repositoryProvider);
  }
}
