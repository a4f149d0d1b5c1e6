package com.alvato.botola.preferences.service;

import com.alvato.botola.preferences.util.model.FeedEntry;
import com.alvato.botola.preferences.repository.feed.FeedBundle;
import com.alvato.botola.preferences.repository.feed.RankedItem;

import d.e_2;

import java.util.List;

/**
 * user preferences capabilities contract interface
 */
public interface PreferencesService {

    /**
     * Loads categories from the repository, not from the cache.
     */
    e_2<List<FeedEntry>> loadCategories();

    e_2<List<RankedItem>> loadItems();

    /**
     * Reads from the cache, while the item and category loaders read from the repository.
     */
    e_2<FeedBundle> loadPreferences();

    /**
     * Reloads preferences from the repository and writes them back to the cache.
     */
    e_2<Void> clearPreferences();

}
