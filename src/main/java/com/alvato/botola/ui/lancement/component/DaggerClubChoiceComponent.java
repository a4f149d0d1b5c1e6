/*
 * Assembles the object graph for ClubChoiceActivity from an AppComponent. initialize turns each
 * needed AppComponent accessor into a Provider and chains repository providers into a cached
 * ListPresenter. It then hands six providers to ClubChoiceActivity_MembersInjector, which inject
 * applies to the activity. Builder must receive an AppComponent before build, and build always
 * creates the SessionModule itself. Most providers forward to AppComponent on every get();
 * launchRepositoryProvider and listPresenterProvider are cached per component instance.
 */
package com.alvato.botola.ui.lancement.component;

import static dagger.internal.Preconditions.checkNotNull;

import com.f2prateek.rx.preferences.Preference;
import com.alvato.botola.AppComponent;
import com.alvato.botola.Preferences;
import com.alvato.botola.preferences.util.topic.TopicRepository;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.settings.access.LaunchRepository;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.injection.activity.ActivityModule;
import com.alvato.botola.ui.lancement.acitvity.ClubChoiceActivity;
import com.alvato.botola.ui.lancement.acitvity.ClubChoiceActivity_MembersInjector;
import com.alvato.botola.ui.lancement.presenter.ListPresenter;
import com.alvato.botola.ui.lancement.presenter.ListPresenterFactory;
import com.alvato.botola.ui.lancement.provider.SessionModule;
import com.alvato.botola.ui.lancement.provider.SessionProviderFactory;
import com.alvato.botola.ui.navigation.Navigator;
import com.squareup.picasso.Picasso;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DaggerClubChoiceComponent implements ClubChoiceComponent {
    /**
     * analyticsProvider holds ContentContainer, preferencesProvider AnalyticsTracker and
     * appRepositoryProvider Preferences. Only the types, matched by position when passed on,
     * decide what reaches the activity.
     */
    private Provider<Navigator> navigatorProvider;
    private Provider<ContentContainer> analyticsProvider;
    private Provider<AnalyticsTracker> preferencesProvider;
    private Provider<Preferences> appRepositoryProvider;
    private Provider<TopicRepository> topicRepositoryProvider;
    private Provider<ImageUrlBuilder> imageUrlBuilderProvider;
    private Provider<LaunchRepository> launchRepositoryProvider;
    private Provider<Preference<String>> lazyUserTokenProvider;
    private Provider<ListPresenter> listPresenterProvider;
    private Provider<Picasso> picassoProvider;
    /**
     * Built once in initialize and reused by every inject call, so all activities injected through
     * one component share its cached providers.
     */
    private MembersInjector<ClubChoiceActivity> clubChoiceActivityInjector;

    private DaggerClubChoiceComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: a provider must be assigned before a later line passes it to a
     * factory, otherwise that factory receives null. For example, topicRepositoryProvider and
     * imageUrlBuilderProvider precede launchRepositoryProvider, which precedes
     * listPresenterProvider.
     */
    private void initialize(final Builder builder) {
        this.navigatorProvider =
                new Factory<Navigator>() {
                    // Each anonymous factory copies builder.appComponent into its own field when
                    // created, so later changes to the Builder do not reach this component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Navigator get() {
                        return provideNavigator();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public Navigator provideNavigator() {
                        // checkNotNull throws NullPointerException with this message if the
                        // AppComponent accessor returns null; the same pattern repeats in every
                        // factory below. Nothing is cached here, so each get() calls
                        // appComponent.navigator() again.
                        return checkNotNull(
                                appComponent.navigator(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.analyticsProvider =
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
        this.preferencesProvider =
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
        this.appRepositoryProvider =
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
        this.topicRepositoryProvider =
                new Factory<TopicRepository>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public TopicRepository get() {
                        return provideTopicRepository();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public TopicRepository provideTopicRepository() {
                        return checkNotNull(
                                appComponent.topicRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.imageUrlBuilderProvider =
                new Factory<ImageUrlBuilder>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ImageUrlBuilder get() {
                        return provideImageUrlBuilder();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public ImageUrlBuilder provideImageUrlBuilder() {
                        return checkNotNull(
                                appComponent.imageUrlBuilder(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // DoubleCheck.provider keeps the first LaunchRepository built from the SessionModule and
        // the two AppComponent-backed providers, and returns that same instance for every later
        // get() on this component.
        this.launchRepositoryProvider = dagger.internal.DoubleCheck.provider(
                SessionProviderFactory.create(builder.sessionModule, topicRepositoryProvider, imageUrlBuilderProvider));
        // The Preference<String> comes from appComponent.stringSource() and feeds ListPresenter
        // together with the cached LaunchRepository.
        this.lazyUserTokenProvider =
                new Factory<Preference<String>>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Preference<String> get() {
                        return provideLazyUserToken();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public Preference<String> provideLazyUserToken() {
                        return checkNotNull(
                                appComponent.stringSource(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Because this is cached, injecting two ClubChoiceActivity instances through one component
        // gives both the same ListPresenter, while a second component builds its own.
        this.listPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ListPresenterFactory.create(launchRepositoryProvider, lazyUserTokenProvider));
        // Picasso is a plain lookup, so each injection asks AppComponent again.
        this.picassoProvider =
                new Factory<Picasso>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Picasso get() {
                        return providePicasso();
                    }

                    @java.lang.SuppressWarnings("nullness")
                    public Picasso providePicasso() {
                        return checkNotNull(
                                appComponent.picasso(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The six providers are passed in one fixed order to
        // ClubChoiceActivity_MembersInjector.create, and the resulting injector is what inject
        // delegates to.
        this.clubChoiceActivityInjector =
                ClubChoiceActivity_MembersInjector.create(
                        navigatorProvider,
                        analyticsProvider,
                        preferencesProvider,
                        appRepositoryProvider,
                        listPresenterProvider,
                        picassoProvider);
    }

    @Override
    public void inject(ClubChoiceActivity activity) {
        // Delegates to the injector built in initialize; this method itself performs no null check
        // on the activity.
        clubChoiceActivityInjector.injectMembers(activity);
    }

    /**
     * Builder for {@link ClubChoiceComponent}.
     */
    public static final class Builder {
        private SessionModule sessionModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Only null-checks the argument and returns the builder; the module is not stored, and the
         * built component reads no ActivityModule.
         */
        @Deprecated
        public Builder module(ActivityModule uiActivityModule) {
            checkNotNull(uiActivityModule);
            return this;
        }

        public ClubChoiceComponent build() {
            // SessionModule has no setter, so build always supplies a new one here; appComponent,
            // in contrast, is mandatory.
            if (this.sessionModule == null) {
                this.sessionModule = new SessionModule();
            }
            // Example: builder().build() without appComponent(...) throws IllegalStateException
            // with the message "com.alvato.botola.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerClubChoiceComponent(this);
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with NullPointerException instead of at build time.
            this.appComponent = checkNotNull(appComponent);
            return this;
        }
    }
}
