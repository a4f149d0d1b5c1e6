/*
 * Reads and writes article rows through the ORMLite DAO that DatabaseHelper supplies, and hands
 * query results back as RxJava Observables. Each load method passes a callable to
 * Observable.defer, so the query runs only when a subscriber arrives. That callable calls back
 * into a query method, which runs fetchArticles and rethrows any SQLException as an unchecked
 * stream error. For the club filter, the club id preference is read at query time. Saving deletes
 * or upserts each entity depending on its deleted flag.
 */
package com.alvato.botola.data.dao;

import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.data.entity.ArticleEntity;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import rx.Observable;

import java.sql.SQLException;
import java.util.List;

public class ArticleDao {

    private final DatabaseHelper database;
    private final com.f2prateek.rx.preferences.Preference<String> clubIdSource;

    public ArticleDao(DatabaseHelper database, com.f2prateek.rx.preferences.Preference<String> clubIdSource) {
        this.database = database;
        this.clubIdSource = clubIdSource;
    }

    public Observable<List<ArticleEntity>> loadArticles(long limit, ArticleFilter filter) {
        return Observable.defer(ArticleQueryCallable.create(this, limit, filter));
    }

    final Observable queryArticles(long limit, ArticleFilter filter) {
        try {
            // The offset is fixed at 0, so loadArticles(20, f) returns the same rows as
            // loadArticlesPage(0, 20, f).
            return Observable.just(fetchArticles(0L, limit, filter));
        } catch (SQLException e) {
            // Exceptions.propagate wraps the checked SQLException in a RuntimeException, which
            // defer delivers to the subscriber as onError.
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    public Observable<List<ArticleEntity>> loadArticlesPage(long offset, long limit, ArticleFilter filter) {
        return Observable.defer(ArticlePageQueryCallable.create(this, offset, limit, filter));
    }

    final Observable queryArticlesPage(long offset, long limit, ArticleFilter filter) {
        try {
            return Observable.just(fetchArticles(offset, limit, filter));
        } catch (SQLException e) {
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    private List<ArticleEntity> fetchArticles(long offset, long limit, ArticleFilter filter) throws SQLException {

        final Dao<ArticleEntity, Long> articleDao = database.getArticleDao();
        // Rows are sorted by date, newest first, before offset and limit pick the slice; offset 20
        // with limit 10 returns the 21st to 30th newest articles.
        final QueryBuilder<ArticleEntity, Long> builder = articleDao.queryBuilder()
                .offset(offset)
                .limit(limit)
                .orderBy("date", false);

        // Any other filter value, including null, adds no where clause, so every article is
        // eligible.
        if (filter == ArticleFilter.FILTER_BY_FAVOS) {
            // status 2 marks favourite articles
            builder.where().eq("status", 2);
        } else if (filter == ArticleFilter.FILTER_BY_CLUB) {
            // Matches tags containing the current club id between '#' signs, or the '#all#'
            // marker; with club id 5 the pattern is %#5#%. The preference is read on every call,
            // so a changed club applies to the next query.
            builder.where().like("tags", '%' + "#" + clubIdSource.get() + "#%").or().like("tags", "%#all#%");
        }
        return articleDao.query(builder.prepare());
    }

    public int updateStatus(long articleId, int status) throws SQLException {

        final Dao<ArticleEntity, Long> articleDao = database.getArticleDao();
        final UpdateBuilder<ArticleEntity, Long> builderArticle = articleDao.updateBuilder();
        // Returns the number of rows changed, which is 0 when no article has that id.
        builderArticle.updateColumnValue("status", status).where().idEq(articleId);
        return articleDao.update(builderArticle.prepare());
    }

    public void saveArticle(ArticleEntity article) throws SQLException {
        // A deleted flag of 1 removes the row; any other value inserts it or updates it by id.
        if (article.getDeleted() == 1) {
            database.getArticleDao().delete(article);
        } else {
            database.getArticleDao().createOrUpdate(article);
        }
    }

    public void saveArticles(List<ArticleEntity> articles) throws SQLException {
        for (ArticleEntity article : articles) {
            // the date is scaled by 1000 before it is stored
            article.setDate(article.getDate() * 1000L);
            saveArticle(article);
        }
    }
}
