package com.alvato.botola.data.dao;

/**
 * Builds a new comment store on each call.
 */
public final class CommentDaoFactory implements a.a.b_2 {

    private final javax.a.a_2<DatabaseHelper> databaseProvider;

    @Override
    public Object get() {
        return provide();
    }

    public CommentDaoFactory(javax.a.a_2<DatabaseHelper> databaseProvider) {
        // Checked only when assertions are enabled.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public CommentDao provide() {
        return new CommentDao(databaseProvider.get());
    }

    public static a.a.b_2<CommentDao> create(javax.a.a_2<DatabaseHelper> databaseProvider) {
        return new CommentDaoFactory(databaseProvider);
    }
}
