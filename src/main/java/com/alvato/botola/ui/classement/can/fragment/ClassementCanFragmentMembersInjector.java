package com.alvato.botola.ui.classement.can.fragment;

import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.ui.classement.can.presenter.ClassementCanPresenter;
import com.squareup.picasso.Picasso;

import javax.a.a_2;

/**
 * Fills the fragment's presenter, image loader and analytics fields; the fragment uses them only
 * after this runs.
 */
public final class ClassementCanFragmentMembersInjector implements a.a_2<ClassementCanFragment> {

    private final a_2<ClassementCanPresenter> presenterProvider;

    private final a_2<Picasso> picassoProvider;

    private final a_2<AnalyticsTracker> analyticsProvider;

    public ClassementCanFragmentMembersInjector(a_2<ClassementCanPresenter> presenterProvider,
                                                a_2<Picasso> picassoProvider,
                                                a_2<AnalyticsTracker> analyticsProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;

        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;

        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;

    }

    public static a.a_2<ClassementCanFragment> create(a_2<ClassementCanPresenter> presenterProvider,
                                                 a_2<Picasso> picassoProvider,
                                                 a_2<AnalyticsTracker> analyticsProvider) {
        return new ClassementCanFragmentMembersInjector(presenterProvider,
                picassoProvider,
                analyticsProvider);
    }


    @Override
    public void a(ClassementCanFragment instance) {
        // Fails fast on a null fragment instead of failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A new presenter is requested on each injection, so every injection gets its own
        // instance.
        instance.presenter = presenterProvider.get();
        instance.picasso = picassoProvider.get();
        instance.analytics = analyticsProvider.get();
    }

}
