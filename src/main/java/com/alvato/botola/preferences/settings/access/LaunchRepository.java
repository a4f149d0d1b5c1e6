package com.alvato.botola.preferences.settings.access;

import com.alvato.botola.ui.lancement.model.ListItem;

import d.e_2;

import java.util.List;

/**
 * Launch items are built from subscribed topics, and dismissing one unsubscribes from that topic.
 */
public interface LaunchRepository {

  e_2<List<ListItem>> loadLaunchItems();

  e_2<Void> dismissItem(String code);
}
