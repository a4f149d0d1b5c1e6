package com.alvato.botola.data.repository.comment;

import com.alvato.botola.data.response.StatusResponse;
import com.alvato.botola.data.entity.CommentEntity;

import d.e_2;

import java.util.List;

/**
 * Shared contract for the cloud and local comment sources; each implementation throws
 * UnsupportedOperationException for the operations it does not serve.
 */
public interface CommentRepository {

    e_2<List<CommentEntity>> getComments();

    e_2<List<CommentEntity>> getCommentsSince(long lastUpdate);

    e_2<StatusResponse> addComment(String content, long commentId, String userId);
}
