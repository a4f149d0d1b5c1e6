/*
 * Captures an offset and a limit for CommentDao.loadCommentsPage. Observable.defer calls call() on
 * each subscription, which runs queryCommentsPage again with those same values.
 */
package com.alvato.botola.data.dao;

final class CommentPageQueryCallable implements rx.functions.Func0 {

    private final CommentDao dao;
    private final long offset;
    private final long limit;

    private CommentPageQueryCallable(CommentDao dao, long offset, long limit) {
        this.dao = dao;
        this.offset = offset;
        this.limit = limit;
    }

    public static rx.functions.Func0 create(CommentDao dao, long offset, long limit) {
        return new CommentPageQueryCallable(dao, offset, limit);
    }

    @Override
    public Object call() {
        return dao.queryCommentsPage(offset, limit);
    }
}
