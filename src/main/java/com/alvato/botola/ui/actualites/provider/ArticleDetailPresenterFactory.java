/*
 * Supplies ArticleDetailPresenter instances by taking an interactor from its provider and passing
 * it to ActualitesModule.createPresenter. Each get call builds a new presenter, yet every one is
 * bound to the module's single article model.
 */
package com.alvato.botola.ui.actualites.provider;

import com.alvato.botola.domain.articles.interactor.ArticleDetailInteractor;
import com.alvato.botola.ui.actualites.presenter.ArticleDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleDetailPresenterFactory implements Factory<ArticleDetailPresenter> {
  private final ActualitesModule module;

  private final Provider<ArticleDetailInteractor> useCaseProvider;

  public ArticleDetailPresenterFactory(ActualitesModule module,
      Provider<ArticleDetailInteractor> useCaseProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails on the first get.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ArticleDetailPresenter get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.createPresenter(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleDetailPresenter> create(ActualitesModule module,
      Provider<ArticleDetailInteractor> useCaseProvider) {
    return new ArticleDetailPresenterFactory(module, useCaseProvider);
  }
}
