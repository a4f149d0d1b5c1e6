/*
 * Fetches the article feed with one form-encoded POST to ws7.php carrying category, a max count
 * and lastUpdate, and emits a Result that holds the response or the error.
 */
package com.alvato.botola.data.api;

import com.alvato.botola.data.response.ArticleListResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface FeedService {

    @FormUrlEncoded
    @POST("/ws/ws7.php")
    Observable<Result<ArticleListResponse>> fetchFeed(
            @Field("category") String category,
            @Field("max") int max,
            @Field("lastUpdate") long since);
}
