package com.alvato.botola.data.repository.match2;

import com.alvato.botola.data.entity.MatchCanEntity;
import com.alvato.botola.data.entity.MatchEntity;

import d.e_2;

import java.util.List;

/**
 * Two implementations share this contract: one fetches from the server and caches into the local
 * stores, the other reads only the local stores. Not every method is supported by both.
 */
public interface MatchRepository {
    e_2<List<MatchEntity>> getMatches();

    e_2<List<MatchEntity>> getMatchesByJournee(int journee);

    e_2<MatchEntity> getMatch(long matchId);

    e_2<List<MatchCanEntity>> getCanMatches();

    e_2<List<MatchCanEntity>> getCanMatchesByJournee(int journeeId);

    e_2<MatchCanEntity> getCanMatch(long matchId);
}
