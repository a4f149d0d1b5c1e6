package com.alvato.botola.domain.articles.interactor;

import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;

import rx.Observable;

/**
 * Repository for article list domain model
 *
 *
 */
public interface ArticleDetailInteractor {

    /**
     * Loads a value from the article service
     *
     * @param articleViewModel
     *            The current view model
     * @return The observable
     */
    Observable<String> loadTitle(ArticleViewModel articleViewModel);

    /**
     * Gets article status
     *
     * @param article
     *            The article
     * @param vote
     *            The vote flag
     * @return The observable
     */
    Observable<Integer> loadStatusCode(ArticleViewModel article, boolean vote);
}
