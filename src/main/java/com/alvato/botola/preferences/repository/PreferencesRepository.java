/*
 * Contract for loading stored preferences as RxJava Observables: the full FeedBundle, a sync flag,
 * and the ranked items and feed entries separately.
 */
package com.alvato.botola.preferences.repository;

import com.alvato.botola.preferences.util.model.FeedEntry;
import com.alvato.botola.preferences.repository.feed.FeedBundle;
import com.alvato.botola.preferences.repository.feed.RankedItem;

import rx.Observable;

import java.util.List;

/**
 * interface represent the methods contracts for the user preferences repository
 */
public interface PreferencesRepository {

    Observable<FeedBundle> loadPreferences();

    Observable<Boolean> loadSyncFlag();

    Observable<List<RankedItem>> loadItems();

    Observable<List<FeedEntry>> loadCategories();
}
