package com.alvato.botola.data.dao;

/**
 * Builds a new scorer store on each call.
 */
public final class StrikerDaoFactory implements a.a.b_2 {

    private final javax.a.a_2<DatabaseHelper> databaseProvider;

    @Override
    public Object get() {
        return provide();
    }

    public StrikerDaoFactory(javax.a.a_2<DatabaseHelper> databaseProvider) {
        // Checked only when assertions are enabled.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public StrikerDao provide() {
        return new StrikerDao(databaseProvider.get());
    }

    public static a.a.b_2<StrikerDao> create(javax.a.a_2<DatabaseHelper> databaseProvider) {
        return new StrikerDaoFactory(databaseProvider);
    }
}
