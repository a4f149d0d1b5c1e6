/*
 * Implements the article repository by picking a data source from the factory on each call and
 * mapping entity lists to domain lists. Latest and by-id loads read the database source, and
 * popular loads read the cloud source. The token comes from the file source with no mapping.
 * loadCount forwards to the database source's status update and returns its Integer result
 * unchanged.
 */
package com.alvato.botola.data.repository.article;

import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.articles.filter.model.ArticleDomain;
import com.alvato.botola.article.repository.ArticleRepository;
import com.alvato.botola.data.entity.ArticleEntity;
import com.alvato.botola.data.entity.mapper.ArticleEntityDataMapper;
import com.alvato.botola.data.repository.article2.ArticleDataStoreFactory;

import rx.Observable;

import java.util.List;

public class ArticleRepositoryImpl implements ArticleRepository {

    /**
     * Provides the data sources for articles.
     */
    private final ArticleDataStoreFactory dataStoreFactory;

    /**
     * Mapper class used to transform {@link ArticleEntity}
     * (in the data layer) to domain object.
     */
    private final ArticleEntityDataMapper mapper;

    /**
     * Constructs a {@link ArticleRepository} repository.
     *
     * @param dataStoreFactory A factory to construct different data
     *                         sources.
     */
    public ArticleRepositoryImpl(ArticleDataStoreFactory dataStoreFactory,
                                 ArticleEntityDataMapper mapper) {
        this.dataStoreFactory = dataStoreFactory;
        this.mapper = mapper;
    }

    @Override
    public Observable<List<ArticleDomain>> loadLatest(ArticleFilter filter) {
        // Latest articles come from the database source, not the cloud source.
        return dataStoreFactory.getDatabaseDataSource()
                .getArticles(filter)
                .map(this::transformLatest);
    }

    /**
     * Takes a raw List so it can be passed to map. The unchecked cast assumes the database source
     * emits ArticleEntity lists.
     */
    private List transformLatest(List list) {
        return mapper.transform((List<ArticleEntity>) list);
    }

    @Override
    public Observable<List<ArticleDomain>> loadArticlesById(long idFirst, ArticleFilter filter) {
        // Gets articles since idFirst under the same filter and maps them directly with the
        // mapper's transform method.
        return dataStoreFactory.getDatabaseDataSource()
                .getArticlesSince(idFirst, filter)
                .map(mapper::transform);
    }

    @Override
    public Observable<List<ArticleDomain>> loadPopular(ArticleFilter filter) {
        // Popular articles come from the cloud source and go through the same mapper as the
        // database results.
        return dataStoreFactory.getCloudDataSource()
                .getArticles(filter)
                .map(this::transformPopular);
    }


    private List transformPopular(List list) {
        return mapper.transform((List<ArticleEntity>) list);
    }

    @Override
    public Observable<String> loadToken() {
        // Passes the file source's template Observable through with no mapping.
        return dataStoreFactory.getFileDataSource().getTemplate();
    }

    @Override
    public Observable<Integer> loadCount(long articleId, int status) {
        // Returns the database source's updateStatus Observable, so subscribers receive its
        // Integer result unchanged.
        return dataStoreFactory.getDatabaseDataSource().updateStatus(articleId, status);
    }

}
