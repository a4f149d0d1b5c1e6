/*
 * Sends one form-encoded POST to ws7.php with category, a max count and lastUpdate; the emitted
 * Result wraps the HTTP response or the transport error.
 */
package com.alvato.botola.data.api;

import com.alvato.botola.data.response.MediasResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Fetches the videos; the answer is a MediasResponse.
 */
public interface MediaService {

    @FormUrlEncoded
    @POST("/ws/ws7.php")
    Observable<Result<MediasResponse>> fetchMedias(
            @Field("category") String category,
            @Field("max") int max,
            @Field("lastUpdate") long lastUpdate);
}
