package com.alvato.botola.ui.medias.fragment;

import com.alvato.botola.Preferences;
import com.alvato.botola.ui.medias.presenter.MediasPresenter;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

/**
 * Fills the videos fragment's injected fields from their providers.
 */
public final class MediasFragment_MembersInjector implements dagger.MembersInjector<MediasFragment> {
    /**
     * Each provider's get() is called on every injectMembers call, so whether instances are shared
     * is decided by the providers, not here.
     */
    private final Provider<MediasPresenter> presenterProvider;
    private final Provider<Picasso> picassoProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<Preferences> preferencesProvider;

    public MediasFragment_MembersInjector(Provider<MediasPresenter> presenterProvider,
                                          Provider<Picasso> picassoProvider,
                                          Provider<Navigator> navigatorProvider,
                                          Provider<AnalyticsTracker> analyticsProvider,
                                          Provider<Preferences> preferencesProvider) {
        this.presenterProvider = presenterProvider;
        this.picassoProvider = picassoProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Static factory with the same arguments as the constructor.
     */
    public static dagger.MembersInjector<MediasFragment> create(Provider<MediasPresenter> presenterProvider,
                                                                Provider<Picasso> picassoProvider,
                                                                Provider<Navigator> navigatorProvider,
                                                                Provider<AnalyticsTracker> analyticsProvider,
                                                                Provider<Preferences> preferencesProvider) {
        return new MediasFragment_MembersInjector(presenterProvider, picassoProvider, navigatorProvider,
                analyticsProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(MediasFragment instance) {
        // Fails before any field is written, so a null target never ends up partly injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the fields directly, so they must stay non-private and visible from this
        // package.
        instance.presenter = presenterProvider.get();
        instance.picasso = picassoProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.analytics = analyticsProvider.get();
        instance.preferences = preferencesProvider.get();
    }
}
