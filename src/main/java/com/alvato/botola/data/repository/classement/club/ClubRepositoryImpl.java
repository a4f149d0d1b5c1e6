/*
 * Adapts a ClubSourceProvider to the TopicRepository interface, fetching the provider's source on
 * every call and delegating to it. The current user id is the name held in the source's
 * preference, the subscribed topics are the club names, and unsubscribeTopic stores the given id
 * as that name.
 */
package com.alvato.botola.data.repository.classement.club;

import com.alvato.botola.preferences.util.topic.TopicRepository;
import com.alvato.botola.data.repository.classement.club.source.ClubSourceProvider;

import rx.Observable;

import java.util.List;

public class ClubRepositoryImpl implements TopicRepository {
    private final ClubSourceProvider provider;

    public ClubRepositoryImpl(ClubSourceProvider provider) {
        this.provider = provider;
    }

    @Override
    public String getCurrentUserId() {
        return provider.getSource().getCachedName();
    }

    @Override
    public Observable<List<String>> fetchSubscribedTopics() {
        return provider.getSource().getClubNames();
    }

    @Override
    public Observable<Void> unsubscribeTopic(String id) {
        // The returned Observable is deferred, so nothing is written until it is subscribed to,
        // and it then completes without emitting.
        return provider.getSource().saveName(id);
    }
}
