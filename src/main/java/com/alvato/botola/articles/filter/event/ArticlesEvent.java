package com.alvato.botola.articles.filter.event;

import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;

import java.util.List;

/**
 * Event for notifying about articles update
 *
 *
 */
public final class ArticlesEvent extends CachedData {

    /**
     * Only REFRSH_ARTICLES events reach observeArticles subscribers; UPDATE_ARTICLE events are
     * dropped by isRefreshEvent, so renaming or reusing these constants changes which listeners
     * see a post.
     */
    public enum UpdateKind {
        REFRSH_ARTICLES,
        UPDATE_ARTICLE
    }

    /** Update articles */
    public final List<ArticleViewModel> articles;
    /** The articles filter */
    public final ArticleFilter filter;
    /** The update kind */
    public final UpdateKind type;

    /**
     * Constructor
     *
     * @param targetClass
     *            The target class
     * @param articles
     *            The articles to update
     */
    public ArticlesEvent(Class targetClass, List<ArticleViewModel> articles, ArticleFilter filter, UpdateKind type) {
        // The target class passed here is ArticleListInteractor.class when posted from
        // syncArticles; the list and filter are stored as given, with no copy or null check.
        super(targetClass);

        this.articles = articles;
        this.filter = filter;
        this.type = type;
    }
}
