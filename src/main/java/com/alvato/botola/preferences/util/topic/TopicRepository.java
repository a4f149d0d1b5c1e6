package com.alvato.botola.preferences.util.topic;

import rx.Observable;

import java.util.List;

/**
 * Topic subscriptions of the current user, returned as deferred Observable results.
 */
public interface TopicRepository {

  Observable<Void> unsubscribeTopic(String topic);

  String getCurrentUserId();

  Observable<List<String>> fetchSubscribedTopics();
}
