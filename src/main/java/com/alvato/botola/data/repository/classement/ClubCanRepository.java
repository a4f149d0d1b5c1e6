/*
 * Fetches the clubs of the "can" classement, caches them through CanClubDao and exposes them as
 * FeedEntry lists. fetchClubCans is the shared network step. It requests with the stored
 * last-update value, drops responses the validator rejects, saves the teams, updates lastUpdate
 * and emits the teams just received. getClubCans uses that fetch only as a trigger and then reads
 * the whole cached table. hasClubCans reports whether the fetch brought any team, and
 * getCachedClubCans reads the cache with no network call.
 */
package com.alvato.botola.data.repository.classement;

import com.alvato.botola.data.api.CompetitionService;
import com.alvato.botola.data.api.ResponseValidator;
import com.alvato.botola.data.dao.CanClubDao;
import com.alvato.botola.data.entity.ClubCanEntity;
import com.alvato.botola.data.entity.mapper.ClubEntityDataMapper;
import com.alvato.botola.data.response.CanClubsResponse;
import com.alvato.botola.preferences.util.model.FeedEntry;

import rx.Observable;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.adapter.rxjava.Result;

public class ClubCanRepository {
    private final CompetitionService api;
    private final ClubEntityDataMapper clubMapper;
    private final CanClubDao clubCache;
    private final com.f2prateek.rx.preferences.Preference<Long> lastUpdate;


    public ClubCanRepository(CompetitionService api, ClubEntityDataMapper clubMapper, CanClubDao clubCache, com.f2prateek.rx.preferences.Preference<Long> lastUpdate) {
        this.api = api;
        this.clubMapper = clubMapper;
        this.clubCache = clubCache;
        this.lastUpdate = lastUpdate;
    }

    public Observable<List<FeedEntry>> getClubCans() {
        return fetchClubCans()
                .map(new rx.functions.Func1<List<ClubCanEntity>, List<FeedEntry>>() {
                    @Override
                    public List<FeedEntry> call(List<ClubCanEntity> response) {
                        try {
                            // The emitted list is ignored and the result is the full cached table,
                            // so clubs saved by earlier fetches are included even when this
                            // response is partial or empty.
                            List<ClubCanEntity> canClubEntities = clubCache.fetchCanClubs();
                            return clubMapper.transformCan(canClubEntities);
                        } catch (SQLException exception) {
                            throw rx.exceptions.Exceptions.propagate(exception);
                        }
                    }
                });
    }

    private Observable<List<ClubCanEntity>> fetchClubCans() {
        // Each caller builds its own chain, so subscribing to both getClubCans and hasClubCans
        // makes two requests and two cache writes.
        return api.fetchCanClassement("classement", lastUpdate.get(), "can")
                .filter(ResponseValidator.getValidator())
                .map(new rx.functions.Func1<Result<CanClubsResponse>, List<ClubCanEntity>>() {
                    @Override
                    public List<ClubCanEntity> call(Result<CanClubsResponse> response) {
                        try {
                            // Saving comes before the lastUpdate change, so a SQLException here
                            // leaves the stored value as it was.
                            clubCache.saveCanClubs(response.response().body().equipes);
                            // While the stored value is still the default instance and the table is incomplete, keep the default
                            if (lastUpdate.get() == lastUpdate.defaultValue() && response.response().body().equipes.size() < 16) {
                                // Example: lastUpdate is at its default and 12 teams are returned.
                                // The default is written back, so the next request sends the
                                // default again. With 16 or more teams, or once a non-default
                                // value is stored, the response's value is kept.
                                lastUpdate.set(lastUpdate.defaultValue());
                            } else {
                                lastUpdate.set(response.response().body().lastUpdate);
                            }
                            return response.response().body().equipes;
                        } catch (SQLException exception) {
                            throw rx.exceptions.Exceptions.propagate(exception);
                        }
                    }
                });
    }

    public Observable<Boolean> hasClubCans() {
        return fetchClubCans()
                .map(new rx.functions.Func1<List<ClubCanEntity>, Boolean>() {
                    @Override
                    public Boolean call(List<ClubCanEntity> clubCanEntities) {
                        // True when this response carried at least one team; it says nothing about
                        // rows cached earlier.
                        return !clubCanEntities.isEmpty();
                    }
                });
    }

    public Observable<List<FeedEntry>> getCachedClubCans() {
        // fromCallable defers the DAO read until subscription and routes any exception it throws
        // to onError.
        return Observable.fromCallable(new Callable<List<ClubCanEntity>>() {
            @Override
            public List<ClubCanEntity> call() throws Exception {
                return loadClubCans();
            }

            public List<ClubCanEntity> loadClubCans() throws Exception {
                return clubCache.fetchCanClubs();
            }
        }).map(ClubCanTransformer.create(clubMapper));
    }
}
