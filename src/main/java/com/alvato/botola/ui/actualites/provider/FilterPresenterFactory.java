/*
 * Supplies the list presenter for the module's filter. Each get pulls an interactor and a
 * connectivity checker from its providers and lets FilterPresenterModule.createPresenter choose
 * the subclass. The return type is the base ArticlesPresenter, so callers reach the subclass only
 * through its overrides.
 */
package com.alvato.botola.ui.actualites.provider;

import com.alvato.botola.articles.filter.repository.ArticleListInteractor;
import com.alvato.botola.ui.actualites.presenter.ArticlesPresenter;
import com.alvato.botola.ui.common.network.ConnectivityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FilterPresenterFactory implements Factory<ArticlesPresenter> {
  private final FilterPresenterModule module;

  private final Provider<ArticleListInteractor> interactorProvider;

  /**
   * Supplies the ConnectivityChecker that each presenter uses for isConnected.
   */
  private final Provider<ConnectivityChecker> screenProvider;

  public FilterPresenterFactory(FilterPresenterModule module,
      Provider<ArticleListInteractor> interactorProvider,
      Provider<ConnectivityChecker> screenProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails on the first get.
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert screenProvider != null;
    this.screenProvider = screenProvider;
  }

  @Override
  public ArticlesPresenter get() {
    // Each call builds a new presenter. If the filter matches no case, createPresenter throws
    // IllegalStateException before the null check runs; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.createPresenter(interactorProvider.get(), screenProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticlesPresenter> create(FilterPresenterModule module,
      Provider<ArticleListInteractor> interactorProvider,
      Provider<ConnectivityChecker> screenProvider) {
    return new FilterPresenterFactory(module, interactorProvider, screenProvider);
  }
}
