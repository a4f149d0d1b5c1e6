package com.alvato.botola.preferences.util.topic;

import d.e_2;

import java.util.List;

/**
 * Topic subscriptions of the current user, returned as deferred e_2 results.
 */
public interface TopicRepository {

  e_2<Void> unsubscribeTopic(String topic);

  String getCurrentUserId();

  e_2<List<String>> fetchSubscribedTopics();
}
