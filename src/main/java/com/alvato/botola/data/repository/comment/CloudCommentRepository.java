/*
 * Fetches the forum's comments over the network and keeps the local cache and a last-update
 * preference in step with each fetch. getComments reads the stored time, asks ForumService for a
 * page, drops responses the validator rejects, writes the response's lastUpdate back to the
 * preference, maps the body to entities, saves them to the DAO, and emits only those not flagged
 * deleted. addComment posts a comment and emits the response body.
 */
package com.alvato.botola.data.repository.comment;

import com.alvato.botola.data.api.ForumService;
import com.alvato.botola.data.api.ResponseValidator;
import com.alvato.botola.data.mapper.CommentListMapper;
import com.alvato.botola.data.response.CommentsResponse;
import com.alvato.botola.data.response.StatusResponse;
import com.alvato.botola.data.dao.CommentDao;
import com.alvato.botola.data.entity.CommentEntity;
import com.alvato.botola.util.CollectionUtils;
import com.alvato.botola.util.Predicate;

import rx.Observable;

import java.sql.SQLException;
import java.util.List;

import retrofit2.adapter.rxjava.Result;

public class CloudCommentRepository implements CommentRepository {

    private final ForumService cloudService;
    private final CommentDao cache;
    /**
     * Holds the server's last-update value between calls: getComments reads it and saveLastUpdate
     * overwrites it.
     */
    private final com.f2prateek.rx.preferences.Preference<Long> lastUpdateTime;
    private final CommentNotDeletedFilter deletedFilter;

    public CloudCommentRepository(ForumService cloudService, CommentDao cache, com.f2prateek.rx.preferences.Preference<Long> lastUpdateTime) {
        this.cloudService = cloudService;
        this.cache = cache;
        this.lastUpdateTime = lastUpdateTime;
        this.deletedFilter = new CommentNotDeletedFilter();
    }

    @Override public Observable<List<CommentEntity>> getComments() {
        // lastUpdateTime.get() runs when getComments is called, not when the Observable is
        // subscribed, so a stored Observable keeps the time it was built with.
        return cloudService.fetchForumPage("comments", 99, lastUpdateTime.get())
                .filter(ResponseValidator.getValidator())
                .doOnNext(this::saveLastUpdate)
                .map(CommentListMapper.getInstance())
                .map(this::saveAndFilter);
    }

    @Override public Observable<List<CommentEntity>> getCommentsSince(long lastUpdate) {
        throw new UnsupportedOperationException("Not implemented method for cloud service");
    }

    @Override public Observable<StatusResponse> addComment(String content, long fbId, String image) {
        return cloudService.postComment("add_comment", fbId, "", content,
                "", "", image)
                .filter(ResponseValidator.getValidator())
                .map(CloudCommentRepository::extractStatus);
    }

    /**
     * Takes the time from the response body and stores it, so the next getComments call sends this
     * value.
     */
    void saveLastUpdate(Result<CommentsResponse> response) {
        lastUpdateTime.set(response.response().body().lastUpdate);
    }

    // Stores the fetched comments, then drops the ones flagged as deleted.
    private List<CommentEntity> saveAndFilter(List<CommentEntity> comments) {
        // Saving comes before filtering, so the cache also receives entries whose deleted flag is
        // nonzero.
        try {
            cache.saveComments(comments);
            CollectionUtils.filter(comments, deletedFilter);
        } catch (SQLException e) {
            // Wraps the checked SQLException in an unchecked one so RxJava delivers it through
            // onError.
            throw rx.exceptions.Exceptions.propagate(e);
        }
        return comments;
    }

    static StatusResponse extractStatus(Result<StatusResponse> response) {
        return response.response().body();
    }

    /**
     * Keeps an entry only when getDeleted() is exactly 0; a value of 1 or any other nonzero value
     * is dropped.
     */
    static class CommentNotDeletedFilter implements Predicate<CommentEntity> {
        @Override public boolean apply(CommentEntity e) {
            return e.getDeleted() == 0;
        }
    }
}
