/*
 * Serves club and striker rankings to the preferences layer from a remote CompetitionService, two
 * SQL-backed DAOs and a stored last-update value. Both remote paths request the classement with
 * that value, drop responses the validator rejects, store the response's new last-update value,
 * then map the body to a ClassementEntity. loadPreferences saves it, re-reads both full cache
 * tables and converts them to a FeedBundle; loadSyncFlag only saves and reports whether anything
 * arrived. loadItems and loadCategories make no request and map what the striker and club sources
 * emit. The last-update value is written before caching, so a later SQL failure leaves the new
 * value in place.
 */
package com.alvato.botola.data.repository.classement;

import com.alvato.botola.data.api.CompetitionService;
import com.alvato.botola.data.api.ResponseValidator;
import com.alvato.botola.data.dao.ClubDao;
import com.alvato.botola.data.dao.StrikerDao;
import com.alvato.botola.data.entity.ClassementEntity;
import com.alvato.botola.data.entity.ClubEntity;
import com.alvato.botola.data.entity.StrikerEntity;
import com.alvato.botola.data.entity.mapper.ClubEntityDataMapper;
import com.alvato.botola.data.entity.mapper.StrikerEntityDataMapper;
import com.alvato.botola.data.mapper.ClassementMapper;
import com.alvato.botola.data.repository.classement.club.source.ClubSourceProvider;
import com.alvato.botola.data.repository.classement.striker.source.StrikerRepositoryProvider;
import com.alvato.botola.data.response.RankingResponse;
import com.alvato.botola.preferences.repository.PreferencesRepository;
import com.alvato.botola.preferences.repository.feed.FeedBundle;
import com.alvato.botola.preferences.repository.feed.RankedItem;
import com.alvato.botola.preferences.util.model.FeedEntry;

import rx.Observable;

import java.sql.SQLException;
import java.util.List;

import retrofit2.adapter.rxjava.Result;

public class ClassementRepositoryImpl implements PreferencesRepository {
    private final ClubSourceProvider clubRepository;
    private final ClubEntityDataMapper clubMapper;
    private final StrikerRepositoryProvider strikerRepository;
    private final StrikerEntityDataMapper strikerMapper;
    private final CompetitionService api;
    /**
     * Shared by both remote paths: it is read when each request is built and overwritten from each
     * validated response.
     */
    private final com.f2prateek.rx.preferences.Preference<Long> lastUpdate;
    private final ClubDao clubCache;
    private final StrikerDao strikerCache;

    public ClassementRepositoryImpl(ClubSourceProvider clubRepository, ClubEntityDataMapper clubMapper, StrikerRepositoryProvider strikerRepository, StrikerEntityDataMapper strikerMapper, CompetitionService api, com.f2prateek.rx.preferences.Preference<Long> lastUpdate, ClubDao clubCache, StrikerDao strikerCache) {
        this.clubRepository = clubRepository;
        this.clubMapper = clubMapper;
        this.strikerRepository = strikerRepository;
        this.strikerMapper = strikerMapper;
        this.api = api;
        this.lastUpdate = lastUpdate;
        this.clubCache = clubCache;
        this.strikerCache = strikerCache;
    }

    @Override
    public Observable<FeedBundle> loadPreferences() {
        // The filter must stay before the side effect. A rejected response then neither changes
        // lastUpdate nor reaches the mappers, and the stream emits nothing for it.
        return api.fetchClassement("classement", lastUpdate.get())
                .filter(ResponseValidator.getValidator())
                .doOnNext(SaveLastUpdateAction.create(this))
                .map(ClassementMapper.getInstance())
                .map(StoreEntityFunc.create(this))
                .map(ToModelFunc.create(this));
    }

    void saveLastUpdate(Result result) {
        // The Result arrives untyped through the raw Action1, so its body is cast to
        // RankingResponse here.
        lastUpdate.set(((RankingResponse) result.response().body()).lastUpdate);
    }


    /**
     * A non-empty list is saved; then both full cached tables are read back, so an unchanged side
     * (an empty list from the server) still gets what is stored.
     */
    final ClassementEntity cacheEntity(ClassementEntity entity) {
        try {
            List<ClubEntity> clubs = entity.clubs;
            List<StrikerEntity> strikers = entity.strikers;

            if (!clubs.isEmpty()) {
                clubCache.saveClubs(entity.clubs);
            }
            // Example: 3 clubs and no strikers arrive. The 3 clubs are saved, and the result holds
            // the whole club table plus every striker already cached.
            clubs = clubCache.fetchClubs();
            if (!strikers.isEmpty()) {
                strikerCache.saveStrikers(entity.strikers);
            }
            strikers = strikerCache.fetchStrikers();
            return new ClassementEntity(clubs, strikers);
        } catch (SQLException exception) {
            // Exceptions.propagate rethrows the checked SQLException as an unchecked one, so it
            // reaches the subscriber's onError from inside the map.
            throw rx.exceptions.Exceptions.propagate(exception);
        }
    }

    FeedBundle toModel(ClassementEntity entity) {
        // Strikers map to RankedItem and clubs map to FeedEntry; FeedBundle takes them in that
        // order.
        List<RankedItem> rankedItems = strikerMapper.transform(entity.strikers);

        List<FeedEntry> feedEntries = clubMapper.transform(entity.clubs);

        return new FeedBundle(rankedItems, feedEntries);
    }

    @Override
    public Observable<Boolean> loadSyncFlag() {
        // As in loadPreferences, the response is validated before the new last-update value is
        // stored.
        return api.fetchClassement("classement", lastUpdate.get())
                .filter(ResponseValidator.getValidator())
                .doOnNext(RefreshLastUpdateAction.create(this))
                .map(ClassementMapper.getInstance())
                .map(CacheAndCheckFunc.create(this));
    }

    void refreshLastUpdate(Result result) {
        lastUpdate.set(((RankingResponse) result.response().body()).lastUpdate);
    }


    /**
     * Returns true if either list was non-empty and saved. False means both were empty and the
     * cache was not touched. Example: 0 clubs and 5 strikers saves the strikers and returns true.
     */
    Boolean cacheAndCheck(ClassementEntity response) {
        try {
            boolean result = false;
            if (response.clubs.size() > 0) {
                result = true;
                clubCache.saveClubs(response.clubs);
            }
            if (response.strikers.size() > 0) {
                result = true;
                strikerCache.saveStrikers(response.strikers);
            }
            return result;
        } catch (SQLException exception) {
            throw rx.exceptions.Exceptions.propagate(exception);
        }
    }

    @Override
    public Observable<List<RankedItem>> loadItems() {
        // No request, validation or lastUpdate change happens here; each list the striker source
        // emits is mapped as it arrives.
        return strikerRepository.getRepository()
                .getStrikers()
                .map(StrikerTransformFunc.create(strikerMapper));
    }

    @Override
    public Observable<List<FeedEntry>> loadCategories() {
        // Same as loadItems, but for clubs, which are mapped to FeedEntry items.
        return clubRepository.getSource()
                .getClubs()
                .map(ClubTransformFunc.create(clubMapper));
    }
}
