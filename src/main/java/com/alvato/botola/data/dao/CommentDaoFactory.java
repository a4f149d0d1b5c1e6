/*
 * Dagger Factory that builds a new CommentDao from the DatabaseHelper provider on each get() or
 * provide(); create wraps a provider.
 */
package com.alvato.botola.data.dao;

public final class CommentDaoFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<DatabaseHelper> databaseProvider;

    @Override
    public Object get() {
        return provide();
    }

    public CommentDaoFactory(javax.inject.Provider<DatabaseHelper> databaseProvider) {
        // Checked only with assertions enabled; otherwise a null provider is stored and provide()
        // fails with a NullPointerException when it calls get().
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public CommentDao provide() {
        return new CommentDao(databaseProvider.get());
    }

    public static dagger.internal.Factory<CommentDao> create(javax.inject.Provider<DatabaseHelper> databaseProvider) {
        return new CommentDaoFactory(databaseProvider);
    }
}
