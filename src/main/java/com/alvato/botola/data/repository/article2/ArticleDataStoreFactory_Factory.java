/*
 * Dagger factory that builds an ArticleDataStoreFactory. It keeps one provider for each
 * constructor argument. On each get call it asks every provider for a value and passes the four
 * results to the constructor in the declared order. The static create method only forwards its
 * arguments to the constructor.
 */
package com.alvato.botola.data.repository.article2;

import dagger.internal.Factory;

import com.f2prateek.rx.preferences.Preference;
import com.alvato.botola.data.api.FeedService;
import com.alvato.botola.data.asset.AssetReader;
import com.alvato.botola.data.dao.ArticleDao;

import javax.inject.Provider;

public final class ArticleDataStoreFactory_Factory
        implements Factory<ArticleDataStoreFactory> {
    private final Provider<FeedService> apiServiceProvider;

    private final Provider<ArticleDao> databaseProvider;

    private final Provider<Preference<Long>> lastUpdateCacheProvider;

    private final Provider<AssetReader> fileStorageProvider;

    public ArticleDataStoreFactory_Factory(
            Provider<FeedService> apiServiceProvider,
            Provider<ArticleDao> databaseProvider,
            Provider<Preference<Long>> lastUpdateCacheProvider,
            Provider<AssetReader> fileStorageProvider) {
        // Asserts run only when the JVM has assertions enabled; without them a null provider is
        // stored here and only throws a NullPointerException when get calls it.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert lastUpdateCacheProvider != null;
        this.lastUpdateCacheProvider = lastUpdateCacheProvider;
        assert fileStorageProvider != null;
        this.fileStorageProvider = fileStorageProvider;
    }

    /**
     * This class caches no instance, so each call builds a new ArticleDataStoreFactory with its
     * own lazily created sources.
     */
    @Override
    public ArticleDataStoreFactory get() {
        return new ArticleDataStoreFactory(
                apiServiceProvider.get(),
                databaseProvider.get(),
                lastUpdateCacheProvider.get(),
                fileStorageProvider.get());
    }

    public static Factory<ArticleDataStoreFactory> create(
            Provider<FeedService> apiServiceProvider,
            Provider<ArticleDao> databaseProvider,
            Provider<Preference<Long>> lastUpdateCacheProvider,
            Provider<AssetReader> fileStorageProvider) {
        return new ArticleDataStoreFactory_Factory(
                apiServiceProvider,
                databaseProvider,
                lastUpdateCacheProvider,
                fileStorageProvider);
    }
}
