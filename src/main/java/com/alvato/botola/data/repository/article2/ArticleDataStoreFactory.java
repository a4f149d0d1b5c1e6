/*
 * Hands out three article sources built from the same dependencies. The cloud and database sources
 * are created on their first request and reused afterwards, while each getFileDataSource call
 * builds a new file source around the same AssetReader.
 */
package com.alvato.botola.data.repository.article2;

import com.alvato.botola.data.api.FeedService;
import com.alvato.botola.data.asset.AssetReader;
import com.alvato.botola.data.dao.ArticleDao;

public class ArticleDataStoreFactory {

    private final FeedService apiService;
    private final ArticleDao database;
    private final com.f2prateek.rx.preferences.Preference<Long> lastUpdateCache;
    /**
     * This field stays null until the first getDatabaseDataSource call and keeps that instance
     * from then on.
     */
    private ArticleDataSource databaseDataSource;
    private ArticleDataSource cloudDataSource;
    private final AssetReader fileStorage;

    public ArticleDataStoreFactory(
            final FeedService apiService,
            final ArticleDao database,
            final com.f2prateek.rx.preferences.Preference<Long> lastUpdateCache,
            final AssetReader fileStorage) {

        this.apiService = apiService;
        this.database = database;
        this.lastUpdateCache = lastUpdateCache;
        this.fileStorage = fileStorage;
    }

    /**
     * The first call builds the source from the shared feed service, DAO and timestamp preference,
     * and later calls return that same instance.
     */
    public ArticleDataSource getCloudDataSource() {
        if (null == this.cloudDataSource) {
            cloudDataSource = new ArticleCloudDataSource(apiService, database, lastUpdateCache);
        }
        return cloudDataSource;
    }

    public ArticleDataSource getDatabaseDataSource() {
        if (null == this.databaseDataSource) {
            databaseDataSource = new ArticleDatabaseDataSource(database);
        }
        return databaseDataSource;
    }

    /**
     * Nothing is cached here, so each call returns a new instance.
     */
    public ArticleDataSource getFileDataSource() {
        return new ArticleFileDataSource(fileStorage);
    }
}
