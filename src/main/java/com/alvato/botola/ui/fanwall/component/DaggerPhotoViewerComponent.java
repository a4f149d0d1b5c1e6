/*
 * Builds the graph for a PhotoViewerActivity from an ActivityModule and an AppComponent, fills the
 * activity's injected members, and exposes some app-level objects through getters. The Builder
 * requires both inputs and hands them to the constructor, which wires the providers once in
 * initialize. The activity provider is cached per component. Each other provider asks the
 * AppComponent again on every get(), so getters and injection receive whatever the app component
 * returns at that time.
 */
package com.alvato.botola.ui.fanwall.component;

import android.app.Activity;

import com.f2prateek.rx.preferences.Preference;
import com.alvato.botola.AppComponent;
import com.alvato.botola.Preferences;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.fanwall.activity.PhotoViewerActivity;
import com.alvato.botola.ui.fanwall.activity.PhotoViewerMembersInjector;
import com.alvato.botola.ui.injection.activity.ActivityModule;
import com.alvato.botola.ui.injection.activity.ActivityModuleFactory;
import com.alvato.botola.ui.navigation.Navigator;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerPhotoViewerComponent implements PhotoViewerComponent {

    private Provider<Activity> activity;

    private Provider<Navigator> navigatorProvider;

    private Provider<AnalyticsTracker> preferencesProvider;

    private Provider<Preferences> userProvider;

    private Provider<Preference<FanwallItem>> lazyDataProvider;

    private Provider<ContentContainer> helperProvider;

    private Provider<Picasso> picassoProvider;

    private MembersInjector<PhotoViewerActivity> activityMembersInjector;

    private DaggerPhotoViewerComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each anonymous Factory is a raw type assigned to a typed Provider field, which is an
     * unchecked conversion.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Cached, so the ActivityModule's activity is obtained once per component and reused on
        // later get() calls.
        this.activity =
                dagger.internal.DoubleCheck.provider(ActivityModuleFactory.create(builder.activityModule));
        this.navigatorProvider =
                new Factory() {
                    // Read from the builder once at wiring time; changing the builder afterwards
                    // has no effect on this component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Navigator get() {
                        // A null from the app component becomes a NullPointerException with this
                        // message, both here and in every getter that uses this provider.
                        return Preconditions.checkNotNull(
                                appComponent.navigator(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.preferencesProvider =
                new Factory() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public AnalyticsTracker get() {
                        return Preconditions.checkNotNull(
                                appComponent.analytics(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.userProvider =
                new Factory() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Preferences get() {
                        return Preconditions.checkNotNull(
                                appComponent.preferences(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Backed by the app component's playerStream, and returned to callers of getLazyCache.
        this.lazyDataProvider =
                new Factory() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Preference<FanwallItem> get() {
                        return Preconditions.checkNotNull(
                                appComponent.playerStream(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.helperProvider =
                new Factory() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ContentContainer get() {
                        return Preconditions.checkNotNull(
                                appComponent.contentContainer(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.picassoProvider =
                new Factory() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Picasso get() {
                        return Preconditions.checkNotNull(
                                appComponent.picasso(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Wired last because it reads five providers assigned above; each injection fetches fresh
        // values from the app component.
        this.activityMembersInjector =
                PhotoViewerMembersInjector.create(
                        navigatorProvider,
                        helperProvider,
                        preferencesProvider,
                        userProvider,
                        picassoProvider);
    }

    /**
     * Each getter calls its provider's get(), so it calls through to the app component on every
     * call and nothing is cached.
     */
    @Override
    public Navigator getNavigator() {

        return navigatorProvider.get();
    }

    @Override
    public AnalyticsTracker getAnalytics() {

        return preferencesProvider.get();
    }

    @Override
    public Preferences getSettings() {

        return userProvider.get();
    }

    @Override
    public Preference<FanwallItem> getLazyCache() {

        return lazyDataProvider.get();
    }

    @Override
    public void inject(PhotoViewerActivity activity) {

        activityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Unlike the fanwall builder, neither input has a default, so each one missing throws
         * IllegalStateException.
         */
        public PhotoViewerComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPhotoViewerComponent(this);
        }

        /**
         * Rejects null at once with a NullPointerException, so build only reports an unset module.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
