package com.alvato.botola;

import com.alvato.botola.core.analytics.Analytics;
import com.alvato.botola.core.analytics.AnalyticsImpl;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.ui.common.AppUrlProvider;
import com.squareup.leakcanary.RefWatcher;

import okhttp3.HttpUrl;

/**
 * Module whose provider methods are invoked through the generated factories.
 */
public class AppModule2 {
    /**
     * Leak watching is turned off: the disabled watcher is returned.
     */
    RefWatcher provideRefWatcher() {
        return RefWatcher.DISABLED;
    }

    Analytics provideAnalytics() {
        return new AnalyticsImpl();
    }

    /**
     * Builds the URL provider from the string form of the base URL, including its trailing path.
     */
    ImageUrlBuilder provideAdapter(HttpUrl baseUrl) {
        return new AppUrlProvider(baseUrl.toString());
    }
}
