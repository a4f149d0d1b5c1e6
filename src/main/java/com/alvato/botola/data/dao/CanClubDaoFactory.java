/*
 * Dagger Factory that builds a new CanClubDao from the DatabaseHelper provider each time get() or
 * provide() is called; create wraps the provider.
 */
package com.alvato.botola.data.dao;

public final class CanClubDaoFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<DatabaseHelper> databaseProvider;

    @Override
    public Object get() {
        return provide();
    }

    public CanClubDaoFactory(javax.inject.Provider<DatabaseHelper> databaseProvider) {
        // Checked only when assertions are enabled.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public CanClubDao provide() {
        return new CanClubDao(databaseProvider.get());
    }

    public static dagger.internal.Factory<CanClubDao> create(javax.inject.Provider<DatabaseHelper> databaseProvider) {
        return new CanClubDaoFactory(databaseProvider);
    }
}
