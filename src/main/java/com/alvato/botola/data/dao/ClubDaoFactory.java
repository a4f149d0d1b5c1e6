package com.alvato.botola.data.dao;

/**
 * Builds a new club store on each call.
 */
public final class ClubDaoFactory implements a.a.b_2 {

    private final javax.a.a_2<DatabaseHelper> databaseProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ClubDaoFactory(javax.a.a_2<DatabaseHelper> databaseProvider) {
        // Checked only when assertions are enabled.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public ClubDao provide() {
        return new ClubDao(databaseProvider.get());
    }

    public static a.a.b_2<ClubDao> create(javax.a.a_2<DatabaseHelper> databaseProvider) {
        return new ClubDaoFactory(databaseProvider);
    }
}
