/*
 * Serves comments from the local CommentDao, passing a fixed argument of 20 to both load methods.
 * getCommentsSince passes the caller's lastUpdate value straight to the DAO's page query.
 */
package com.alvato.botola.data.repository.comment;

import com.alvato.botola.data.response.StatusResponse;
import com.alvato.botola.data.dao.CommentDao;
import com.alvato.botola.data.entity.CommentEntity;

import rx.Observable;

import java.util.List;

public class LocalCommentRepository implements CommentRepository {

    private final CommentDao cache;

    public LocalCommentRepository(CommentDao cache) {
        this.cache = cache;
    }

    @Override public Observable<List<CommentEntity>> getComments() {
        return cache.loadComments(20L);
    }

    @Override public Observable<List<CommentEntity>> getCommentsSince(long lastUpdate) {
        return cache.loadCommentsPage(lastUpdate, 20L);
    }

    @Override public Observable<StatusResponse> addComment(String content, long fbId, String image) {
        throw new UnsupportedOperationException("Note yet implemented");
    }
}
