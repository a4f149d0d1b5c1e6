package com.alvato.botola.articles.filter.repository;

import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.article.repository.ArticleRepository;
import com.alvato.botola.articles.filter.event.ArticlesEvent;
import com.alvato.botola.article.mapper.ArticleMapper;
import com.alvato.botola.util.StringUtils;
import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation for {@link ArticleListInteractor}
 *
 *
 */
public class ArticleListInteractorImpl implements ArticleListInteractor {

    private final ArticleRepository articleService;

    private final String             club;
    private final ArticleMapper      mapper;
    private final Cache<CachedData>  eventBus;

    /**
     * Constructor
     *
     * @param articleService
     *            The injected service
     * @param club
     *            the club filter value
     * @param mapper
     *            The article mapper
     */
    public ArticleListInteractorImpl(ArticleRepository articleService, String club, ArticleMapper mapper, Cache<CachedData> eventBus) {
        this.articleService = articleService;
        this.club = club;
        this.mapper = mapper;
        this.eventBus = eventBus;
    }

    @Override
    public Observable<List<ArticleViewModel>> loadArticles(ArticleFilter filter) {
        return articleService.loadLatest(filter) //
                .map(mapper::transformAll) //
                .subscribeOn(rx.schedulers.Schedulers.io()) //
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Void> syncArticles(ArticleFilter filter) {
        // The refresh event is posted from inside the chain after mapping, so nothing reaches the
        // event bus unless the returned observable is subscribed to.
        return articleService.loadPopular(filter) //
                .map(mapper::transformAll) //
                .flatMap(articles -> postRefreshEvent(filter, articles)) //
                .subscribeOn(rx.schedulers.Schedulers.io()) //
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Returns Observable.empty() so the chain continues as Observable<Void>; the mapped list is delivered only
     * through the event bus, not to the caller of syncArticles.
     */
    private Observable postRefreshEvent(ArticleFilter filter, List articles) {
        eventBus.post(new ArticlesEvent(ArticleListInteractor.class, articles, filter, ArticlesEvent.UpdateKind.REFRSH_ARTICLES));
        return Observable.empty();
    }

    /**
     * The club filter applies only for FILTER_BY_CLUB with a non-empty club; any other filter
     * value, or an empty or null club, passes every refresh list through unfiltered.
     */
    @Override
    public Observable<List<ArticleViewModel>> observeArticles(ArticleFilter filesource) {
        // Observe event
        Observable fromEvents = eventBus//
                .observe(ArticlesEvent.class) //
                // filter by UpdateKind
                .filter(ArticleListInteractorImpl::isRefreshEvent) //
                .flatMap(ArticleListInteractorImpl::eventArticles);

        // Filtering
        if (ArticleFilter.FILTER_BY_CLUB == filesource && !StringUtils.isEmpty((CharSequence) club)) {
            // Filter articles by favorites club
            return applyClubFilter(fromEvents);
        } else {
            // The filter argument is not matched against the event's own filter, so a subscriber
            // sees refreshes posted for any filter value.
            return fromEvents;
        }
    }

    /**
     * Gets whether the event is a refresh one
     * @param event The current event
     * @return <code>true</code> if we're handling a full refresh event
     */
    static Boolean isRefreshEvent(ArticlesEvent event) {
        return event.type == ArticlesEvent.UpdateKind.REFRSH_ARTICLES;
    }

    private static Observable eventArticles(ArticlesEvent event) {
        return Observable.just(event.articles);
    }

    /**
     * Forces club filter after getting data
     * @param articles The observable to update
     * @return A new observable with filtering
     */
    private Observable<List<ArticleViewModel>> applyClubFilter(Observable<List<ArticleViewModel>> articles) {
        return articles.map(this::filterByClub);
    }

    /**
     * An empty list is returned as the same instance; otherwise a new list holds only articles
     * for the club or for every club (#all#), in their original order, and may itself be empty.
     */
    private List filterByClub(List articles) {
        // Filter only if there's data
        if (articles.isEmpty()) {
            return articles;
        } else {
            // Observe and filter
            List clubArticles = new ArrayList(articles.size());
            for (ArticleViewModel article : (List<ArticleViewModel>) articles) {
                if (article.hasKeyword(club) || article.hasKeyword("#all#")) {
                    clubArticles.add(article);
                }
            }

            return clubArticles;
        }
    }

    @Override
    public Observable<List<ArticleViewModel>> loadArticlesSince(long refDate, ArticleFilter filter) {
        //@formatter:off
        return articleService.loadArticlesById(refDate, filter) //
                .map(mapper::transformAll) //
                .subscribeOn(rx.schedulers.Schedulers.io()) //
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        //@formatter:on
    }

    @Override
    public Observable<ArticleViewModel> updateArticle(ArticleViewModel article, ArticleFilter filter) {
        // Always requests loadCount with 1; the filter argument is not used here.
        return articleService.loadCount(article.getId(), 1) //
                .map(count -> keepModel(article, count));
    }

    /**
     * Keep the latest article model
     * @param article The article
     * @return The article itself
     */
    static ArticleViewModel keepModel(ArticleViewModel article, Integer count) {
        return article;
    }

    @Override
    public String getClub() {
        return club;
    }
}
