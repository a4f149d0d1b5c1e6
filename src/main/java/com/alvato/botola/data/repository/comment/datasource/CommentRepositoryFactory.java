/*
 * Hands out the cloud and local comment repositories, creating each one the first time it is asked
 * for and returning that same object after that. Both repositories get the same CommentDao
 * instance, and only the cloud one also gets the ForumService and the last-update preference.
 */
package com.alvato.botola.data.repository.comment.datasource;

import com.f2prateek.rx.preferences.Preference;
import com.alvato.botola.data.api.ForumService;
import com.alvato.botola.data.dao.CommentDao;
import com.alvato.botola.data.repository.comment.CloudCommentRepository;
import com.alvato.botola.data.repository.comment.CommentRepository;
import com.alvato.botola.data.repository.comment.LocalCommentRepository;

public class CommentRepositoryFactory {

    /**
     * Both repository fields stay null until their getter first runs.
     */
    private CloudCommentRepository cloudRepository;
    private LocalCommentRepository localRepository;

    private final ForumService cloudService;
    private final CommentDao cache;
    private final Preference<Long> lastUpdateTime;

    public CommentRepositoryFactory(ForumService cloudService, CommentDao cache,
                                    Preference<Long> lastUpdateTime) {
        this.cloudService = cloudService;
        this.cache = cache;
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * The check and the assignment are not synchronized, so two threads calling at the same time
     * could each build their own instance.
     */
    public CommentRepository getCloudRepository() {
        if (cloudRepository == null) {
            cloudRepository = new CloudCommentRepository(cloudService, cache, lastUpdateTime);
        }
        return cloudRepository;
    }

    public CommentRepository getLocalRepository() {
        if (localRepository == null) {
            localRepository = new LocalCommentRepository(cache);
        }
        return localRepository;
    }
}
