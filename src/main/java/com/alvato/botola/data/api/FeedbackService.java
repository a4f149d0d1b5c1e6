/*
 * Submits a feedback message with one form-encoded POST to ws7.php. Besides category, it sends the
 * user id, email, subject, message text, version name and device string, and parses the answer as
 * BaseResponse inside a Result.
 */
package com.alvato.botola.data.api;

import com.alvato.botola.data.response.BaseResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface FeedbackService {

    @FormUrlEncoded
    @POST("/ws/ws7.php")
    Observable<Result<BaseResponse>> submitFeedback(
            @Field("category") String category,
            @Field("uid") long userId,
            @Field("email") String email,
            @Field("sujet") String subject,
            @Field("message") String message,
            @Field("versionName") String versionName,
            @Field("device") String device);
}
