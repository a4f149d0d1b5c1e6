/*
 * Declares the match schedule calls. Two post to ws7.php and parse into MatchDayResponse. Two post
 * to can.php, parse into CanMatchDayResponse and also send a competition field. Each emits one
 * Result that holds the response or the transport error.
 */
package com.alvato.botola.data.api;

import com.alvato.botola.data.response.CanMatchDayResponse;
import com.alvato.botola.data.response.MatchDayResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface MatchService {

    @FormUrlEncoded
    @POST("/ws/ws7.php")
    Observable<Result<MatchDayResponse>> fetchSchedule(
            @Field("category") String category,
            @Field("lastUpdate") long since);

    /**
     * The same request as fetchSchedule plus the journee field, which carries the round number as
     * an int.
     */
    @FormUrlEncoded
    @POST("/ws/ws7.php")
    Observable<Result<MatchDayResponse>> fetchScheduleByRound(
            @Field("category") String category,
            @Field("lastUpdate") long since,
            @Field("journee") int round);

    /**
     * Sends both journee and competition. The path starts with a slash, so it resolves against the
     * host root of the base URL and drops any path that URL carries.
     */
    @FormUrlEncoded
    @POST("/ws/can.php")
    Observable<Result<CanMatchDayResponse>> fetchCanScheduleByRound(
            @Field("category") String category,
            @Field("lastUpdate") long since,
            @Field("journee") int round,
            @Field("competition") String competition);

    /**
     * Same endpoint as fetchCanScheduleByRound without the "journee" field, so the request is not
     * limited to one round.
     */
    @FormUrlEncoded
    @POST("/ws/can.php")
    Observable<Result<CanMatchDayResponse>> fetchCanSchedule(
            @Field("category") String category,
            @Field("lastUpdate") long since,
            @Field("competition") String competition);
}
