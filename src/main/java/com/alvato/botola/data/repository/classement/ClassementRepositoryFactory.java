package com.alvato.botola.data.repository.classement;

import com.alvato.botola.data.api.CompetitionService;
import com.alvato.botola.data.dao.ClubDao;
import com.alvato.botola.data.dao.StrikerDao;
import com.alvato.botola.data.entity.mapper.ClubEntityDataMapper;
import com.alvato.botola.data.entity.mapper.StrikerEntityDataMapper;
import com.alvato.botola.data.repository.classement.club.source.ClubSourceProvider;
import com.alvato.botola.data.repository.classement.striker.source.StrikerRepositoryProvider;

/**
 * Builds a new ClassementRepositoryImpl on each get, taking a fresh value from every provider at
 * that moment rather than reusing an instance.
 */
public final class ClassementRepositoryFactory implements a.a.b_2 {
    private final javax.a.a_2<ClubSourceProvider> clubRepositoryProvider;
    private final javax.a.a_2<ClubEntityDataMapper> clubMapperProvider;
    private final javax.a.a_2<StrikerRepositoryProvider> strikerRepositoryProvider;
    private final javax.a.a_2<StrikerEntityDataMapper> strikerMapperProvider;
    private final javax.a.a_2<CompetitionService> apiProvider;
    private final javax.a.a_2<com.a.a.a.e<Long>> lastUpdateProvider;
    private final javax.a.a_2<ClubDao> clubCacheProvider;
    private final javax.a.a_2<StrikerDao> strikerCacheProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    /**
     * The asserts only act when assertions are enabled; with them off a null provider is accepted
     * here and fails later, in newInstance, with a NullPointerException.
     */
    public ClassementRepositoryFactory(javax.a.a_2<ClubSourceProvider> clubRepositoryProvider, javax.a.a_2<ClubEntityDataMapper> clubMapperProvider, javax.a.a_2<StrikerRepositoryProvider> strikerRepositoryProvider, javax.a.a_2<StrikerEntityDataMapper> strikerMapperProvider, javax.a.a_2<CompetitionService> apiProvider, javax.a.a_2<com.a.a.a.e<Long>> lastUpdateProvider, javax.a.a_2<ClubDao> clubCacheProvider, javax.a.a_2<StrikerDao> strikerCacheProvider) {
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

    public ClassementRepositoryImpl newInstance() {
        // Argument order must match the ClassementRepositoryImpl constructor; the two mappers, the
        // two cache types and the two source providers sit in different positions, so swapping
        // same-typed slots would still compile only if types matched.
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
     * Static entry point returning the factory typed as a provider of ClassementRepositoryImpl, as
     * the injection graph expects.
     */
    public static a.a.b_2<ClassementRepositoryImpl> create(javax.a.a_2<ClubSourceProvider> clubRepositoryProvider, javax.a.a_2<ClubEntityDataMapper> clubMapperProvider, javax.a.a_2<StrikerRepositoryProvider> strikerRepositoryProvider, javax.a.a_2<StrikerEntityDataMapper> strikerMapperProvider, javax.a.a_2<CompetitionService> apiProvider, javax.a.a_2<com.a.a.a.e<Long>> lastUpdateProvider, javax.a.a_2<ClubDao> clubCacheProvider, javax.a.a_2<StrikerDao> strikerCacheProvider) {
        return new ClassementRepositoryFactory(clubRepositoryProvider, clubMapperProvider, strikerRepositoryProvider, strikerMapperProvider, apiProvider, lastUpdateProvider, clubCacheProvider, strikerCacheProvider);
    }
}
