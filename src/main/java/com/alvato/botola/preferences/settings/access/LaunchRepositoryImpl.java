/*
 * Builds the launch list from the user's subscribed topics, turning each topic string into a
 * ListItem whose code is that topic. An item is dismissed by unsubscribing its topic.
 */
package com.alvato.botola.preferences.settings.access;

import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.topic.TopicRepository;
import com.alvato.botola.ui.lancement.model.ListItem;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

public class LaunchRepositoryImpl implements LaunchRepository {

  private final TopicRepository topicRepository;
  private final ImageUrlBuilder imageUrlBuilder;

  public LaunchRepositoryImpl(TopicRepository topicRepository, ImageUrlBuilder imageUrlBuilder) {
    this.topicRepository = topicRepository;
    this.imageUrlBuilder = imageUrlBuilder;
  }

  @Override
  public Observable<List<ListItem>> loadLaunchItems() {
    // Fetching and mapping run on the io scheduler and results arrive on the Android main thread;
    // dismissItem adds no schedulers.
    return topicRepository.fetchSubscribedTopics()
            .map(topics -> toLaunchItems(topics))
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }

  private List<ListItem> toLaunchItems(List<String> topics) {
    // Gives one item per topic, in the same order; an empty topic list gives an empty list.
    List<ListItem> items = new ArrayList<>(topics.size());
    for (String topic : topics) {
      ListItem item = new ListItem();
      item.setCode(topic);
      // The title is set to the URL built from the topic with the big preset.
      item.setTitle(imageUrlBuilder.presetUrlOf(topic, ImageUrlBuilder.ImagePreset.PRESET_BIG));
      items.add(item);
    }
    return items;
  }

  @Override
  public Observable<Void> dismissItem(String code) {
    return topicRepository.unsubscribeTopic(code);
  }
}
