/*
 * Dagger members injector for ClassementFragment: it keeps one provider per injected field. On
 * each injectMembers call it asks every provider for a value and writes it into the fragment's
 * package-private presenter, picasso, analytics and preferences fields. create is a static factory
 * equivalent to the constructor.
 */
package com.alvato.botola.ui.classement.fragment;

import com.alvato.botola.Preferences;
import com.alvato.botola.ui.classement.presenter.ClassementPresenter;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;

public final class ClassementFragmentMembersInjector implements dagger.MembersInjector<ClassementFragment> {
    private final javax.inject.Provider<ClassementPresenter> presenterProvider;
    private final javax.inject.Provider<Picasso> picassoProvider;
    private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    private final javax.inject.Provider<Preferences> preferencesProvider;

    public ClassementFragmentMembersInjector(javax.inject.Provider<ClassementPresenter> presenterProvider,
                                            javax.inject.Provider<Picasso> picassoProvider,
                                            javax.inject.Provider<AnalyticsTracker> analyticsProvider,
                                            javax.inject.Provider<Preferences> preferencesProvider) {
        // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
        // null provider is stored and fails later, in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static dagger.MembersInjector<ClassementFragment> create(
            javax.inject.Provider<ClassementPresenter> presenterProvider,
            javax.inject.Provider<Picasso> picassoProvider,
            javax.inject.Provider<AnalyticsTracker> analyticsProvider,
            javax.inject.Provider<Preferences> preferencesProvider) {
        return new ClassementFragmentMembersInjector(presenterProvider, picassoProvider, analyticsProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(ClassementFragment instance) {
        // A null fragment is rejected up front with an explicit NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get may return a new or a shared instance depending on how the provider was scoped;
        // this class does no caching of its own.
        instance.presenter = presenterProvider.get();
        instance.picasso = picassoProvider.get();
        instance.analytics = analyticsProvider.get();
        instance.preferences = preferencesProvider.get();
    }
}
