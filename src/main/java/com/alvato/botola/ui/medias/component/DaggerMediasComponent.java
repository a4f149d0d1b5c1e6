/*
 * Builds the object graph for a MediasFragment. A Builder collects a required HomeComponent and an
 * optional MediasModule, and the private constructor wires every provider once in initialize.
 * Objects exported by HomeComponent are reached through small factories that call it on each get.
 * The repository and mapper are wrapped in DoubleCheck, so one component hands out a single
 * instance of each. The presenter factory combines those with the connectivity checker, and inject
 * hands the fragment to a members injector built from the presenter, Picasso, navigator, analytics
 * and preferences providers.
 */
package com.alvato.botola.ui.medias.component;

import dagger.internal.Preconditions;

import com.alvato.botola.Preferences;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.domain.media.api.MediaApi;
import com.alvato.botola.data.media.repository.MediaRepository;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.home.injection.HomeComponent;
import com.alvato.botola.ui.medias.fragment.MediasFragment;
import com.alvato.botola.ui.medias.fragment.MediasFragment_MembersInjector;
import com.alvato.botola.ui.medias.module.MediasModule;
import com.alvato.botola.ui.medias.module.MediasModule_ProvideMediaRepositoryFactory;
import com.alvato.botola.ui.medias.mapper.MediaItemMapper;
import com.alvato.botola.ui.medias.mapper.MediaItemMapper_Factory;
import com.alvato.botola.ui.medias.presenter.MediasPresenter;
import com.alvato.botola.ui.medias.presenter.MediasPresenter_Factory;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;

public final class DaggerMediasComponent implements MediasComponent {
    /**
     * Memoized by DoubleCheck in initialize, so the first get builds the repository and later
     * calls return that same object.
     */
    private javax.inject.Provider<MediaRepository> mediaRepositoryProvider;

    private javax.inject.Provider<MediaApi> apiServiceProvider;

    private javax.inject.Provider<MediaItemMapper> mediaMapperProvider;

    /**
     * Supplies the ImageUrlBuilder that HomeComponent returns from getClientSupplier(); the mapper
     * is constructed from it.
     */
    private javax.inject.Provider<ImageUrlBuilder> mediaApiProvider;

    /**
     * Not memoized, so every get constructs a new MediasPresenter, though all such presenters
     * share this component's single repository and mapper.
     */
    private javax.inject.Provider<MediasPresenter> presenterProvider;

    private javax.inject.Provider<ConnectivityChecker> networkCheckerProvider;

    private javax.inject.Provider<Picasso> picassoProvider;

    private javax.inject.Provider<Navigator> navigatorProvider;

    private javax.inject.Provider<AnalyticsTracker> analyticsProvider;

    private javax.inject.Provider<Preferences> appProvider;

    /**
     * Assigned last in initialize; it receives the five providers that serve each fragment passed
     * to inject.
     */
    private dagger.MembersInjector<MediasFragment> fragmentInjector;

    /**
     * Reachable only through Builder.build(), which has already required a HomeComponent; the
     * assert runs only when assertions are enabled.
     */
    private DaggerMediasComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order because each factory keeps the provider objects
     * given at creation. apiServiceProvider must exist before the repository factory,
     * mediaApiProvider before the mapper, and the repository, mapper and checker providers before
     * the presenter factory; reordering would hand a null provider to a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Calls homeComponent.getMediaApi() on every get with no caching, and a null return raises
        // NullPointerException with the given message; each HomeComponent-backed provider below
        // follows the same pattern.
        this.apiServiceProvider =
                new dagger.internal.Factory<MediaApi>() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public MediaApi get() {
                        return Preconditions.checkNotNull(
                                homeComponent.getMediaApi(), "Cannot return null from a non-@Nullable component method");
                    }
                }
        ;

        // one repository instance per component
        this.mediaRepositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        MediasModule_ProvideMediaRepositoryFactory.create(
                                builder.mediasModule, apiServiceProvider));

        this.mediaApiProvider =
                new dagger.internal.Factory<ImageUrlBuilder>() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public ImageUrlBuilder get() {
                        return Preconditions.checkNotNull(
                                homeComponent.getClientSupplier(), "Cannot return null from a non-@Nullable component method");
                    }
                }
        ;

        // DoubleCheck memoizes the mapper, so every presenter from this component uses one
        // MediaItemMapper, built around the ImageUrlBuilder fetched on first use.
        this.mediaMapperProvider =
                dagger.internal.DoubleCheck.provider(MediaItemMapper_Factory.create(mediaApiProvider));

        this.networkCheckerProvider =
                new dagger.internal.Factory<ConnectivityChecker>() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public ConnectivityChecker get() {
                        return Preconditions.checkNotNull(
                                homeComponent.getConnectivityChecker(), "Cannot return null from a non-@Nullable component method");
                    }
                }
        ;

        this.presenterProvider =
                MediasPresenter_Factory.create(
                        mediaRepositoryProvider, mediaMapperProvider, networkCheckerProvider);

        this.picassoProvider =
                new dagger.internal.Factory<Picasso>() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public Picasso get() {
                        return Preconditions.checkNotNull(
                                homeComponent.getPicasso(), "Cannot return null from a non-@Nullable component method");
                    }
                }
        ;

        this.navigatorProvider =
                new dagger.internal.Factory<Navigator>() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public Navigator get() {
                        return Preconditions.checkNotNull(
                                homeComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
                    }
                }
        ;

        this.analyticsProvider =
                new dagger.internal.Factory<AnalyticsTracker>() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public AnalyticsTracker get() {
                        return Preconditions.checkNotNull(
                                homeComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
                    }
                }
        ;

        this.appProvider =
                new dagger.internal.Factory<Preferences>() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public Preferences get() {
                        return Preconditions.checkNotNull(
                                homeComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
                    }
                }
        ;

        // Must run after every provider it receives has been assigned, or it would capture nulls.
        this.fragmentInjector =
                MediasFragment_MembersInjector.create(
                        presenterProvider,
                        picassoProvider,
                        navigatorProvider,
                        analyticsProvider,
                        appProvider);
    }

    /**
     * Delegates to the members injector built in initialize; HomeComponent is not queried while
     * the component is built, only when one of its providers' get is called.
     */
    @Override
    public void inject(MediasFragment mediaDetailFragment) {
        fragmentInjector.injectMembers(mediaDetailFragment);
    }

    public static final class Builder {
        private MediasModule mediasModule;

        private HomeComponent homeComponent;

        /**
         * Builders are obtained only through DaggerMediasComponent.builder().
         */
        private Builder() {
        }

        /**
         * Stores a default MediasModule in the builder when none was set, so a second build reuses
         * that module, then throws IllegalStateException naming HomeComponent if it was never
         * supplied. Each build returns a separate component with its own memoized repository and
         * mapper.
         */
        public MediasComponent build() {
            if (mediasModule == null) {
                this.mediasModule = new MediasModule();
            }
            if (homeComponent == null) {
                throw new IllegalStateException(HomeComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMediasComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException, so an explicit null cannot fall through
         * to the default module in build.
         */
        public Builder setMediasModule(MediasModule mediasModule) {
            this.mediasModule = Preconditions.checkNotNull(mediasModule);
            return this;
        }

        /**
         * Null is rejected here too; leaving this unset makes build fail instead.
         */
        public Builder setHomeComponent(HomeComponent homeComponent) {
            this.homeComponent = Preconditions.checkNotNull(homeComponent);
            return this;
        }
    }
}
