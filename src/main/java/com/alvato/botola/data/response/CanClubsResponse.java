/*
 * Response body whose equipes field holds ClubCanEntity rows, along with BaseResponse's shared
 * fields.
 */
package com.alvato.botola.data.response;

import com.alvato.botola.data.entity.ClubCanEntity;

import java.util.List;

public class CanClubsResponse extends BaseResponse {

    public final List<ClubCanEntity> equipes;

    public CanClubsResponse(List<ClubCanEntity> equipes) {
        this.equipes = equipes;
    }
}
