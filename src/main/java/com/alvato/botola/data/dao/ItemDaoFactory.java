/*
 * Dagger Factory that builds a new MediaStore from the DatabaseHelper provider each time get() or
 * provide() is called; create wraps the provider.
 */
package com.alvato.botola.data.dao;

public final class ItemDaoFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<DatabaseHelper> databaseProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ItemDaoFactory(javax.inject.Provider<DatabaseHelper> databaseProvider) {
        // Checked only when assertions are enabled.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public MediaStore provide() {
        return new MediaStore(databaseProvider.get());
    }

    public static dagger.internal.Factory<MediaStore> create(javax.inject.Provider<DatabaseHelper> databaseProvider) {
        return new ItemDaoFactory(databaseProvider);
    }
}
