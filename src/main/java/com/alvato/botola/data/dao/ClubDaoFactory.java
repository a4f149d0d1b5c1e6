/*
 * Dagger Factory that creates a new ClubDao from the DatabaseHelper provider on each get() or
 * provide(); create is the static way to build one.
 */
package com.alvato.botola.data.dao;

public final class ClubDaoFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<DatabaseHelper> databaseProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ClubDaoFactory(javax.inject.Provider<DatabaseHelper> databaseProvider) {
        // Checked only when assertions are enabled.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public ClubDao provide() {
        return new ClubDao(databaseProvider.get());
    }

    public static dagger.internal.Factory<ClubDao> create(javax.inject.Provider<DatabaseHelper> databaseProvider) {
        return new ClubDaoFactory(databaseProvider);
    }
}
