/*
 * Holds one ArticleFilter and builds the list interactor and presenter for it. createInteractor
 * builds an ArticleListInteractorImpl from the repository, the current user id read from the topic
 * repository, the mapper and the cache. createPresenter maps the filter to one of three presenter
 * classes. ArticlesUseCaseFactory and FilterPresenterFactory call these two methods.
 */
package com.alvato.botola.ui.actualites.provider;

import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.article.mapper.ArticleMapper;
import com.alvato.botola.articles.filter.repository.ArticleListInteractor;
import com.alvato.botola.articles.filter.repository.ArticleListInteractorImpl;
import com.alvato.botola.article.repository.ArticleRepository;
import com.alvato.botola.preferences.util.topic.TopicRepository;
import com.alvato.botola.ui.actualites.presenter.AllArticlesPresenter;
import com.alvato.botola.ui.actualites.presenter.ArticlesPresenter;
import com.alvato.botola.ui.actualites.presenter.ClubArticlesPresenter;
import com.alvato.botola.ui.actualites.presenter.FavoritesPresenter;
import com.alvato.botola.ui.common.network.ConnectivityChecker;

public class FilterPresenterModule {

    /**
     * Fixed at construction, so every presenter this module creates is of the same subclass; a
     * null filter makes the switch throw a NullPointerException.
     */
    private final ArticleFilter filter;
    
    public FilterPresenterModule(ArticleFilter filter) {
        this.filter = filter;
    }

    ArticleListInteractor createInteractor(ArticleRepository remoteDataStore, TopicRepository localDataStore, ArticleMapper articleMapper, Cache<CachedData> rxCache) {
        // The user id is read at creation time and passed in, rather than the topic repository
        // itself.
        return new ArticleListInteractorImpl(remoteDataStore, localDataStore.getCurrentUserId(), articleMapper, 
                rxCache);
    }

    ArticlesPresenter createPresenter(ArticleListInteractor interactor, ConnectivityChecker screen) {
        ArticlesPresenter presenter;
        // For example, FILTER_BY_CLUB yields a ClubArticlesPresenter, whose constructor
        // immediately reads the club name from this interactor.
        switch (filter) {
            case NO_FILTER:
                presenter = new AllArticlesPresenter(interactor, screen);
                break;
            case FILTER_BY_FAVOS:
                presenter = new FavoritesPresenter(interactor, screen);
                break;
            case FILTER_BY_CLUB:
                presenter = new ClubArticlesPresenter(interactor, screen);
                break;
            default:
                // Reached for any enum value other than the three cases above.
                throw new IllegalStateException("Aucun presenter n'est disponible pour le filtre choisie");
        }
        return presenter;
    }
}
