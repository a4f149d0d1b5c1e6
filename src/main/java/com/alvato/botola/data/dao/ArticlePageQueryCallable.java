/*
 * Captures the arguments of one page request so Observable.defer can call
 * ArticleDao.queryArticlesPage later, at subscription. Each subscription calls call() again, so
 * every subscriber triggers a fresh query with the same offset, limit and filter.
 */
package com.alvato.botola.data.dao;

import com.alvato.botola.articles.filter.ArticleFilter;

final class ArticlePageQueryCallable implements rx.functions.Func0 {

    private final ArticleDao dao;
    private final long offset;
    private final long limit;
    private final ArticleFilter filter;

    private ArticlePageQueryCallable(ArticleDao dao, long offset, long limit, ArticleFilter filter) {
        this.dao = dao;
        this.offset = offset;
        this.limit = limit;
        this.filter = filter;
    }

    public static rx.functions.Func0 create(ArticleDao dao, long offset, long limit, ArticleFilter filter) {
        return new ArticlePageQueryCallable(dao, offset, limit, filter);
    }

    @Override
    public Object call() {
        return dao.queryArticlesPage(offset, limit, filter);
    }
}
