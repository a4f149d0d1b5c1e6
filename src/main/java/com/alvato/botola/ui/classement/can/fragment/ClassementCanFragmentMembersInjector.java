/*
 * Assigns the fragment's presenter, Picasso and analytics fields by asking each of three
 * providers, in that order, whenever injectMembers runs. The providers come in through the
 * constructor or the static create, and the fragment's component calls injectMembers from the
 * fragment's onActivityCreated.
 */
package com.alvato.botola.ui.classement.can.fragment;

import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.ui.classement.can.presenter.ClassementCanPresenter;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class ClassementCanFragmentMembersInjector implements dagger.MembersInjector<ClassementCanFragment> {

    private final Provider<ClassementCanPresenter> presenterProvider;

    private final Provider<Picasso> picassoProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    public ClassementCanFragmentMembersInjector(Provider<ClassementCanPresenter> presenterProvider,
                                                Provider<Picasso> picassoProvider,
                                                Provider<AnalyticsTracker> analyticsProvider) {
        // These asserts check only when the runtime has assertions enabled; otherwise a null
        // provider is stored and fails only on first use.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;

        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;

        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;

    }

    public static dagger.MembersInjector<ClassementCanFragment> create(Provider<ClassementCanPresenter> presenterProvider,
                                                 Provider<Picasso> picassoProvider,
                                                 Provider<AnalyticsTracker> analyticsProvider) {
        return new ClassementCanFragmentMembersInjector(presenterProvider,
                picassoProvider,
                analyticsProvider);
    }


    @Override
    public void injectMembers(ClassementCanFragment instance) {
        // A null fragment is rejected before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether the fragment shares an instance depends on
        // the provider's own scope.
        instance.presenter = presenterProvider.get();
        instance.picasso = picassoProvider.get();
        instance.analytics = analyticsProvider.get();
    }

}
