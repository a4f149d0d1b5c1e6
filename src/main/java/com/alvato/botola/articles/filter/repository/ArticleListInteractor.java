package com.alvato.botola.articles.filter.repository;

import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;

import rx.Observable;

import java.util.List;

/**
 * Interactor for loading article list
 *
 */
public interface ArticleListInteractor {
    /**
     * Get list of published articles
     *
     * @param filter
     *            {@link ArticleFilter} filter choice
     * @return An observable returning a list of articles
     */
    Observable<List<ArticleViewModel>> loadArticlesSince(long refDate, ArticleFilter filter);

    /**
     * Get list of articles and filter if needed
     * @param filter
     *            {@link ArticleFilter} filter choice
     * 
     * @return An observable returning a list of articles
     */
    Observable<List<ArticleViewModel>> loadArticles(ArticleFilter filter);

    /**
     * Updates an article
     * 
     * @param article
     *            The article to update
     * @param filter
     *            {@link ArticleFilter} filter choice
     * @return The observable
     */
    Observable<ArticleViewModel> updateArticle(ArticleViewModel article, ArticleFilter filter);

    /**
     * Gets the user's favorite club if exists
     * @return The user's favorite club
     */
    String getClub();

    /**
     * Synchronizes articles and posts a refresh event
     * @param filter {@link ArticleFilter} filter choice
     * @return The observable
     */
    Observable<Void> syncArticles(ArticleFilter filter);

    /**
     * Emits the article list of every refresh event posted on the event bus, narrowed to the
     * user's club when the filter asks for it and a club is set.
     */
    Observable<List<ArticleViewModel>> observeArticles(ArticleFilter filter);

}
