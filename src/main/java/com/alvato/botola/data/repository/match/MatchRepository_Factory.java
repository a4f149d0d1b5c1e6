package com.alvato.botola.data.repository.match;

import a.a.b_2;

import com.alvato.botola.data.entity.mapper.MatchEntityDataMapper;
import com.alvato.botola.data.repository.match2.MatchRepositoryHolder;

import javax.a.a_2;

/**
 * Builds a fresh MatchRepository on each get(), so the mode flag is not shared between instances.
 */
public final class MatchRepository_Factory implements b_2<MatchRepository> {
    private final a_2<MatchRepositoryHolder> dataSourceFactoryProvider;

    private final a_2<MatchEntityDataMapper> mapperProvider;

    public MatchRepository_Factory(
            a_2<MatchRepositoryHolder> dataSourceFactoryProvider,
            a_2<MatchEntityDataMapper> mapperProvider) {
        // These checks run only when assertions are enabled.
        assert dataSourceFactoryProvider != null;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public MatchRepository get() {
        // Both providers are resolved at this point, not when the factory is constructed.
        return new MatchRepository(dataSourceFactoryProvider.get(), mapperProvider.get());
    }

    public static b_2<MatchRepository> create(
            a_2<MatchRepositoryHolder> dataSourceFactoryProvider,
            a_2<MatchEntityDataMapper> mapperProvider) {
        return new MatchRepository_Factory(dataSourceFactoryProvider, mapperProvider);
    }
}
