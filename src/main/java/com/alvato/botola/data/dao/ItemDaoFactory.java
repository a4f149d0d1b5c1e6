package com.alvato.botola.data.dao;

/**
 * Builds a new item store on each call, so instances are not shared.
 */
public final class ItemDaoFactory implements a.a.b_2 {

    private final javax.a.a_2<DatabaseHelper> databaseProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ItemDaoFactory(javax.a.a_2<DatabaseHelper> databaseProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails on first use.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }

    public MediaStore2 provide() {
        return new MediaStore2(databaseProvider.get());
    }

    public static a.a.b_2<MediaStore2> create(javax.a.a_2<DatabaseHelper> databaseProvider) {
        return new ItemDaoFactory(databaseProvider);
    }
}
