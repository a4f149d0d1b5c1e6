package com.alvato.botola.data.dao;

/**
 * Builds an article store from the database and club id source; a new one each call.
 */
public final class ArticleDaoFactory implements a.a.b_2 {

    private final javax.a.a_2<DatabaseHelper> databaseProvider;
    private final javax.a.a_2<com.a.a.a.e<String>> clubIdProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ArticleDaoFactory(javax.a.a_2<DatabaseHelper> databaseProvider,
                             javax.a.a_2<com.a.a.a.e<String>> clubIdProvider) {
        // Checked only when assertions are enabled; a null provider otherwise fails in provide.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert clubIdProvider != null;
        this.clubIdProvider = clubIdProvider;
    }

    public ArticleDao provide() {
        return new ArticleDao(databaseProvider.get(), clubIdProvider.get());
    }

    public static a.a.b_2<ArticleDao> create(javax.a.a_2<DatabaseHelper> databaseProvider,
                                             javax.a.a_2<com.a.a.a.e<String>> clubIdProvider) {
        return new ArticleDaoFactory(databaseProvider, clubIdProvider);
    }
}
