/*
 * Fills the injectable members of a SplashScreenActivity from five providers given at
 * construction. The first four providers go to the static helpers of
 * BaseAdActivity_MembersInjector. The fifth is resolved at once and stored in the activity's
 * presenter field. The static create method is how DaggerSplashScreenComponent obtains an
 * instance.
 */
package com.alvato.botola.ui.lancement.acitvity;

import com.alvato.botola.Preferences;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.ui.activity.BaseAdActivity_MembersInjector;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.lancement.presenter.StartupPresenter;
import com.alvato.botola.ui.navigation.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injector for {@link SplashScreenActivity}
 */
public final class SplashScreenActivityInjector implements MembersInjector<SplashScreenActivity> {
    private final Provider<Navigator> navigatorProvider;
    /**
     * The field names do not match their types: analyticsProvider supplies ContentContainer,
     * preferencesProvider AnalyticsTracker, appRepositoryProvider Preferences and
     * viewModelProvider StartupPresenter. Callers fill them by position and type, not by these
     * names.
     */
    private final Provider<ContentContainer> analyticsProvider;
    private final Provider<AnalyticsTracker> preferencesProvider;
    private final Provider<Preferences> appRepositoryProvider;
    private final Provider<StartupPresenter> viewModelProvider;

    public SplashScreenActivityInjector(
            Provider<Navigator> navigatorProvider,
            Provider<ContentContainer> analyticsProvider,
            Provider<AnalyticsTracker> preferencesProvider,
            Provider<Preferences> appRepositoryProvider,
            Provider<StartupPresenter> viewModelProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // provider is stored unchecked.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<SplashScreenActivity> create(
            Provider<Navigator> navigatorProvider,
            Provider<ContentContainer> analyticsProvider,
            Provider<AnalyticsTracker> preferencesProvider,
            Provider<Preferences> appRepositoryProvider,
            Provider<StartupPresenter> viewModelProvider) {
        return new SplashScreenActivityInjector(
                navigatorProvider, analyticsProvider, preferencesProvider, appRepositoryProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(SplashScreenActivity instance) {
        // Rejects a null activity before any provider is touched, so no provider's get() runs for
        // a failed injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseAdActivity_MembersInjector.injectComponent(instance, navigatorProvider);
        BaseAdActivity_MembersInjector.injectContainer(instance, analyticsProvider);
        BaseAdActivity_MembersInjector.injectAnalytics(instance, preferencesProvider);
        BaseAdActivity_MembersInjector.injectPreferences(instance, appRepositoryProvider);
        // The presenter is fetched once per injection. Whether two activities share a
        // StartupPresenter depends on the provider passed in; DaggerSplashScreenComponent caches
        // it, so one component hands out one instance.
        instance.presenter = viewModelProvider.get();
    }
}
