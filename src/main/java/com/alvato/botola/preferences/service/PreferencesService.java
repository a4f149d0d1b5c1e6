/*
 * Contract for user preference access as RxJava Observables: categories, ranked items, the
 * combined FeedBundle, and a clear operation typed Void.
 */
package com.alvato.botola.preferences.service;

import com.alvato.botola.preferences.util.model.FeedEntry;
import com.alvato.botola.preferences.repository.feed.FeedBundle;
import com.alvato.botola.preferences.repository.feed.RankedItem;

import rx.Observable;

import java.util.List;

/**
 * user preferences capabilities contract interface
 */
public interface PreferencesService {

    Observable<List<FeedEntry>> loadCategories();

    Observable<List<RankedItem>> loadItems();

    Observable<FeedBundle> loadPreferences();

    Observable<Void> clearPreferences();

}
