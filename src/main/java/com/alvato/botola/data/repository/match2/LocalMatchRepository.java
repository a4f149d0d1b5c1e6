/*
 * Serves regular and Can match data from the two local stores as Rx streams, with no network
 * access; the by-round and by-id reads map straight onto each store's observe methods.
 */
package com.alvato.botola.data.repository.match2;

import com.alvato.botola.data.dao.MatchCanStore;
import com.alvato.botola.data.dao.MatchStore;
import com.alvato.botola.data.entity.MatchCanEntity;
import com.alvato.botola.data.entity.MatchEntity;

import rx.Observable;

import java.util.List;

public class LocalMatchRepository implements MatchRepository {
    private final MatchStore matchDao;
    private final MatchCanStore canDao;

    /**
     * When built through MatchRepositoryHolder, these are the same store instances
     * RemoteMatchRepository saves into, so reads here reach data the remote path wrote.
     */
    public LocalMatchRepository(MatchStore matchDao, MatchCanStore canDao) {
        this.matchDao = matchDao;
        this.canDao = canDao;
    }

    @Override
    public Observable<List<MatchEntity>> getMatchesByJournee(int journee) {
        // Whatever the store's stream emits is passed through, with no filtering or mapping here.
        return matchDao.observeByJournee(journee);
    }

    @Override
    public Observable<List<MatchEntity>> getMatches() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<MatchEntity> getMatch(long matchId) {
        return matchDao.observeById(matchId);
    }

    @Override
    public Observable<List<MatchCanEntity>> getCanMatchesByJournee(int journeeId) {
        return canDao.observeByJournee(journeeId);
    }

    @Override
    public Observable<List<MatchCanEntity>> getCanMatches() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<MatchCanEntity> getCanMatch(long matchId) {
        return canDao.observeById(matchId);
    }
}
