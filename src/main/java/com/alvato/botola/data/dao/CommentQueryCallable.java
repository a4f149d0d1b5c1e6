/*
 * Holds a limit for CommentDao.loadComments; each subscription through Observable.defer calls
 * call(), which runs queryComments for the first page again.
 */
package com.alvato.botola.data.dao;

final class CommentQueryCallable implements rx.functions.Func0 {

    private final CommentDao dao;
    private final long limit;

    private CommentQueryCallable(CommentDao dao, long limit) {
        this.dao = dao;
        this.limit = limit;
    }

    public static rx.functions.Func0 create(CommentDao dao, long limit) {
        return new CommentQueryCallable(dao, limit);
    }

    @Override
    public Object call() {
        return dao.queryComments(limit);
    }
}
