/*
 * A Dagger-style factory that builds a new ArticleRepositoryImpl on every get call. It pulls the
 * data store factory and the mapper from its two providers at that moment. The static create
 * method wraps the constructor, and get delegates to createInstance.
 */
package com.alvato.botola.data.repository.article;

import com.alvato.botola.data.entity.mapper.ArticleEntityDataMapper;
import com.alvato.botola.data.repository.article2.ArticleDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ArticleRepositoryImplFactory implements Factory<ArticleRepositoryImpl> {
    private final Provider<ArticleDataStoreFactory> dataStoreFactoryProvider;
    private final Provider<ArticleEntityDataMapper> mapperProvider;

    @Override
    public ArticleRepositoryImpl get() {
        return createInstance();
    }

    public ArticleRepositoryImplFactory(Provider<ArticleDataStoreFactory> dataStoreFactoryProvider, Provider<ArticleEntityDataMapper> mapperProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider passes
        // here and fails later in createInstance.
        assert dataStoreFactoryProvider != null;
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public ArticleRepositoryImpl createInstance() {
        // Each call makes a new repository; whether the two dependencies are shared between calls
        // depends on the providers.
        return new ArticleRepositoryImpl(dataStoreFactoryProvider.get(), mapperProvider.get());
    }

    /**
     * Returns the factory as the Factory interface for callers that only need get.
     */
    public static Factory<ArticleRepositoryImpl> create(Provider<ArticleDataStoreFactory> dataStoreFactoryProvider, Provider<ArticleEntityDataMapper> mapperProvider) {
        return new ArticleRepositoryImplFactory(dataStoreFactoryProvider, mapperProvider);
    }
}
