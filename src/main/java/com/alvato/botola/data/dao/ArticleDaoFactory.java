/*
 * Implements Dagger's Factory so the injector can build an ArticleDao from a DatabaseHelper
 * provider and a club-id preference provider. Each get() resolves both providers and returns a new
 * ArticleDao. The static create method is how the two providers are wired in.
 */
package com.alvato.botola.data.dao;

public final class ArticleDaoFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<DatabaseHelper> databaseProvider;
    private final javax.inject.Provider<com.f2prateek.rx.preferences.Preference<String>> clubIdProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ArticleDaoFactory(javax.inject.Provider<DatabaseHelper> databaseProvider,
                             javax.inject.Provider<com.f2prateek.rx.preferences.Preference<String>> clubIdProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise null providers are
        // stored as given.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert clubIdProvider != null;
        this.clubIdProvider = clubIdProvider;
    }

    public ArticleDao provide() {
        return new ArticleDao(databaseProvider.get(), clubIdProvider.get());
    }

    public static dagger.internal.Factory<ArticleDao> create(javax.inject.Provider<DatabaseHelper> databaseProvider,
                                             javax.inject.Provider<com.f2prateek.rx.preferences.Preference<String>> clubIdProvider) {
        return new ArticleDaoFactory(databaseProvider, clubIdProvider);
    }
}
