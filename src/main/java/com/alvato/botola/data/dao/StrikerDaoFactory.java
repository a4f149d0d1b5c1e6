/*
 * Dagger Factory that creates a new StrikerDao from the DatabaseHelper provider on each get() or
 * provide(); create wraps the provider.
 */
package com.alvato.botola.data.dao;

public final class StrikerDaoFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<DatabaseHelper> databaseProvider;

    @Override
    public Object get() {
        return provide();
    }

    public StrikerDaoFactory(javax.inject.Provider<DatabaseHelper> databaseProvider) {
        // Checked only when the JVM runs with assertions enabled.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public StrikerDao provide() {
        return new StrikerDao(databaseProvider.get());
    }

    public static dagger.internal.Factory<StrikerDao> create(javax.inject.Provider<DatabaseHelper> databaseProvider) {
        return new StrikerDaoFactory(databaseProvider);
    }
}
