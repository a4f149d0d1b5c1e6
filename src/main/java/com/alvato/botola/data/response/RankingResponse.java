/*
 * Extends ClubsResponse with a buteurs list, so one body carries both equipes and strikers;
 * ClassementMapper reads both.
 */
package com.alvato.botola.data.response;

import com.alvato.botola.data.entity.ClubEntity;
import com.alvato.botola.data.entity.StrikerEntity;

import java.util.List;

public class RankingResponse extends ClubsResponse {

    public final List<StrikerEntity> buteurs;

    public RankingResponse(List<ClubEntity> equipes, List<StrikerEntity> buteurs) {
        super(equipes);
        this.buteurs = buteurs;
    }
}
