/*
 * Dagger factory that builds ClubCanRepository from four providers: the API, the club mapper,
 * CanClubDao and the last-update preference. create wraps the providers, and get delegates to
 * newInstance. newInstance reads every provider on each call and passes the values in constructor
 * order, so sharing across instances depends on how the providers are scoped.
 */
package com.alvato.botola.data.repository.classement;

import com.alvato.botola.data.api.CompetitionService;
import com.alvato.botola.data.entity.mapper.ClubEntityDataMapper;
import com.alvato.botola.data.dao.CanClubDao;

public final class ClubCanRepositoryFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<CompetitionService> apiProvider;
    private final javax.inject.Provider<ClubEntityDataMapper> mapperProvider;
    private final javax.inject.Provider<CanClubDao> cacheProvider;
    private final javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateProvider;

    @Override
    public Object get() {
        // The raw Factory type makes this return Object; typed callers go through the Factory
        // returned by create.
        return newInstance();
    }

    /**
     * The asserts run only with assertions enabled; otherwise a null provider surfaces as a
     * NullPointerException in newInstance.
     */
    public ClubCanRepositoryFactory(javax.inject.Provider<CompetitionService> apiProvider, javax.inject.Provider<ClubEntityDataMapper> mapperProvider, javax.inject.Provider<CanClubDao> cacheProvider, javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert lastUpdateProvider != null;
        this.lastUpdateProvider = lastUpdateProvider;
    }

    public ClubCanRepository newInstance() {
        // Argument order follows the ClubCanRepository constructor. All four types differ, so a
        // mismatch fails to compile.
        return new ClubCanRepository(
                apiProvider.get(),
                mapperProvider.get(),
                cacheProvider.get(),
                lastUpdateProvider.get()
        );
    }

    public static dagger.internal.Factory<ClubCanRepository> create(javax.inject.Provider<CompetitionService> apiProvider, javax.inject.Provider<ClubEntityDataMapper> mapperProvider, javax.inject.Provider<CanClubDao> cacheProvider, javax.inject.Provider<com.f2prateek.rx.preferences.Preference<Long>> lastUpdateProvider) {
        return new ClubCanRepositoryFactory(apiProvider, mapperProvider, cacheProvider, lastUpdateProvider);
    }
}
