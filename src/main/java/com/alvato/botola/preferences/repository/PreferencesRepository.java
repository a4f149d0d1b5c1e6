package com.alvato.botola.preferences.repository;

import com.alvato.botola.preferences.util.model.FeedEntry;
import com.alvato.botola.preferences.repository.feed.FeedBundle;
import com.alvato.botola.preferences.repository.feed.RankedItem;

import d.e_2;

import java.util.List;

/**
 * interface represent the methods contracts for the user preferences repository
 */
public interface PreferencesRepository {

    /**
     * Loads the whole preference bundle in one stream, alongside the item and category loaders.
     */
    e_2<FeedBundle> loadPreferences();

    /**
     * Emits a flag telling whether preferences are synced.
     */
    e_2<Boolean> loadSyncFlag();

    e_2<List<RankedItem>> loadItems();

    e_2<List<FeedEntry>> loadCategories();
}
