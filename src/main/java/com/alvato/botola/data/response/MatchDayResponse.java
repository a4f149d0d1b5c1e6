/*
 * Response body pairing a journee number with its MatchEntity list, plus BaseResponse's lastUpdate
 * and success.
 */
package com.alvato.botola.data.response;

import com.alvato.botola.data.entity.MatchEntity;

import java.util.List;

public class MatchDayResponse extends BaseResponse {

    public final int journee;
    public final List<MatchEntity> matchs;

    public MatchDayResponse(int journee, List<MatchEntity> matchs) {
        this.journee = journee;
        this.matchs = matchs;
    }
}
