/*
 * Serves articles from the remote feed. getArticles sends the stored last-update value with the
 * request and keeps only results that the validator accepts. It maps each accepted result to
 * entities, writes them through the DAO and then stores the response's new timestamp. The DAO and
 * the timestamp preference are shared state, so each later call sees what an earlier call saved.
 */
package com.alvato.botola.data.repository.article2;

import com.alvato.botola.data.api.FeedService;
import com.alvato.botola.data.api.ResponseValidator;
import com.alvato.botola.data.mapper.ArticleListMapper;
import com.alvato.botola.data.response.ArticleListResponse;
import com.alvato.botola.data.dao.ArticleDao;
import com.alvato.botola.data.entity.ArticleEntity;
import com.alvato.botola.articles.filter.ArticleFilter;

import rx.Observable;

import java.sql.SQLException;
import java.util.List;

import retrofit2.adapter.rxjava.Result;

public class ArticleCloudDataSource implements ArticleDataSource {

    private final FeedService apiService;
    private final ArticleDao database;
    /**
     * This value is read at the start of every getArticles call and is overwritten only after a
     * save succeeds.
     */
    private final com.f2prateek.rx.preferences.Preference<Long> lastUpdateCache;

    public ArticleCloudDataSource(final FeedService apiService, final ArticleDao database, final com.f2prateek.rx.preferences.Preference<Long> lastUpdateCache) {
        this.apiService = apiService;
        this.database = database;
        this.lastUpdateCache = lastUpdateCache;
    }

    /**
     * The map, save and timestamp steps sit inside flatMap on a one-item Observable, so each
     * accepted result goes through all three in that order; a result that the filter rejects emits
     * nothing and changes neither the database nor the timestamp.
     */
    @Override
    public Observable<List<ArticleEntity>> getArticles(final ArticleFilter filter) {
        // Fetches articles changed since the stored timestamp, caches the result and then remembers the new one
        return apiService.fetchFeed("actualite", 40, lastUpdateCache.get())
                .filter(ResponseValidator.getValidator())
                .flatMap(result -> Observable.just(result)
                        .map(ArticleListMapper.getInstance())
                        .doOnNext(this::saveArticles)
                        .doOnNext(entities -> updateLastUpdate(result)));
    }

    private void updateLastUpdate(final Result<ArticleListResponse> result) {
        // The timestamp is stored only after the articles are saved, so a failed save leaves it
        // and those articles are requested again.
        lastUpdateCache.set(result.response().body().lastUpdate);
    }

    private void saveArticles(final List<ArticleEntity> entities) {
        try {
            database.saveArticles(entities);
        } catch (final SQLException e) {
            // Exceptions.propagate rethrows the checked SQLException as an unchecked exception, so
            // the subscriber receives onError and the timestamp step that follows never runs.
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    @Override
    public Observable<String> getTemplate() {
        throw new UnsupportedOperationException("Not implemented method for cloud service");
    }

    @Override
    public Observable<List<ArticleEntity>> getArticlesSince(final long lastId, final ArticleFilter filter) {
        throw new UnsupportedOperationException("Not implemented method for cloud service");
    }

    @Override
    public Observable<Integer> updateStatus(long articleId, final int status) {
        return null;
    }
}
