/*
 * Response body whose comments list CommentListMapper reads, plus BaseResponse's lastUpdate and
 * success.
 */
package com.alvato.botola.data.response;

import com.alvato.botola.data.entity.CommentEntity;

import java.util.List;

public class CommentsResponse extends BaseResponse {

    public final List<CommentEntity> comments;

    public CommentsResponse(List<CommentEntity> comments) {
        this.comments = comments;
    }
}
