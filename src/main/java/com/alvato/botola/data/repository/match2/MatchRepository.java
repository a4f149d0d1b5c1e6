/*
 * Contract shared by the local and remote match sources: each read returns an Rx Observable for
 * the regular schedule or a parallel Can schedule, as a whole list, by round number or by id.
 */
package com.alvato.botola.data.repository.match2;

import com.alvato.botola.data.entity.MatchCanEntity;
import com.alvato.botola.data.entity.MatchEntity;

import rx.Observable;

import java.util.List;

public interface MatchRepository {
    Observable<List<MatchEntity>> getMatches();

    Observable<List<MatchEntity>> getMatchesByJournee(int journee);

    Observable<MatchEntity> getMatch(long matchId);

    Observable<List<MatchCanEntity>> getCanMatches();

    Observable<List<MatchCanEntity>> getCanMatchesByJournee(int journeeId);

    Observable<MatchCanEntity> getCanMatch(long matchId);
}
