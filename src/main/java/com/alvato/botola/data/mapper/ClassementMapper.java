/*
 * Turns a Retrofit Result holding a RankingResponse into one ClassementEntity that pairs the club
 * list with the striker list. It serves as an Rx map step through a lazily created shared
 * instance.
 */
package com.alvato.botola.data.mapper;

import com.alvato.botola.data.entity.ClassementEntity;
import com.alvato.botola.data.entity.ClubEntity;
import com.alvato.botola.data.entity.StrikerEntity;
import com.alvato.botola.data.response.RankingResponse;

import rx.functions.Func1;

import java.util.Collections;

import retrofit2.adapter.rxjava.Result;

public class ClassementMapper implements Func1<Result<RankingResponse>, ClassementEntity> {

    private static volatile ClassementMapper instance;

    public static ClassementMapper getInstance() {
        if (instance == null) {
            instance = new ClassementMapper();
        }
        return instance;
    }

    @Override
    public ClassementEntity call(Result<RankingResponse> result) {

        final RankingResponse response = result.response().body();

        // Each missing list is replaced by an empty one on its own, so a response with clubs but
        // no buteurs still builds an entity, with an empty striker list.
        return new ClassementEntity(response.equipes == null ? Collections.<ClubEntity>emptyList() : response.equipes,
                response.buteurs == null ? Collections.<StrikerEntity>emptyList() : response.buteurs);
    }
}
