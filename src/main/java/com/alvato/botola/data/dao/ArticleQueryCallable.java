/*
 * Holds a limit and a filter for Observable.defer. Each subscription invokes call(), which runs
 * ArticleDao.queryArticles and reads the first page from the database again.
 */
package com.alvato.botola.data.dao;

import com.alvato.botola.articles.filter.ArticleFilter;

final class ArticleQueryCallable implements rx.functions.Func0 {

    private final ArticleDao dao;
    private final long limit;
    private final ArticleFilter filter;

    private ArticleQueryCallable(ArticleDao dao, long limit, ArticleFilter filter) {
        this.dao = dao;
        this.limit = limit;
        this.filter = filter;
    }

    public static rx.functions.Func0 create(ArticleDao dao, long limit, ArticleFilter filter) {
        return new ArticleQueryCallable(dao, limit, filter);
    }

    @Override
    public Object call() {
        return dao.queryArticles(limit, filter);
    }
}
