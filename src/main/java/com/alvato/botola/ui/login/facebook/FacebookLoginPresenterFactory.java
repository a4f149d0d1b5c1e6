/*
 * Builds FacebookLoginPresenter instances for Dagger. The two Providers are stored at
 * construction, and each get call pulls a FacebookApi and an AnalyticsTracker from them to build a
 * new presenter, so nothing is cached here. create is a static entry point that wraps the
 * constructor.
 */
package com.alvato.botola.ui.login.facebook;

import com.alvato.botola.preferences.session.facebook.FacebookApi;
import com.alvato.botola.util.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FacebookLoginPresenterFactory implements Factory<FacebookLoginPresenter> {

    private final Provider<FacebookApi> repositoryProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    public FacebookLoginPresenterFactory(
            Provider<FacebookApi> repositoryProvider,
            Provider<AnalyticsTracker> analyticsProvider) {
        // These null checks run only when JVM assertions are enabled; otherwise a null provider
        // goes unnoticed until the first get.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public FacebookLoginPresenter get() {
        return new FacebookLoginPresenter(repositoryProvider.get(), analyticsProvider.get());
    }

    public static Factory<FacebookLoginPresenter> create(
            Provider<FacebookApi> repositoryProvider,
            Provider<AnalyticsTracker> analyticsProvider) {
        return new FacebookLoginPresenterFactory(repositoryProvider, analyticsProvider);
    }
}
