/*
 * Fetches the regular and Can schedules over the network, saves them to the local stores, then
 * updates the preference markers. Each of the four network reads follows the same order: request
 * with the stored last-update value, drop results the validator rejects, save the match list, then
 * record the body's lastUpdate and journee and emit either that list or the store's stream for the
 * round. The regular and Can paths keep separate stores and separate preference pairs. The
 * Store…Action and …Func classes are the Rx callbacks that call back into the handlers here.
 */
package com.alvato.botola.data.repository.match2;

import com.alvato.botola.data.api.MatchService;
import com.alvato.botola.data.api.ResponseValidator;
import com.alvato.botola.data.response.CanMatchDayResponse;
import com.alvato.botola.data.response.MatchDayResponse;
import com.alvato.botola.data.dao.MatchCanStore;
import com.alvato.botola.data.dao.MatchStore;
import com.alvato.botola.data.entity.MatchCanEntity;
import com.alvato.botola.data.entity.MatchEntity;

import rx.Observable;

import java.sql.SQLException;
import java.util.List;

import retrofit2.adapter.rxjava.Result;

public class RemoteMatchRepository implements MatchRepository {
    private final MatchStore matchDao;
    private final MatchService api;
    private final com.f2prateek.rx.preferences.Preference<Long> lastUpdate;
    /**
     * Last round reported by the regular endpoint; methods with a journee parameter shadow it, so
     * they write it through this.journee.
     */
    private final com.f2prateek.rx.preferences.Preference<Integer> journee;
    private final MatchCanStore canDao;
    private final com.f2prateek.rx.preferences.Preference<Integer> canJournee;
    private final com.f2prateek.rx.preferences.Preference<Long> canLastUpdate;

    public RemoteMatchRepository(MatchService api, MatchStore matchDao,
                                 com.f2prateek.rx.preferences.Preference<Long> lastUpdate, com.f2prateek.rx.preferences.Preference<Integer> journee,
                                 MatchCanStore canDao, com.f2prateek.rx.preferences.Preference<Long> canLastUpdate,
                                 com.f2prateek.rx.preferences.Preference<Integer> canJournee) {
        this.api = api;
        this.matchDao = matchDao;
        this.lastUpdate = lastUpdate;
        this.journee = journee;
        this.canDao = canDao;
        this.canLastUpdate = canLastUpdate;
        this.canJournee = canJournee;
    }

    @Override
    public Observable<List<MatchEntity>> getMatchesByJournee(int journee) {
        // The stored lastUpdate goes with the request; a result the validator rejects emits
        // nothing and changes no state. flatMap replaces each surviving result with the store's
        // stream for the requested round.
        return api.fetchScheduleByRound("calendrier",
                lastUpdate.get(), journee).filter(ResponseValidator.getValidator())
                .doOnNext(StoreMatchesByJourneeAction.create(this))
                .flatMap(FetchMatchesByJourneeFunc.create(this, journee));
    }

    /**
     * A failed save is thrown on (propagate throws), so the stream fails before the new
     * last-update value is recorded.
     */
    final void storeMatchesByJourneeResponse(Result<MatchDayResponse> resultMatchDay) {
        try {
            matchDao.saveAll(resultMatchDay.response().body().matchs);
        } catch (SQLException e) {
            rx.exceptions.Exceptions.propagate(e);
        }
    }

    final Observable fetchMatchesByJournee(int journee,
                                    Result<MatchDayResponse> resultMatchDay) {
        // The markers are written before the empty check, so a response with no matches still
        // advances lastUpdate and journee; the returned stream then completes at once without a
        // list.
        lastUpdate.set(resultMatchDay.response().body().lastUpdate);
        this.journee.set(resultMatchDay.response().body().journee);
        // The store query uses the round passed in, not the body's journee.
        return resultMatchDay.response().body().matchs.isEmpty() ? Observable.empty() : matchDao.observeByJournee(journee);
    }

    @Override
    public Observable<List<MatchEntity>> getMatches() {
        // Unlike the by-round path, map emits the list from the response body itself rather than a
        // store query, and an empty list is emitted as it is.
        return api.fetchSchedule("calendrier",
                lastUpdate.get()).filter(ResponseValidator.getValidator())
                .doOnNext(StoreMatchesAction.create(this))
                .map(ExtractMatchesFunc.create(this));
    }

    /**
     * Same save as storeMatchesByJourneeResponse: a SQLException is rethrown unchecked, which ends
     * the stream before extractMatches records the markers.
     */
    final void storeMatchesResponse(Result<MatchDayResponse> resultMatchDay) {
        try {
            matchDao.saveAll(resultMatchDay.response().body().matchs);
        } catch (SQLException e) {
            rx.exceptions.Exceptions.propagate(e);
        }
    }

    final List extractMatches(Result<MatchDayResponse> resultMatchDay) {
        lastUpdate.set(resultMatchDay.response().body().lastUpdate);
        journee.set(resultMatchDay.response().body().journee);
        return resultMatchDay.response().body().matchs;
    }

    @Override
    public Observable<MatchEntity> getMatch(long matchId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<List<MatchCanEntity>> getCanMatchesByJournee(int journeeId) {
        // Same chain as getMatchesByJournee, but with the Can last-update value, an extra literal
        // argument, the Can store and the Can preference pair.
        return api.fetchCanScheduleByRound("calendrier",
                canLastUpdate.get(), journeeId, "can")
                .filter(ResponseValidator.getValidator())
                .doOnNext(StoreCanMatchesByJourneeAction.create(this))
                .flatMap(FetchCanMatchesByJourneeFunc.create(this, journeeId));
    }

    final void storeCanMatchesByJourneeResponse(Result<CanMatchDayResponse> resultCanMatchDay) {
        try {
            canDao.saveAll(resultCanMatchDay.response().body().matchs);
        } catch (SQLException e) {
            rx.exceptions.Exceptions.propagate(e);
        }
    }

    final Observable fetchCanMatchesByJournee(int journeeId,
                                       Result<CanMatchDayResponse> resultCanMatchDay) {
        canLastUpdate.set(resultCanMatchDay.response().body().lastUpdate);
        canJournee.set(resultCanMatchDay.response().body().journee);
        // As in fetchMatchesByJournee, the Can markers are recorded even when the list is empty,
        // and the query uses journeeId from the caller.
        return resultCanMatchDay.response().body().matchs.isEmpty() ? Observable.empty() : canDao.observeByJournee(journeeId);
    }

    @Override
    public Observable<List<MatchCanEntity>> getCanMatches() {
        return api.fetchCanSchedule("calendrier",
                canLastUpdate.get(), "can").filter(ResponseValidator.getValidator())
                .doOnNext(StoreCanMatchesAction.create(this))
                .map(ExtractCanMatchesFunc.create(this));
    }

    /**
     * Private, so StoreCanMatchesAction reaches it through dispatchStoreCanMatches.
     */
    private void storeCanMatchesResponse(Result<CanMatchDayResponse> response) {
        try {
            canDao.saveAll(response.response().body().matchs);
        } catch (SQLException e) {
            rx.exceptions.Exceptions.propagate(e);
        }
    }

    /**
     * Records the Can markers, then returns the body's list unchanged.
     */
    private List extractCanMatches(Result<CanMatchDayResponse> response) {
        canLastUpdate.set(response.response().body().lastUpdate);
        canJournee.set(response.response().body().journee);
        return response.response().body().matchs;
    }

    @Override
    public Observable<MatchCanEntity> getCanMatch(long matchId) {
        return null;
    }

    // Static entry points that let the callback classes reach the private handlers above
    static void dispatchStoreCanMatches(RemoteMatchRepository repository, Result<CanMatchDayResponse> response) {
        repository.storeCanMatchesResponse(response);
    }

    static List dispatchExtractCanMatches(RemoteMatchRepository repository, Result<CanMatchDayResponse> response) {
        return repository.extractCanMatches(response);
    }
}
