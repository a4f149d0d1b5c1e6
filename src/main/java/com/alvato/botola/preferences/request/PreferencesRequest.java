/*
 * Cache entry that carries one FeedBundle. The Builder collects ranked items and feed entries
 * along with a class that is passed on to CachedData, and build wraps the two lists into a new
 * FeedBundle held by the request.
 */
package com.alvato.botola.preferences.request;

import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.preferences.util.model.FeedEntry;
import com.alvato.botola.preferences.repository.feed.FeedBundle;
import com.alvato.botola.preferences.repository.feed.RankedItem;

import java.util.List;

/**
 * Wrapper that represent a preference that be stored into {@link com.alvato.botola.data.cache.Cache}
 */
public class PreferencesRequest extends CachedData {

    private FeedBundle preferences;

    private PreferencesRequest(Builder builder) {
        super(builder.requestClass);
        // The bundle is built once here from whatever lists the Builder held, so a list never set
        // is passed as null.
        this.preferences = new FeedBundle(builder.items, builder.categories);
    }

    public FeedBundle getPreferences() {
        return preferences;
    }

    public static class Builder {
        /**
         * Raw Class, handed unchanged to the CachedData constructor.
         */
        private final Class requestClass;
        private List<RankedItem> items;
        private List<FeedEntry> categories;

        public Builder(Class requestClass) {
            this.requestClass = requestClass;
        }

        /**
         * Setters return the Builder so calls can be chained; a later call replaces the earlier
         * list.
         */
        public Builder items(List<RankedItem> items) {
            this.items = items;
            return this;
        }

        public Builder categories(List<FeedEntry> categories) {
            this.categories = categories;
            return this;
        }

        public PreferencesRequest build() {
            return new PreferencesRequest(this);
        }
    }
}
