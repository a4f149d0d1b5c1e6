/*
 * Turns a Retrofit Result holding a CommentsResponse into its list of comments, for an Rx map step
 * through a lazily created shared instance.
 */
package com.alvato.botola.data.mapper;

import com.alvato.botola.data.entity.CommentEntity;
import com.alvato.botola.data.response.CommentsResponse;

import rx.functions.Func1;

import java.util.Collections;
import java.util.List;

import retrofit2.adapter.rxjava.Result;

public class CommentListMapper implements Func1<Result<CommentsResponse>, List<CommentEntity>> {

    private static volatile CommentListMapper instance;

    public static CommentListMapper getInstance() {
        if (instance == null) {
            instance = new CommentListMapper();
        }
        return instance;
    }

    @Override
    public List<CommentEntity> call(Result<CommentsResponse> result) {

        final CommentsResponse response = result.response().body();

        // A null comments field yields an empty list rather than null.
        return response.comments == null ? Collections.<CommentEntity>emptyList() : response.comments;
    }
}
