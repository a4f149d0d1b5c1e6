package com.alvato.botola.articles.filter.repository;

import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;

import d.e_2;

/**
 * Repository for article list domain model
 *
 *
 */
public interface ArticleRepository {

    /**
     * Loads a value from the article service
     *
     * @param articleViewModel
     *            The current view model
     * @return The observable
     */
    e_2<String> loadTitle(ArticleViewModel articleViewModel);

    /**
     * Gets article status
     *
     * @param article
     *            The article
     * @param vote
     *            The vote flag
     * @return The observable
     */
    e_2<Integer> loadStatusCode(ArticleViewModel article, boolean vote);
}
