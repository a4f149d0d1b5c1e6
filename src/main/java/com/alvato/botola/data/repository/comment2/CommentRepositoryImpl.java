/*
 * Implements RemoteItemApi over a CommentRepositoryFactory that hands out a local and a cloud
 * repository. CommentEntity lists from either are mapped to Comment objects with the shared
 * CommentEntityDataMapper. loadItems and loadItemsSince read the local repository, while
 * loadCachedItems and countItems read the cloud one. searchItems posts a new comment to the cloud.
 * When the response reports success on an active account, it chains into loadCachedItems for the
 * refreshed list; any other status ends the stream with an error.
 */
package com.alvato.botola.data.repository.comment2;

import com.alvato.botola.preferences.comment.ApiException;
import com.alvato.botola.preferences.comment.model.Comment;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;
import com.alvato.botola.util.log.Logger;
import com.alvato.botola.data.entity.CommentEntity;
import com.alvato.botola.data.entity.mapper.CommentEntityDataMapper;
import com.alvato.botola.data.repository.comment.datasource.CommentRepositoryFactory;
import com.alvato.botola.data.response.StatusResponse;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

import java.util.List;

/**
 * Référentiel de commentaires.
 */
public class CommentRepositoryImpl implements RemoteItemApi {

    private final CommentRepositoryFactory dataStore;
    private final CommentEntityDataMapper mapper;

    public CommentRepositoryImpl(CommentRepositoryFactory dataStore, CommentEntityDataMapper mapper) {
        this.dataStore = dataStore;
        this.mapper = mapper;
    }

    @Override
    public Observable<List<Comment>> loadItems() {
        // Local repository; CommentListMapper converts each emitted entity list.
        return dataStore.getLocalRepository().getComments().map(CommentListMapper.create(mapper));
    }

    @Override
    public Observable<List<Comment>> loadItemsSince(long date) {
        // The date goes unchanged to the local repository; CommentPageMapper converts the result.
        return dataStore.getLocalRepository().getCommentsSince(date).map(CommentPageMapper.create(mapper));
    }

    @Override
    public Observable<List<Comment>> loadCachedItems() {
        // Cloud repository; this is also the list searchItems emits after a successful post.
        return dataStore.getCloudRepository().getComments().map(CommentSummaryMapper.create(mapper));
    }

    @Override
    public Observable<Integer> countItems() {
        // Downloads the whole cloud list only to report its size; an empty list yields 0.
        return dataStore.getCloudRepository().getComments().map(CommentCountFunction.getInstance());
    }

    @Override
    public Observable<List<Comment>> searchItems(final String comment, final long fbId, final String image) {
        // On success with an active account the comments are reloaded; otherwise the error is propagated.
        return dataStore.getCloudRepository().addComment(comment, fbId, image).flatMap(new Func1<StatusResponse, Observable<List<Comment>>>() {

            @Override
            public Observable<List<Comment>> call(StatusResponse status) {
                // Both flags must be true. For example, success=true with active=false still falls
                // through to the inactive error.
                if (status.success && status.active) {
                    return loadCachedItems();
                } else {
                    // The inactive check comes before the success flag, so an inactive account
                    // always gets ApiException whatever success says.
                    if (!status.active) {
                        Logger.d("Account inactive id: %s", fbId);
                        // Exceptions.propagate wraps the error so it can be thrown from inside the
                        // function and reach onError.
                        throw Exceptions.propagate(new ApiException("inactive"));
                    } else {
                        // Reached only when the account is active but success is false. The
                        // message then carries the flag and the server's errorMessage, for example
                        // "success: false Error: " followed by that text.
                        throw Exceptions.propagate(new Exception("success: " + status.success + " Error: " + status.errorMessage));
                    }
                }
            }
        });
    }

    /**
     * Package-private helper for CommentCountFunction; a null list throws NullPointerException.
     */
    static Integer sizeOf(List<CommentEntity> entities) {
        return entities.size();
    }
}
