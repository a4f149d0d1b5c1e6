/*
 * Declares three forum calls on the same ws7.php path: reading a page of comments, signing up and
 * posting a comment. They differ only in their form fields and response types, and each emits a
 * Result that wraps the response or the transport error.
 */
package com.alvato.botola.data.api;

import com.alvato.botola.data.response.CommentsResponse;
import com.alvato.botola.data.response.StatusResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface ForumService {

    @FormUrlEncoded
    @POST("/ws/ws7.php")
    Observable<Result<CommentsResponse>> fetchForumPage(
            @Field("category") String category,
            @Field("max") int size,
            @Field("lastUpdate") long since);

    /**
     * Sends fid, login, token and email; the answer parses as StatusResponse, the same type
     * postComment returns.
     */
    @FormUrlEncoded
    @POST("/ws/ws7.php")
    Observable<Result<StatusResponse>> signUp(
            @Field("category") String category,
            @Field("fid") long fid,
            @Field("login") String login,
            @Field("token") String token,
            @Field("email") String email);

    /**
     * Parent, coordinates and image all travel as strings, while fid goes as a long like in
     * signUp.
     */
    @FormUrlEncoded
    @POST("/ws/ws7.php")
    Observable<Result<StatusResponse>> postComment(
            @Field("category") String category,
            @Field("fid") long fid,
            @Field("parent") String parent,
            @Field("comment") String comment,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("image") String image);
}
