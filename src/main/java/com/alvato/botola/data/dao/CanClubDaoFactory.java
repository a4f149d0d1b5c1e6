package com.alvato.botola.data.dao;

/**
 * Builds a new cup club store on each call.
 */
public final class CanClubDaoFactory implements a.a.b_2 {

    private final javax.a.a_2<DatabaseHelper> databaseProvider;

    @Override
    public Object get() {
        return provide();
    }

    public CanClubDaoFactory(javax.a.a_2<DatabaseHelper> databaseProvider) {
        // Checked only when assertions are enabled.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public CanClubDao provide() {
        return new CanClubDao(databaseProvider.get());
    }

    public static a.a.b_2<CanClubDao> create(javax.a.a_2<DatabaseHelper> databaseProvider) {
        return new CanClubDaoFactory(databaseProvider);
    }
}
