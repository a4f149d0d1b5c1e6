/*
 * Stateless RxJava Func1 singleton that casts its input to PreferencesRequest and returns its
 * FeedBundle through PreferencesServiceImpl.extractPreferences; loadPreferences maps cache results
 * through it.
 */
package com.alvato.botola.preferences.service;

import com.alvato.botola.preferences.request.PreferencesRequest;

/**
 * function that extract user preferences from {@link com.alvato.botola.preferences.request.PreferencesRequest}
 */
final class ExtractPreferencesFunc implements rx.functions.Func1 {

    private static final ExtractPreferencesFunc INSTANCE = new ExtractPreferencesFunc();


    private ExtractPreferencesFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }


    @Override
    public Object call(Object request) {
        // Input of any other type throws ClassCastException, which the Observable chain delivers
        // as an error.
        return PreferencesServiceImpl.extractPreferences((PreferencesRequest) request);
    }
}
