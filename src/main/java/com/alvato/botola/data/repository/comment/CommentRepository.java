/*
 * Defines comment access as Observables: the full comment list, the comments after a given update
 * time, and posting a new comment.
 */
package com.alvato.botola.data.repository.comment;

import com.alvato.botola.data.response.StatusResponse;
import com.alvato.botola.data.entity.CommentEntity;

import rx.Observable;

import java.util.List;

public interface CommentRepository {

    Observable<List<CommentEntity>> getComments();

    Observable<List<CommentEntity>> getCommentsSince(long lastUpdate);

    Observable<StatusResponse> addComment(String content, long fbId, String image);
}
