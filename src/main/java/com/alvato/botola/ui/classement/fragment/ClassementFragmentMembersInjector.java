package com.alvato.botola.ui.classement.fragment;

import com.alvato.botola.Preferences;
import com.alvato.botola.ui.classement.presenter.ClassementPresenter;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;

/**
 * Fills the fragment's injected fields, each taken from its provider at injection time; all four
 * must be set before the presenter starts.
 */
public final class ClassementFragmentMembersInjector implements a.a_2<ClassementFragment> {
    private final javax.a.a_2<ClassementPresenter> presenterProvider;
    private final javax.a.a_2<Picasso> picassoProvider;
    private final javax.a.a_2<AnalyticsTracker> analyticsProvider;
    private final javax.a.a_2<Preferences> navigatorProvider;

    public ClassementFragmentMembersInjector(javax.a.a_2<ClassementPresenter> presenterProvider,
                                            javax.a.a_2<Picasso> picassoProvider,
                                            javax.a.a_2<AnalyticsTracker> analyticsProvider,
                                            javax.a.a_2<Preferences> navigatorProvider) {
        // Each null check only runs when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    public static a.a_2<ClassementFragment> create(
            javax.a.a_2<ClassementPresenter> presenterProvider,
            javax.a.a_2<Picasso> picassoProvider,
            javax.a.a_2<AnalyticsTracker> analyticsProvider,
            javax.a.a_2<Preferences> navigatorProvider) {
        return new ClassementFragmentMembersInjector(presenterProvider, picassoProvider, analyticsProvider, navigatorProvider);
    }

    @Override
    public void a(ClassementFragment instance) {
        // Fails at once with a clear message rather than partway through the field assignments.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.picasso = picassoProvider.get();
        instance.analytics = analyticsProvider.get();
        instance.navigator = navigatorProvider.get();
    }
}
