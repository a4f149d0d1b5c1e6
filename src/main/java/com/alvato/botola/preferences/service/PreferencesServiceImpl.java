/*
 * Serves preference lists from the repository and the combined FeedBundle from a cache.
 * fetchPreferences loads a bundle from the repository and sorts its sections and articles in place
 * via SortPreferencesAction. clearPreferences runs that load and then, through
 * SavePreferencesFunc, writes the sorted bundle into the cache as a PreferencesRequest.
 * loadPreferences reads that cache entry back and unwraps it with ExtractPreferencesFunc.
 */
package com.alvato.botola.preferences.service;

import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.preferences.util.model.FeedEntry;
import com.alvato.botola.preferences.repository.PreferencesRepository;
import com.alvato.botola.preferences.repository.feed.FeedBundle;
import com.alvato.botola.preferences.repository.feed.RankedItem;
import com.alvato.botola.preferences.request.PreferencesRequest;

import rx.Observable;

import java.util.Collections;
import java.util.List;

/**
 * service that manage user preferences and exposes its needed api methods
 */
public class PreferencesServiceImpl implements PreferencesService {


    private final PreferencesRepository repository;
    private final Cache<CachedData> cache;

    public PreferencesServiceImpl(PreferencesRepository repository, Cache<CachedData> cache) {
        this.repository = repository;
        this.cache = cache;
    }

    public Observable<FeedBundle> fetchPreferences() {
        // doOnNext sorts each emitted bundle in place before subscribers see it, so both lists
        // must be mutable.
        return repository.loadPreferences()
                .doOnNext(SortPreferencesAction.getInstance());
    }

    /**
     * sort pref items / categories
     */
    static void sortPreferences(FeedBundle bundle) {
        // Sorting mutates the bundle's own lists, so anyone holding them sees the new order.
        Collections.sort(bundle.getSections());
        Collections.sort(bundle.getArticles());
    }

    @Override
    public Observable<List<FeedEntry>> loadCategories() {
        return repository.loadCategories();
    }

    @Override
    public Observable<List<RankedItem>> loadItems() {
        return repository.loadItems();
    }

    /**
     * extract preferences from request wrapper
     */
    static FeedBundle extractPreferences(PreferencesRequest request) {
        return request.getPreferences();
    }

    @Override
    public Observable<FeedBundle> loadPreferences() {
        // Goes to the cache only, never the repository.
        return cache.get(PreferencesRequest.class).map(ExtractPreferencesFunc.getInstance());
    }

    @Override
    public Observable<Void> clearPreferences() {
        // Nothing runs until subscribed; each emitted bundle is saved, and the result completes
        // without emitting because savePreferences returns an empty Observable.
        return fetchPreferences()
                .flatMap(SavePreferencesFunc.create(this));
    }

    /**
     * save user prefernces in cache
     */
    Observable savePreferences(FeedBundle bundle) {
        // The entry is stored with PreferencesRequest as its class, the class loadPreferences
        // looks up.
        cache.put(new PreferencesRequest.Builder(PreferencesRequest.class)
                .categories(bundle.getSections())
                .items(bundle.getArticles())
                .build());
        // The put above has already run when this method returns, so this Observable only signals
        // completion.
        return Observable.empty();
    }
}
