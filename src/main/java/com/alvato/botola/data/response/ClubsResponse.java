/*
 * Response body holding ClubEntity rows in equipes, along with BaseResponse's lastUpdate and
 * success.
 */
package com.alvato.botola.data.response;

import com.alvato.botola.data.entity.ClubEntity;

import java.util.List;

public class ClubsResponse extends BaseResponse {

    public final List<ClubEntity> equipes;

    public ClubsResponse(List<ClubEntity> equipes) {
        this.equipes = equipes;
    }
}
