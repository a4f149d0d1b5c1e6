/*
 * Reads article lists from the local DAO, either the first list or the list after a given id,
 * passing the filter through unchanged. It also writes an article's status through the DAO when
 * the returned Observable is subscribed.
 */
package com.alvato.botola.data.repository.article2;

import com.alvato.botola.data.dao.ArticleDao;
import com.alvato.botola.data.entity.ArticleEntity;
import com.alvato.botola.articles.filter.ArticleFilter;

import rx.Observable;

import java.sql.SQLException;
import java.util.List;

public class ArticleDatabaseDataSource implements ArticleDataSource {

    private final ArticleDao database;

    public ArticleDatabaseDataSource(final ArticleDao articleDao) {
        this.database = articleDao;
    }

    @Override
    public Observable<List<ArticleEntity>> getArticles(final ArticleFilter filter) {
        return database.loadArticles(10L, filter);
    }

    @Override
    public Observable<List<ArticleEntity>> getArticlesSince(final long lastId, final ArticleFilter filter) {
        // Passes the same constant 10L that getArticles uses, together with the id to continue
        // after.
        return database.loadArticlesPage(lastId, 10L, filter);
    }

    @Override
    public Observable<String> getTemplate() {
        return null;
    }

    @Override
    public Observable<Integer> updateStatus(long articleId, final int status) {
        // defer holds back the DAO write until subscription, so creating the Observable changes
        // nothing, and every new subscription runs the write again.
        return Observable.defer(() -> writeStatus(articleId, status));
    }

    final Observable writeStatus(long articleId, final int status) {
        try {
            // Yields the number of rows the DAO changed.
            return Observable.just(database.updateStatus(articleId, status));
        } catch (SQLException e) {
            // The SQLException is rethrown unchecked inside defer's factory, and Rx delivers it to
            // the subscriber as onError.
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }
}
