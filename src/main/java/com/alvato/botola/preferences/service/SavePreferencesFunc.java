/*
 * RxJava Func1 bound to one PreferencesServiceImpl that casts each input to FeedBundle and returns
 * the Observable from savePreferences, for use with flatMap in clearPreferences.
 */
package com.alvato.botola.preferences.service;

import com.alvato.botola.preferences.repository.feed.FeedBundle;

/**
 * function that save the user preferences in cache
 */
final class SavePreferencesFunc implements rx.functions.Func1 {

    private final PreferencesServiceImpl owner;


    private SavePreferencesFunc(PreferencesServiceImpl owner) {
        this.owner = owner;
    }

    /**
     * A new instance per call, since each holds its own owner.
     */
    public static rx.functions.Func1 create(PreferencesServiceImpl owner) {
        return new SavePreferencesFunc(owner);
    }

    @Override
    public Object call(Object bundle) {
        return owner.savePreferences((FeedBundle) bundle);
    }
}
