/*
 * Builds the home screen's dependency graph from an ActivityModule and an AppComponent, and
 * Builder.build requires both. The constructor runs initialize once. Each AppComponent accessor is
 * wrapped in a Factory that calls it again on every get and rejects a null result, while the
 * activity and the home presenter are wrapped by DoubleCheck so each is created at most once per
 * component. HomeActivity injection goes through a MembersInjector fed by eight providers, and
 * every public getter just calls get on its provider, so values are fetched from AppComponent when
 * asked for, not when the component is built.
 */
package com.alvato.botola.ui.home.injection;

import dagger.internal.DoubleCheck;

import android.app.Activity;

import com.f2prateek.rx.preferences.Preference;
import com.alvato.botola.AppComponent;
import com.alvato.botola.Preferences;
import com.alvato.botola.data.repository.classement.ClubCanRepository;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.TimeFormatter;
import com.alvato.botola.preferences.util.topic.TopicRepository;
import com.alvato.botola.item.datasource.ArticleDataSource;
import com.alvato.botola.domain.media.api.MediaApi;
import com.alvato.botola.article.repository.ArticleRepository;
import com.alvato.botola.preferences.repository.PreferencesRepository;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;
import com.alvato.botola.preferences.report.remote.ReportRemote;
import com.alvato.botola.preferences.session.SessionManager;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.injection.activity.ActivityModuleFactory;
import com.alvato.botola.ui.injection.activity.ActivityModule;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.home.activity.HomeActivity;
import com.alvato.botola.ui.home.activity.HomeActivity_MembersInjector;
import com.alvato.botola.ui.home.presenter.HomePresenter;
import com.alvato.botola.ui.home.presenter.HomePresenter_Factory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeComponentImpl implements HomeComponent {
  /**
   * Each Provider field is assigned once in initialize and never reassigned. Most hold a per-call
   * Factory over one AppComponent accessor; activityProvider and homePresenterProvider hold
   * DoubleCheck-cached providers.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<AnalyticsTracker> analyticsProvider;

  private Provider<Preferences> settingsProvider;

  /**
   * Typed as a FanwallItem preference but backed by AppComponent.playerStream(); getLazyCache
   * returns it.
   */
  private Provider<Preference<FanwallItem>> lazyCacheProvider;

  private Provider<ContentContainer> contentContainerProvider;

  /**
   * The String preference and the two Integer preferences below come from stringSource,
   * integerSource and secondIntegerSource, and go to the HomeActivity injector in that order.
   */
  private Provider<Preference<String>> lazyStringProvider;

  private Provider<Preference<Integer>> lazyIntegerProvider;

  private Provider<Preference<Integer>> lazySecondIntegerProvider;

  /**
   * Backed by AppComponent.cache() and given to the home presenter factory; getCache does not use
   * this one.
   */
  private Provider<Cache<CachedData>> cacheProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;
  /**
   * Built through ActivityModuleFactory from the builder's uiModule and wrapped by DoubleCheck, so
   * at most one instance exists per component.
   */
  private Provider<Activity> activityProvider;

  private Provider<ConnectivityChecker> connectivityCheckerProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<TimeFormatter> timeFormatterProvider;

  private Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  /**
   * Same type as cacheProvider but backed by AppComponent.analyticsBus(); getCache returns this
   * one.
   */
  private Provider<Cache<CachedData>> cacheProvider2;

  private Provider<ArticleRepository> articleRepositoryProvider;

  private Provider<TopicRepository> topicRepositoryProvider;

  /**
   * Typed MediaApi, backed by AppComponent.itemRepository(), and returned by getMediaApi.
   */
  private Provider<MediaApi> itemRepositoryProvider;

  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  private Provider<ClubCanRepository> clubCanRepositoryProvider;

  private Provider<RemoteItemApi> remoteItemApiProvider;

  private Provider<ReportRemote> reportRemoteProvider;

  private Provider<ArticleDataSource> articleDataSourceProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * uiModule or appComponent; the assert checks anything only when assertions are enabled.
   */
  private HomeComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Call setUiModule and setAppComponent, in either order, before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each anonymous Factory below copies builder.appComponent into its own final field when it is
   * created, so a later setAppComponent on the same builder does not change a built component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first Activity this provider yields and returns it on every later get.
    this.activityProvider =
        DoubleCheck.provider(ActivityModuleFactory.create(builder.uiModule));

    // get calls appComponent.navigator() afresh each time and caches nothing; a null result throws
    // a NullPointerException carrying the message below. The Factories that follow use the same
    // pattern and differ only in which accessor they call.
    this.navigatorProvider =
        new Factory<Navigator>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Navigator get() {
            return Preconditions.checkNotNull(
                appComponent.navigator(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.analyticsProvider =
        new Factory<AnalyticsTracker>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AnalyticsTracker get() {
            return Preconditions.checkNotNull(
                appComponent.analytics(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.settingsProvider =
        new Factory<Preferences>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Preferences get() {
            return Preconditions.checkNotNull(
                appComponent.preferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Declared as a FanwallItem preference, but the value comes from playerStream().
    this.lazyCacheProvider =
        new Factory<Preference<FanwallItem>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Preference<FanwallItem> get() {
            return Preconditions.checkNotNull(
                appComponent.playerStream(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contentContainerProvider =
        new Factory<ContentContainer>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ContentContainer get() {
            return Preconditions.checkNotNull(
                appComponent.contentContainer(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.lazyStringProvider =
        new Factory<Preference<String>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Preference<String> get() {
            return Preconditions.checkNotNull(
                appComponent.stringSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.lazyIntegerProvider =
        new Factory<Preference<Integer>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Preference<Integer> get() {
            return Preconditions.checkNotNull(
                appComponent.integerSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.lazySecondIntegerProvider =
        new Factory<Preference<Integer>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Preference<Integer> get() {
            return Preconditions.checkNotNull(
                appComponent.secondIntegerSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheProvider =
        new Factory<Cache<CachedData>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Cache<CachedData> get() {
            return Preconditions.checkNotNull(
                appComponent.cache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.sessionManagerProvider =
        new Factory<SessionManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SessionManager get() {
            return Preconditions.checkNotNull(
                appComponent.sessionManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Wrapped by DoubleCheck.provider around the presenter factory; it must be built after cacheProvider and
    // sessionManagerProvider, which it captures.
    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenter_Factory.create(cacheProvider, sessionManagerProvider));

    // The argument order must match the create signature of HomeActivity_MembersInjector. Swapping
    // the two Integer preference providers would still compile, since they share a type, but would
    // inject each value into the other's member.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            navigatorProvider,
            contentContainerProvider,
            analyticsProvider,
            settingsProvider,
            lazyStringProvider,
            lazyIntegerProvider,
            lazySecondIntegerProvider,
            homePresenterProvider);

    // The providers from here on are not passed to the injector; each one backs only its public
    // getter below.
    this.connectivityCheckerProvider =
        new Factory<ConnectivityChecker>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ConnectivityChecker get() {
            return Preconditions.checkNotNull(
                appComponent.connectivityChecker(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.picassoProvider =
        new Factory<Picasso>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Picasso get() {
            return Preconditions.checkNotNull(
                appComponent.picasso(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.timeFormatterProvider =
        new Factory<TimeFormatter>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public TimeFormatter get() {
            return Preconditions.checkNotNull(
                appComponent.timeFormatter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageUrlBuilderProvider =
        new Factory<ImageUrlBuilder>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageUrlBuilder get() {
            return Preconditions.checkNotNull(
                appComponent.imageUrlBuilder(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Reads appComponent.analyticsBus(), so getCache callers and the home presenter get their
    // Cache<CachedData> from different AppComponent accessors.
    this.cacheProvider2 =
        new Factory<Cache<CachedData>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Cache<CachedData> get() {
            return Preconditions.checkNotNull(
                appComponent.analyticsBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.articleRepositoryProvider =
        new Factory<ArticleRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ArticleRepository get() {
            return Preconditions.checkNotNull(
                appComponent.articleRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.topicRepositoryProvider =
        new Factory<TopicRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public TopicRepository get() {
            return Preconditions.checkNotNull(
                appComponent.topicRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.itemRepositoryProvider =
        new Factory<MediaApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public MediaApi get() {
            return Preconditions.checkNotNull(
                appComponent.itemRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.preferencesRepositoryProvider =
        new Factory<PreferencesRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferencesRepository get() {
            return Preconditions.checkNotNull(
                appComponent.preferencesRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.clubCanRepositoryProvider =
        new Factory<ClubCanRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ClubCanRepository get() {
            return Preconditions.checkNotNull(
                appComponent.clubCanRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.remoteItemApiProvider =
        new Factory<RemoteItemApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RemoteItemApi get() {
            return Preconditions.checkNotNull(
                appComponent.remoteItemApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.reportRemoteProvider =
        new Factory<ReportRemote>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ReportRemote get() {
            return Preconditions.checkNotNull(
                appComponent.reportRemote(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.articleDataSourceProvider =
        new Factory<ArticleDataSource>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ArticleDataSource get() {
            return Preconditions.checkNotNull(
                appComponent.articleDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  @Override
  public Navigator getNavigator() {
    return navigatorProvider.get();
  }

  @Override
  public AnalyticsTracker getAnalytics() {
    return analyticsProvider.get();
  }

  @Override
  public Preferences getSettings() {
    return settingsProvider.get();
  }

  @Override
  public Preference<FanwallItem> getLazyCache() {
    return lazyCacheProvider.get();
  }

  /**
   * Delegates to the injector built in initialize; its presenter provider is DoubleCheck-wrapped,
   * so any HomePresenter it obtains is the same instance for this component.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  @Override
  public ConnectivityChecker getConnectivityChecker() {
    return connectivityCheckerProvider.get();
  }

  @Override
  public Picasso getPicasso() {
    return picassoProvider.get();
  }

  @Override
  public TimeFormatter getTimeFormatter() {
    return timeFormatterProvider.get();
  }

  @Override
  public ImageUrlBuilder getClientSupplier() {
    return imageUrlBuilderProvider.get();
  }

  @Override
  public Cache<CachedData> getCache() {
    return cacheProvider2.get();
  }

  @Override
  public ArticleRepository getDataSource() {
    return articleRepositoryProvider.get();
  }

  @Override
  public TopicRepository getTopicRepository() {
    return topicRepositoryProvider.get();
  }

  @Override
  public MediaApi getMediaApi() {
    // Answered by itemRepositoryProvider, that is, AppComponent.itemRepository().
    return itemRepositoryProvider.get();
  }

  @Override
  public PreferencesRepository getPreferencesRepository() {
    return preferencesRepositoryProvider.get();
  }

  @Override
  public ClubCanRepository getRepository() {
    return clubCanRepositoryProvider.get();
  }

  @Override
  public RemoteItemApi getRemoteItemApi() {
    return remoteItemApiProvider.get();
  }

  @Override
  public ReportRemote getReportRemote() {
    return reportRemoteProvider.get();
  }

  @Override
  public ArticleDataSource getArticleDataSource() {
    return articleDataSourceProvider.get();
  }

  /**
   * Collects the two required inputs. The setters reject null at once through
   * Preconditions.checkNotNull, and build rejects any input that was never set.
   */
  public static final class Builder {
    private ActivityModule uiModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * uiModule is checked first, so a builder with neither input set throws an
     * IllegalStateException naming ActivityModule's canonical class, and one with only a uiModule
     * names AppComponent.
     */
    public HomeComponent build() {
      if (uiModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HomeComponentImpl(this);
    }

    /**
     * Returns this for chaining; a second call replaces the earlier module.
     */
    public Builder setUiModule(ActivityModule uiModule) {
      this.uiModule = Preconditions.checkNotNull(uiModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
