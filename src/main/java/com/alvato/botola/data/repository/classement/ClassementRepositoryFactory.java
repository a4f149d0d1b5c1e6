/*
 * Builds ClassementRepositoryImpl instances for Dagger from eight injected providers, one per
 * constructor argument. The static create method wraps the providers in a factory. Each get call
 * then forwards to newInstance, which pulls a value from every provider in constructor order and
 * passes them on. The factory holds no other state. Whether two repositories share a DAO, mapper
 * or preference therefore depends only on how each provider is scoped.
 */
package com.alvato.botola.data.repository.classement;

import com.alvato.botola.data.api.CompetitionService;
import com.alvato.botola.data.dao.ClubDao;
import com.alvato.botola.data.dao.StrikerDao;
import com.alvato.botola.data.entity.mapper.ClubEntityDataMapper;
import com.alvato.botola.data.entity.mapper.StrikerEntityDataMapper;
import com.alvato.botola.data.repository.classement.club.source.ClubSourceProvider;
import com.alvato.botola.data.repository.classement.striker.source.StrikerRepositoryProvider;

public final class ClassementRepositoryFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ClubSourceProvider> clubRepositoryProvider;
    private final javax.inject.Provider<ClubEntityDataMapper> clubMapperProvider;
    private final javax.inject.Provider<StrikerRepositoryProvider> strikerRepositoryProvider;
    private final javax.inject.Provider<StrikerEntityDataMapper> strikerMapperProvider;
    private final javax.inject.Provider<CompetitionService> apiProvider;
    private final javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateProvider;
    private final javax.inject.Provider<ClubDao> clubCacheProvider;
    private final javax.inject.Provider<StrikerDao> strikerCacheProvider;

    /**
     * The raw Factory type makes this return Object; callers holding the typed Factory from create
     * still receive a ClassementRepositoryImpl.
     */
    @Override
    public Object get() {
        return newInstance();
    }

    /**
     * The asserts run only when the JVM has assertions enabled. Otherwise a null provider is
     * stored and fails later, at the first newInstance call, with a NullPointerException.
     */
    public ClassementRepositoryFactory(javax.inject.Provider<ClubSourceProvider> clubRepositoryProvider, javax.inject.Provider<ClubEntityDataMapper> clubMapperProvider, javax.inject.Provider<StrikerRepositoryProvider> strikerRepositoryProvider, javax.inject.Provider<StrikerEntityDataMapper> strikerMapperProvider, javax.inject.Provider<CompetitionService> apiProvider, javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateProvider, javax.inject.Provider<ClubDao> clubCacheProvider, javax.inject.Provider<StrikerDao> strikerCacheProvider) {
        assert clubRepositoryProvider != null;
        this.clubRepositoryProvider = clubRepositoryProvider;
        assert clubMapperProvider != null;
        this.clubMapperProvider = clubMapperProvider;
        assert strikerRepositoryProvider != null;
        this.strikerRepositoryProvider = strikerRepositoryProvider;
        assert strikerMapperProvider != null;
        this.strikerMapperProvider = strikerMapperProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert lastUpdateProvider != null;
        this.lastUpdateProvider = lastUpdateProvider;
        assert clubCacheProvider != null;
        this.clubCacheProvider = clubCacheProvider;
        assert strikerCacheProvider != null;
        this.strikerCacheProvider = strikerCacheProvider;
    }

    /**
     * Every call asks each provider again, so an unscoped provider gives each repository its own
     * dependency. All eight parameter types differ, so a reordering fails to compile; adding a
     * constructor argument needs a new provider field here.
     */
    public ClassementRepositoryImpl newInstance() {
        return new ClassementRepositoryImpl(
                clubRepositoryProvider.get(),
                clubMapperProvider.get(),
                strikerRepositoryProvider.get(),
                strikerMapperProvider.get(),
                apiProvider.get(),
                lastUpdateProvider.get(),
                clubCacheProvider.get(),
                strikerCacheProvider.get()
        );
    }

    /**
     * Static entry point returning the typed Factory interface. It does nothing beyond the
     * constructor, including the same assertions.
     */
    public static dagger.internal.Factory<ClassementRepositoryImpl> create(javax.inject.Provider<ClubSourceProvider> clubRepositoryProvider, javax.inject.Provider<ClubEntityDataMapper> clubMapperProvider, javax.inject.Provider<StrikerRepositoryProvider> strikerRepositoryProvider, javax.inject.Provider<StrikerEntityDataMapper> strikerMapperProvider, javax.inject.Provider<CompetitionService> apiProvider, javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateProvider, javax.inject.Provider<ClubDao> clubCacheProvider, javax.inject.Provider<StrikerDao> strikerCacheProvider) {
        return new ClassementRepositoryFactory(clubRepositoryProvider, clubMapperProvider, strikerRepositoryProvider, strikerMapperProvider, apiProvider, lastUpdateProvider, clubCacheProvider, strikerCacheProvider);
    }
}
