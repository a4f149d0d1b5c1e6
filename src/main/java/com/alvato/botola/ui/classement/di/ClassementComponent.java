/*
 * Wires the standings screen's object graph by hand in Dagger style. A Builder collects a
 * ClassementModule and a HomeComponent, build() checks that both are present, and initialize()
 * turns them into a chain of providers ending in a members injector for ClassementFragment.
 * Objects owned by the home component are fetched through thin Factory wrappers on each get(). The
 * preferences service, both mappers and the presenter are wrapped in DoubleCheck, so each is
 * created at most once per component and then reused. Callers inject through injectFragment, which
 * delegates to that members injector.
 */
package com.alvato.botola.ui.classement.di;

import dagger.internal.DoubleCheck;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.alvato.botola.Preferences;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.repository.PreferencesRepository;
import com.alvato.botola.preferences.service.PreferencesService;
import com.alvato.botola.ui.classement.module.ClassementModule;
import com.alvato.botola.ui.classement.module.ClassementPresenterFactory;
import com.alvato.botola.ui.classement.module.ClassementRepositoryFactory;
import com.alvato.botola.ui.classement.fragment.ClassementFragment;
import com.alvato.botola.ui.classement.fragment.ClassementFragmentMembersInjector;
import com.alvato.botola.ui.classement.model.mapper.ClubStandingMapper;
import com.alvato.botola.ui.classement.model.mapper.ClubStandingMapperFactory;
import com.alvato.botola.ui.classement.model.mapper.StrikerMapper;
import com.alvato.botola.ui.classement.model.mapper.StrikerMapperFactory;
import com.alvato.botola.ui.classement.presenter.ClassementPresenter;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.home.injection.HomeComponent;
import com.squareup.picasso.Picasso;

public final class ClassementComponent implements ClassementFragmentInjector {
    private Provider<PreferencesRepository> preferencesRepositoryProvider;
    private Provider<Cache<CachedData>> cacheProvider;
    private Provider<PreferencesService> preferencesServiceProvider;
    private Provider<ImageUrlBuilder> imageUrlBuilderProvider;
    private Provider<ClubStandingMapper> clubStandingMapperProvider;
    private Provider<StrikerMapper> strikerMapperProvider;
    private Provider<ConnectivityChecker> connectivityCheckerProvider;
    private Provider<ClassementPresenter> classementPresenterProvider;
    private Provider<Picasso> picassoProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<Preferences> preferencesProvider;
    /**
     * Assigned last in initialize(), after every provider it captures.
     */
    private MembersInjector<ClassementFragment> classementFragmentMembersInjector;

    private ClassementComponent(Builder builder) {
        // This assert runs only with assertions enabled. build() has already refused a builder
        // missing either dependency.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Dependencies exposed by the home component are wrapped as providers.
    private void initialize(final Builder builder) {
        // Each wrapper copies builder.homeComponent into its own field when created, so it does
        // not depend on the builder afterwards. A null from the home component's getter becomes a
        // NullPointerException with this message at get() time, not at build time.
        preferencesRepositoryProvider = new Factory<PreferencesRepository>() {
            private final HomeComponent homeComponent = builder.homeComponent;

            @Override
            public PreferencesRepository get() {
                return Preconditions.checkNotNull(homeComponent.getPreferencesRepository(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        cacheProvider = new Factory<Cache<CachedData>>() {
            private final HomeComponent homeComponent = builder.homeComponent;

            @Override
            public Cache<CachedData> get() {
                return Preconditions.checkNotNull(homeComponent.getCache(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Wrapped by DoubleCheck.provider, so how often the service is rebuilt depends on that wrapper, not on
        // ClassementRepositoryFactory.
        preferencesServiceProvider = DoubleCheck.provider(ClassementRepositoryFactory.create(builder.classementModule,
                preferencesRepositoryProvider, cacheProvider));
        // The image URL builder comes from getClientSupplier on the home component. This provider
        // must exist before the two mapper providers below, which capture this field's current
        // value.
        imageUrlBuilderProvider = new Factory<ImageUrlBuilder>() {
            private final HomeComponent homeComponent = builder.homeComponent;

            @Override
            public ImageUrlBuilder get() {
                return Preconditions.checkNotNull(homeComponent.getClientSupplier(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Providers are read as field values at the moment of assignment, so the order of
        // assignments in this method matters. Moving a line above a provider it uses would pass
        // null into the factory. Both mappers share the same image URL provider.
        clubStandingMapperProvider = DoubleCheck.provider(ClubStandingMapperFactory.create(imageUrlBuilderProvider));
        strikerMapperProvider = DoubleCheck.provider(StrikerMapperFactory.create(imageUrlBuilderProvider));
        connectivityCheckerProvider = new Factory<ConnectivityChecker>() {
            private final HomeComponent homeComponent = builder.homeComponent;

            @Override
            public ConnectivityChecker get() {
                return Preconditions.checkNotNull(homeComponent.getConnectivityChecker(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Because of DoubleCheck, the presenter factory runs at most once per component, and later
        // requests get the cached instance. That instance is built with the module's fixed mode.
        classementPresenterProvider = DoubleCheck.provider(ClassementPresenterFactory.create(builder.classementModule,
                preferencesServiceProvider, clubStandingMapperProvider, strikerMapperProvider,
                connectivityCheckerProvider));
        // Unlike the presenter, Picasso, the analytics tracker and the settings are not cached
        // here; each get() asks the home component again.
        picassoProvider = new Factory<Picasso>() {
            private final HomeComponent homeComponent = builder.homeComponent;

            @Override
            public Picasso get() {
                return Preconditions.checkNotNull(homeComponent.getPicasso(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        analyticsTrackerProvider = new Factory<AnalyticsTracker>() {
            private final HomeComponent homeComponent = builder.homeComponent;

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNull(homeComponent.getAnalytics(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        preferencesProvider = new Factory<Preferences>() {
            private final HomeComponent homeComponent = builder.homeComponent;

            @Override
            public Preferences get() {
                return Preconditions.checkNotNull(homeComponent.getSettings(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Built last because it captures the presenter, Picasso, analytics and settings providers
        // assigned above.
        classementFragmentMembersInjector = ClassementFragmentMembersInjector.create(classementPresenterProvider,
                picassoProvider, analyticsTrackerProvider, preferencesProvider);
    }

    @Override
    public void injectFragment(ClassementFragment fragment) {
        classementFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Both setters must be called before build(), in either order. Calling build() again yields a
     * separate component with its own cached instances.
     */
    public static final class Builder {
        private ClassementModule classementModule;
        private HomeComponent homeComponent;

        private Builder() {}

        public ClassementFragmentInjector build() {
            // Missing dependencies fail fast here with IllegalStateException, rather than
            // surfacing later as nulls inside a provider.
            if (classementModule == null) {
                throw new IllegalStateException(ClassementModule.class.getCanonicalName() + " must be set");
            }
            if (homeComponent == null) {
                throw new IllegalStateException(HomeComponent.class.getCanonicalName() + " must be set");
            }
            return new ClassementComponent(this);
        }

        public Builder classementModule(ClassementModule classementModule) {
            // The setter rejects null at once with NullPointerException, so build() sees null only
            // for a field that was never set.
            this.classementModule = Preconditions.checkNotNull(classementModule);
            return this;
        }

        public Builder homeComponent(HomeComponent homeComponent) {
            this.homeComponent = Preconditions.checkNotNull(homeComponent);
            return this;
        }
    }
}
