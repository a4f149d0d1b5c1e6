package com.alvato.botola.data.api;

import com.alvato.botola.data.response.CanClubsResponse;
import com.alvato.botola.data.response.RankingResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The ranking and details calls go to different endpoints and return different response types.
 */
public interface CompetitionService {

    @FormUrlEncoded
    @POST("/ws/ws7.php")
    Observable<Result<RankingResponse>> fetchCompetitions(
            @Field("category") String category,
            @Field("lastUpdate") long since);

    /**
     * The competition string is sent as given; a null value leaves the field out of the form body.
     */
    @FormUrlEncoded
    @POST("/ws/can.php")
    Observable<Result<CanClubsResponse>> fetchCompetitionDetails(
            @Field("category") String category,
            @Field("lastUpdate") long since,
            @Field("competition") String competition);
}
