/*
 * Builds the object graph for the splash screen from an ActivityModule and an AppComponent.
 * initialize wraps AppComponent accessors in providers and feeds eight of them into a cached
 * SettingsStore, which a cached SettingsAccess wraps. That SettingsAccess is combined with a
 * connectivity checker into a cached StartupPresenter. SplashScreenActivityInjector installs these
 * into the activity when inject is called, and the getters expose four of the same providers to
 * other callers. Builder needs both module(...) and appComponent(...) before build, which always
 * creates the other two modules itself.
 */
package com.alvato.botola.ui.lancement.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;

import com.f2prateek.rx.preferences.Preference;
import com.alvato.botola.AppComponent;
import com.alvato.botola.Preferences;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;
import com.alvato.botola.preferences.settings.SettingsStore;
import com.alvato.botola.preferences.settings.access.SettingsAccess;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.data.repository.article2.ArticleDataStoreFactory;
import com.alvato.botola.data.repository.classement.ClubCanRepository;
import com.alvato.botola.data.repository.lancement.SettingsStoreModule;
import com.alvato.botola.data.repository.lancement.SettingsStoreModule_ProvideSettingsStoreFactory;
import com.alvato.botola.data.repository.lancement.teamimport.TeamImporterFactory;
import com.alvato.botola.data.repository.match2.MatchRepositoryHolder;
import com.alvato.botola.data.repository.media.MediaRepositoryProvider;
import com.alvato.botola.preferences.repository.PreferencesRepository;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.injection.activity.ActivityModule;
import com.alvato.botola.ui.injection.activity.ActivityModuleFactory;
import com.alvato.botola.ui.lancement.acitvity.SplashScreenActivity;
import com.alvato.botola.ui.lancement.acitvity.SplashScreenActivityInjector;
import com.alvato.botola.ui.lancement.presenter.StartupPresenter;
import com.alvato.botola.ui.lancement.presenter.StartupPresenterFactory;
import com.alvato.botola.ui.lancement.provider.ItemModule;
import com.alvato.botola.ui.lancement.provider.ItemProviderFactory;
import com.alvato.botola.ui.navigation.Navigator;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DaggerSplashScreenComponent implements SplashScreenComponent {
    /**
     * Here the field names follow their types, unlike the injector's parameters.
     * trainingDataProvider is the one supplying Preference<FanwallItem>, and it is read only
     * through getLazyCache.
     */
    private Provider<Activity> activityProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<AnalyticsTracker> analyticsProvider;
    private Provider<Preferences> preferencesProvider;
    private Provider<Preference<FanwallItem>> trainingDataProvider;
    private Provider<ContentContainer> contentContainerProvider;
    private Provider<ArticleDataStoreFactory> articleDataStoreFactoryProvider;
    private Provider<MediaRepositoryProvider> mediaRepositoryProvider;
    private Provider<TeamImporterFactory> teamImporterFactoryProvider;
    private Provider<PreferencesRepository> preferencesRepositoryProvider;
    private Provider<RemoteItemApi> remoteItemApiProvider;
    private Provider<Preference<Boolean>> lazyFlagProvider;
    private Provider<MatchRepositoryHolder> matchRepositoryHolderProvider;
    private Provider<ClubCanRepository> clubCanRepositoryProvider;
    private Provider<SettingsStore> settingsStoreProvider;
    private Provider<SettingsAccess> settingsAccessProvider;
    private Provider<ConnectivityChecker> connectivityCheckerProvider;
    private Provider<StartupPresenter> startupPresenterProvider;
    /**
     * Created once in initialize and reused by every inject call.
     */
    private MembersInjector<SplashScreenActivity> splashScreenActivityInjector;

    private DaggerSplashScreenComponent(Builder builder) {
        assert builder != null;

        // initialize runs inside the constructor, so every provider is set before build returns
        // the instance.
        initialize(builder);
    }

    public static Builder builder() {

        return new Builder();
    }

    /**
     * Assignment order matters: each provider passed to a factory call must already be set. The
     * eight AppComponent-backed inputs come before settingsStoreProvider, which precedes
     * settingsAccessProvider. That one, together with connectivityCheckerProvider, precedes
     * startupPresenterProvider. Reordering would hand null to those factories.
     */
    private void initialize(final Builder builder) {

        // Wrapped in DoubleCheck, so this provider yields one Activity per component.
        // ActivityModuleFactory receives the module that build requires to be non-null.
        this.activityProvider = dagger.internal.DoubleCheck.provider(
                ActivityModuleFactory.create(builder.activityModule));
        this.navigatorProvider =
                new Factory<Navigator>() {
                    // Each factory copies the AppComponent reference when initialize runs, so the
                    // Builder can be changed or reused afterwards without affecting this
                    // component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Navigator get() {
                        return provideNavigator();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public Navigator provideNavigator() {
                        // Throws NullPointerException with this message if the AppComponent
                        // accessor returns null. Unlike the DoubleCheck providers, every get()
                        // calls the accessor again, so any reuse of instances is up to
                        // AppComponent.
                        return checkNotNull(
                                appComponent.navigator(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.analyticsProvider =
                new Factory<AnalyticsTracker>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public AnalyticsTracker get() {
                        return provideAnalyticsTracker();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public AnalyticsTracker provideAnalyticsTracker() {
                        return checkNotNull(
                                appComponent.analytics(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.preferencesProvider =
                new Factory<Preferences>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Preferences get() {
                        return providePreferences();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public Preferences providePreferences() {
                        return checkNotNull(
                                appComponent.preferences(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Despite the field name, this provider reads appComponent.playerStream(), typed
        // Preference<FanwallItem>.
        this.trainingDataProvider =
                new Factory<Preference<FanwallItem>>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Preference<FanwallItem> get() {
                        return provideTrainingData();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public Preference<FanwallItem> provideTrainingData() {
                        return checkNotNull(
                                appComponent.playerStream(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.contentContainerProvider =
                new Factory<ContentContainer>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ContentContainer get() {
                        return provideContentContainer();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public ContentContainer provideContentContainer() {
                        return checkNotNull(
                                appComponent.contentContainer(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // This provider and the next seven, through clubCanRepositoryProvider, are used only as
        // inputs to the SettingsStore factory below.
        this.articleDataStoreFactoryProvider =
                new Factory<ArticleDataStoreFactory>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ArticleDataStoreFactory get() {
                        return provideArticleDataStoreFactory();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public ArticleDataStoreFactory provideArticleDataStoreFactory() {
                        return checkNotNull(
                                appComponent.articleDataStoreFactory(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.mediaRepositoryProvider =
                new Factory<MediaRepositoryProvider>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public MediaRepositoryProvider get() {
                        return provideMediaRepository();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public MediaRepositoryProvider provideMediaRepository() {
                        return checkNotNull(
                                appComponent.mediaRepositoryProvider(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.teamImporterFactoryProvider =
                new Factory<TeamImporterFactory>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public TeamImporterFactory get() {
                        return provideTeamImporterFactory();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public TeamImporterFactory provideTeamImporterFactory() {
                        return checkNotNull(
                                appComponent.teamImporterFactory(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.preferencesRepositoryProvider =
                new Factory<PreferencesRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PreferencesRepository get() {
                        return providePreferencesRepository();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public PreferencesRepository providePreferencesRepository() {
                        return checkNotNull(
                                appComponent.preferencesRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.remoteItemApiProvider =
                new Factory<RemoteItemApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public RemoteItemApi get() {
                        return provideRemoteItemApi();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public RemoteItemApi provideRemoteItemApi() {
                        return checkNotNull(
                                appComponent.remoteItemApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Supplies the Preference<Boolean> from appComponent.lazyFlag(), one of the eight inputs
        // to SettingsStore.
        this.lazyFlagProvider =
                new Factory<Preference<Boolean>>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Preference<Boolean> get() {
                        return provideLazyFlag();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public Preference<Boolean> provideLazyFlag() {
                        return checkNotNull(
                                appComponent.lazyFlag(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.matchRepositoryHolderProvider =
                new Factory<MatchRepositoryHolder>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public MatchRepositoryHolder get() {
                        return provideMatchRepositoryHolder();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public MatchRepositoryHolder provideMatchRepositoryHolder() {
                        return checkNotNull(
                                appComponent.matchRepositoryHolder(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.clubCanRepositoryProvider =
                new Factory<ClubCanRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ClubCanRepository get() {
                        return provideClubCanRepository();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public ClubCanRepository provideClubCanRepository() {
                        return checkNotNull(
                                appComponent.clubCanRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // SettingsStore is created at most once per component from the SettingsStoreModule and
        // eight AppComponent-backed providers. Later get() calls, from settingsAccessProvider or
        // elsewhere, return that same instance.
        this.settingsStoreProvider = dagger.internal.DoubleCheck.provider(
                SettingsStoreModule_ProvideSettingsStoreFactory.create(builder.lancementModule, articleDataStoreFactoryProvider, mediaRepositoryProvider, teamImporterFactoryProvider, preferencesRepositoryProvider, remoteItemApiProvider, lazyFlagProvider, matchRepositoryHolderProvider, clubCanRepositoryProvider));
        // SettingsAccess is likewise cached and built through ItemModule from the cached
        // SettingsStore, so both are one per component.
        this.settingsAccessProvider = dagger.internal.DoubleCheck.provider(
                ItemProviderFactory.create(builder.itemModule, settingsStoreProvider));
        // A plain AppComponent lookup passed to StartupPresenterFactory alongside the cached
        // SettingsAccess.
        this.connectivityCheckerProvider =
                new Factory<ConnectivityChecker>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ConnectivityChecker get() {
                        return provideConnectivityChecker();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public ConnectivityChecker provideConnectivityChecker() {
                        return checkNotNull(
                                appComponent.connectivityChecker(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // StartupPresenter is cached per component: two SplashScreenActivity instances injected
        // through the same component receive the same presenter. A new component from builder()
        // yields a fresh SettingsStore, SettingsAccess and presenter.
        this.startupPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        StartupPresenterFactory.create(settingsAccessProvider, connectivityCheckerProvider));
        // Arguments go by position and type to SplashScreenActivityInjector.create, whose
        // parameters are Navigator, ContentContainer, AnalyticsTracker, Preferences and
        // StartupPresenter. So contentContainerProvider lands in the injector's analyticsProvider
        // field, and analyticsProvider in its preferencesProvider field.
        this.splashScreenActivityInjector =
                SplashScreenActivityInjector.create(
                        navigatorProvider,
                        contentContainerProvider,
                        analyticsProvider,
                        preferencesProvider,
                        startupPresenterProvider);
    }

    @Override
    public Navigator getNavigator() {
        // Each getter reads the same provider used for injection. These four are plain factories,
        // so each call reaches AppComponent again.
        return navigatorProvider.get();
    }

    @Override
    public AnalyticsTracker getAnalytics() {
        return analyticsProvider.get();
    }

    @Override
    public Preferences getSettings() {
        return preferencesProvider.get();
    }

    @Override
    public Preference<FanwallItem> getLazyCache() {
        // Returns the Preference<FanwallItem> obtained from appComponent.playerStream().
        return trainingDataProvider.get();
    }


    @Override
    public void inject(SplashScreenActivity activity) {
        // Delegates to the injector, which throws NullPointerException for a null activity before
        // any provider is read.
        splashScreenActivityInjector.injectMembers(activity);
    }

    /**
     * Builder of {@link SplashScreenComponent} used by dagger2.
     */
    public static final class Builder {
        private ActivityModule activityModule;
        private SettingsStoreModule lancementModule;
        private ItemModule itemModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks run in a fixed order: a missing ActivityModule is reported before a missing
         * AppComponent. So builder().build() fails with
         * "com.alvato.botola.ui.injection.activity.ActivityModule must be set" even when both are
         * absent.
         */
        public SplashScreenComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // Neither SettingsStoreModule nor ItemModule has a setter on this builder, so each
            // build creates new instances of both with their no-argument constructors.
            if (this.lancementModule == null) {
                this.lancementModule = new SettingsStoreModule();
            }
            if (this.itemModule == null) {
                this.itemModule = new ItemModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSplashScreenComponent(this);
        }

        public Builder module(ActivityModule uiActivityModule) {
            // Rejects null immediately with NullPointerException; calling module twice keeps only
            // the last module.
            this.activityModule = checkNotNull(uiActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // The AppComponent supplies every non-module binding in this graph, so build refuses
            // to proceed without it; a null argument fails here instead.
            this.appComponent = checkNotNull(appComponent);
            return this;
        }
    }
}
