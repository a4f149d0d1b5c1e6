package com.alvato.botola.data.repository.article2;

import a.a.b_2;

import com.a.a.a.e;
import com.alvato.botola.data.api.FeedService;
import com.alvato.botola.data.asset.AssetReader;
import com.alvato.botola.data.dao.ArticleDao;

import javax.a.a_2;

/**
 * Holds providers rather than instances, so dependencies are resolved only when get() runs.
 */
public final class ArticleDataStoreFactory_Factory
        implements b_2<ArticleDataStoreFactory> {
    private final a_2<FeedService> apiServiceProvider;

    private final a_2<ArticleDao> databaseProvider;

    private final a_2<e<Long>> lastUpdateCacheProvider;

    private final a_2<AssetReader> fileStorageProvider;

    public ArticleDataStoreFactory_Factory(
            a_2<FeedService> apiServiceProvider,
            a_2<ArticleDao> databaseProvider,
            a_2<e<Long>> lastUpdateCacheProvider,
            a_2<AssetReader> fileStorageProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider fails
        // later, inside get().
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert lastUpdateCacheProvider != null;
        this.lastUpdateCacheProvider = lastUpdateCacheProvider;
        assert fileStorageProvider != null;
        this.fileStorageProvider = fileStorageProvider;
    }

    @Override
    public ArticleDataStoreFactory get() {
        // Each call asks every provider again and builds a new factory, so the lazily cached
        // sources are shared per factory, not globally.
        return new ArticleDataStoreFactory(
                apiServiceProvider.get(),
                databaseProvider.get(),
                lastUpdateCacheProvider.get(),
                fileStorageProvider.get());
    }

    /**
     * Static entry point that just wraps the four providers; no dependency is resolved here.
     */
    public static b_2<ArticleDataStoreFactory> create(
            a_2<FeedService> apiServiceProvider,
            a_2<ArticleDao> databaseProvider,
            a_2<e<Long>> lastUpdateCacheProvider,
            a_2<AssetReader> fileStorageProvider) {
        return new ArticleDataStoreFactory_Factory(
                apiServiceProvider,
                databaseProvider,
                lastUpdateCacheProvider,
                fileStorageProvider);
    }
}
