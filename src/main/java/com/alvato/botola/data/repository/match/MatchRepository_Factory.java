/*
 * Dagger factory for MatchRepository. It stores providers for the repository holder and the
 * mapper. Each get call takes a value from both and constructs a new MatchRepository, so this
 * factory never reuses an instance.
 */
package com.alvato.botola.data.repository.match;

import dagger.internal.Factory;

import com.alvato.botola.data.entity.mapper.MatchEntityDataMapper;
import com.alvato.botola.data.repository.match2.MatchRepositoryHolder;

import javax.inject.Provider;

public final class MatchRepository_Factory implements Factory<MatchRepository> {
    private final Provider<MatchRepositoryHolder> dataSourceFactoryProvider;

    private final Provider<MatchEntityDataMapper> mapperProvider;

    public MatchRepository_Factory(
            Provider<MatchRepositoryHolder> dataSourceFactoryProvider,
            Provider<MatchEntityDataMapper> mapperProvider) {
        // These checks run only with JVM assertions enabled; otherwise a null provider is stored
        // and fails only once get calls it.
        assert dataSourceFactoryProvider != null;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public MatchRepository get() {
        return new MatchRepository(dataSourceFactoryProvider.get(), mapperProvider.get());
    }

    public static Factory<MatchRepository> create(
            Provider<MatchRepositoryHolder> dataSourceFactoryProvider,
            Provider<MatchEntityDataMapper> mapperProvider) {
        return new MatchRepository_Factory(dataSourceFactoryProvider, mapperProvider);
    }
}
