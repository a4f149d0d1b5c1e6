package com.alvato.botola.ui.medias.component;

import a.a.d_2;

import com.alvato.botola.Preferences;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.data.media.api.ApiService;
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
    private javax.a.a_2<MediaRepository> mediaRepositoryProvider;

    private javax.a.a_2<ApiService> apiServiceProvider;

    private javax.a.a_2<MediaItemMapper> mediaMapperProvider;

    private javax.a.a_2<ImageUrlBuilder> mediaApiProvider;

    private javax.a.a_2<MediasPresenter> presenterProvider;

    private javax.a.a_2<ConnectivityChecker> networkCheckerProvider;

    private javax.a.a_2<Picasso> picassoProvider;

    private javax.a.a_2<Navigator> navigatorProvider;

    private javax.a.a_2<AnalyticsTracker> analyticsProvider;

    private javax.a.a_2<Preferences> appProvider;

    private a.a_2<MediasFragment> fragmentInjector;

    /**
     * Built only through Builder.build(), which guarantees a non-null HomeComponent and
     * MediasModule before initialize runs.
     */
    private DaggerMediasComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each HomeComponent-backed provider asks the parent component on every get(), so scoping
        // is whatever the parent gives; a null return throws with the message below.
        this.apiServiceProvider =
                new a.a.b_2<ApiService>() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public ApiService get() {
                        return d_2.a(
                                homeComponent.getFeedFactory(), "Cannot return null from a non-@Nullable component method");
                    }
                }
        ;

        // one repository instance per component
        this.mediaRepositoryProvider =
                a.a.a_2.a(
                        MediasModule_ProvideMediaRepositoryFactory.create(
                                builder.mediasModule, apiServiceProvider));

        this.mediaApiProvider =
                new a.a.b_2<ImageUrlBuilder>() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public ImageUrlBuilder get() {
                        return d_2.a(
                                homeComponent.getClientSupplier(), "Cannot return null from a non-@Nullable component method");
                    }
                }
        ;

        // The mapper is likewise kept to one instance per component.
        this.mediaMapperProvider =
                a.a.a_2.a(MediaItemMapper_Factory.create(mediaApiProvider));

        this.networkCheckerProvider =
                new a.a.b_2<ConnectivityChecker>() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public ConnectivityChecker get() {
                        return d_2.a(
                                homeComponent.getDialogFactory(), "Cannot return null from a non-@Nullable component method");
                    }
                }
        ;

        // Not wrapped, so every get() builds a new MediasPresenter around the shared repository
        // and mapper.
        this.presenterProvider =
                MediasPresenter_Factory.create(
                        mediaRepositoryProvider, mediaMapperProvider, networkCheckerProvider);

        this.picassoProvider =
                new a.a.b_2<Picasso>() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public Picasso get() {
                        return d_2.a(
                                homeComponent.getPicasso(), "Cannot return null from a non-@Nullable component method");
                    }
                }
        ;

        this.navigatorProvider =
                new a.a.b_2<Navigator>() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public Navigator get() {
                        return d_2.a(
                                homeComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
                    }
                }
        ;

        this.analyticsProvider =
                new a.a.b_2<AnalyticsTracker>() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public AnalyticsTracker get() {
                        return d_2.a(
                                homeComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
                    }
                }
        ;

        this.appProvider =
                new a.a.b_2<Preferences>() {
                    private final HomeComponent homeComponent = builder.homeComponent;

                    @Override
                    public Preferences get() {
                        return d_2.a(
                                homeComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
                    }
                }
        ;

        // Created last because it needs every provider above already assigned; reordering would
        // pass nulls.
        this.fragmentInjector =
                MediasFragment_MembersInjector.create(
                        presenterProvider,
                        picassoProvider,
                        navigatorProvider,
                        analyticsProvider,
                        appProvider);
    }

    /**
     * Fills the fragment's fields from the providers; each injection gets a fresh presenter.
     */
    @Override
    public void inject(MediasFragment mediaDetailFragment) {
        fragmentInjector.a(mediaDetailFragment);
    }

    public static final class Builder {
        private MediasModule mediasModule;

        private HomeComponent homeComponent;

        private Builder() {
        }

        /**
         * MediasModule is optional and defaults to a new instance; HomeComponent has no default.
         */
        public MediasComponent build() {
            if (mediasModule == null) {
                this.mediasModule = new MediasModule();
            }
            if (homeComponent == null) {
                // Fails fast here rather than with a null dereference on the first injection.
                throw new IllegalStateException(HomeComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMediasComponent(this);
        }

        /**
         * Null arguments are rejected here, so build() cannot see a cleared module.
         */
        public Builder setMediasModule(MediasModule mediasModule) {
            this.mediasModule = d_2.a(mediasModule);
            return this;
        }

        public Builder setHomeComponent(HomeComponent homeComponent) {
            this.homeComponent = d_2.a(homeComponent);
            return this;
        }
    }
}
