/*
 * Response body pairing a journee number with its MatchCanEntity list, plus lastUpdate and success
 * from BaseResponse.
 */
package com.alvato.botola.data.response;

import com.alvato.botola.data.entity.MatchCanEntity;

import java.util.List;

public class CanMatchDayResponse extends BaseResponse {

    public final int journee;
    public final List<MatchCanEntity> matchs;

    public CanMatchDayResponse(int journee, List<MatchCanEntity> matchs) {
        this.journee = journee;
        this.matchs = matchs;
    }
}
