/*
 * Stateless RxJava Action1 singleton that casts its input to FeedBundle and sorts it in place via
 * PreferencesServiceImpl.sortPreferences; fetchPreferences attaches it with doOnNext.
 */
package com.alvato.botola.preferences.service;

import com.alvato.botola.preferences.repository.feed.FeedBundle;

/**
 * action to sort user preferences
 */
final class SortPreferencesAction implements rx.functions.Action1 {

    private static final SortPreferencesAction INSTANCE = new SortPreferencesAction();


    private SortPreferencesAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }


    @Override
    public void call(Object bundle) {
        PreferencesServiceImpl.sortPreferences((FeedBundle) bundle);
    }
}
