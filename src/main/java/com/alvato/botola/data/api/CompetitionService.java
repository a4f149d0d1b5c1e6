/*
 * Declares the Retrofit calls for standings tables. Each sends its arguments as form fields in a
 * POST and emits one Result that wraps either the HTTP response or the transport error, so
 * failures arrive as values rather than through onError.
 */
package com.alvato.botola.data.api;

import com.alvato.botola.data.response.CanClubsResponse;
import com.alvato.botola.data.response.RankingResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The league and CAN standings calls go to different endpoints and answer with different types.
 */
public interface CompetitionService {

    @FormUrlEncoded
    @POST("/ws/ws7.php")
    Observable<Result<RankingResponse>> fetchClassement(
            @Field("category") String category,
            @Field("lastUpdate") long since);

    /**
     * Sends one more form field, competition, which the ws7.php ranking call does not send.
     */
    @FormUrlEncoded
    @POST("/ws/can.php")
    Observable<Result<CanClubsResponse>> fetchCanClassement(
            @Field("category") String category,
            @Field("lastUpdate") long since,
            @Field("competition") String competition);
}
