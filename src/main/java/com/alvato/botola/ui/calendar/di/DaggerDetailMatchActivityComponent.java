/*
 * Assembles the object graph for a DetailMatchActivity from an ActivityModule, a DataModule and an
 * AppComponent. initialize wraps each AppComponent getter in an uncached factory and builds three
 * memoized objects on top of them. These are the activity from the module, an ItemService from the
 * data module and article data source, and a MatchMapper from the data module, image URL builder
 * and time formatter. The service and mapper feed a memoized MatchDetailPresenter, which the
 * members injector hands to the activity along with navigator, container, analytics, preferences
 * and picasso. The component also exposes navigator, analytics, settings and a FanwallItem
 * preference to satisfy ActivityComponent.
 */
package com.alvato.botola.ui.calendar.di;

import android.app.Activity;

import com.f2prateek.rx.preferences.Preference;
import com.alvato.botola.AppComponent;
import com.alvato.botola.Preferences;
import com.alvato.botola.item.service.ItemService;
import com.alvato.botola.item.datasource.ArticleDataSource;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.TimeFormatter;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.injection.activity.ActivityModule;
import com.alvato.botola.ui.injection.activity.ActivityModuleFactory;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.ui.calendar.activity.DetailMatchActivity;
import com.alvato.botola.ui.calendar.activity.DetailMatchActivityMembersInjector;
import com.alvato.botola.ui.calendar.di.module.MatchMapperProviderFactory;
import com.alvato.botola.ui.calendar.di.module.DataModule;
import com.alvato.botola.ui.calendar.di.module.MatchApiProviderFactory;
import com.alvato.botola.ui.calendar.model.mapper.MatchMapper;
import com.alvato.botola.ui.calendar.presenter.MatchDetailPresenter;
import com.alvato.botola.ui.calendar.presenter.MatchDetailPresenterFactory;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerDetailMatchActivityComponent implements DetailMatchActivityComponent {
  private Provider<Activity> activityProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<AnalyticsTracker> analyticsProvider;
  /**
   * Read only by getLazyCache; no field of the injected activity comes from it.
   */
  private Provider<Preference<FanwallItem>> lazyCacheProvider;
  private Provider<Preferences> preferencesProvider;
  private Provider<ContentContainer> containerProvider;
  private Provider<ArticleDataSource> dataSourceProvider;
  private Provider<ItemService> matchApiProvider;

  private Provider<ImageUrlBuilder> imageUrlBuilderProvider;
  private Provider<TimeFormatter> timeFormatterProvider;
  private Provider<MatchMapper> repositoryProvider;
  private Provider<MatchDetailPresenter> presenterProvider;
  private Provider<Picasso> picassoProvider;
  private MembersInjector<DetailMatchActivity> membersInjector;

  private DaggerDetailMatchActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Memoized, so every get from this component returns the same Activity from the module.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityModuleFactory.create(builder.activityModule));

    // Like the other AppComponent-backed factories, it keeps builder.appComponent and calls its
    // getter again on every get; a null result throws NullPointerException with the given message
    // at that moment.
    this.navigatorProvider = new Factory<Navigator>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Navigator get() {
        return provideNavigator();
      }

      public Navigator provideNavigator() {
        return Preconditions.checkNotNull(
            appComponent.navigator(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.analyticsProvider = new Factory<AnalyticsTracker>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AnalyticsTracker get() {
        return provideAnalyticsTracker();
      }

      public AnalyticsTracker provideAnalyticsTracker() {
        return Preconditions.checkNotNull(
            appComponent.analytics(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.preferencesProvider = new Factory<Preferences>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Preferences get() {
        return providePreferences();
      }

      public Preferences providePreferences() {
        return Preconditions.checkNotNull(
                appComponent.preferences(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.lazyCacheProvider = new Factory<Preference<FanwallItem>>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Preference<FanwallItem>get() {
        return provideLazyCache();
      }

      public Preference<FanwallItem> provideLazyCache() {
        return Preconditions.checkNotNull(
            appComponent.playerStream(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.containerProvider = new Factory<ContentContainer>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ContentContainer get() {
        return provideContainer();
      }

      public ContentContainer provideContainer() {
        return Preconditions.checkNotNull(appComponent.contentContainer(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.dataSourceProvider = new Factory<ArticleDataSource>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ArticleDataSource get() {
        return provideArticleDataSource();
      }

      public ArticleDataSource provideArticleDataSource() {
        return Preconditions.checkNotNull(
            appComponent.articleDataSource(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // builder.dataModule cannot be null here, because build creates a default one when none was
    // set.
    this.matchApiProvider = dagger.internal.DoubleCheck.provider(MatchApiProviderFactory.create(builder.dataModule, dataSourceProvider));

    this.imageUrlBuilderProvider = new Factory<ImageUrlBuilder>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageUrlBuilder get() {
        return provideImageUrlBuilder();
      }

      public ImageUrlBuilder provideImageUrlBuilder() {
        return Preconditions.checkNotNull(appComponent.imageUrlBuilder(),
            "Cannot return null from a non-@Nullable component method");
      }
    };


    this.timeFormatterProvider = new Factory<TimeFormatter>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public TimeFormatter get() {
        return provideTimeFormatter();
      }

      public TimeFormatter provideTimeFormatter() {
        return Preconditions.checkNotNull(appComponent.timeFormatter(),
            "Cannot return null from a non-@Nullable component method");
      }
    };


    // repositoryProvider yields a MatchMapper, built once per component from the data module and
    // the image URL and time formatting providers.
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(MatchMapperProviderFactory.create(builder.dataModule, imageUrlBuilderProvider, timeFormatterProvider));

    // Memoized: further gets from the same component return the same presenter.
    // DetailMatchActivity.inject builds a new component on each call, so each such call gets a new
    // presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(MatchDetailPresenterFactory.create(matchApiProvider, repositoryProvider));

    this.picassoProvider = new Factory<Picasso>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Picasso get() {
        return providePicasso();
      }

      public Picasso providePicasso() {
        return Preconditions.checkNotNull(
            appComponent.picasso(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The order matches DetailMatchActivityMembersInjector's constructor, with preferences before
    // presenter.
    this.membersInjector = DetailMatchActivityMembersInjector.create(
        navigatorProvider,
        containerProvider,
        analyticsProvider,
        preferencesProvider,
        presenterProvider,
        picassoProvider);
  }

  /**
   * These getters satisfy ActivityComponent and go through the uncached factories, so each call
   * asks the AppComponent afresh.
   */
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
    return preferencesProvider.get();
  }

  @Override
  public Preference<FanwallItem> getLazyCache() {
    return lazyCacheProvider.get();
  }

  @Override
  public void inject(DetailMatchActivity activity) {
    // Fills presenter, picasso, session and the base-class fields of the given activity.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private DataModule dataModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * activityModule and appComponent are required and throw IllegalStateException when unset;
     * dataModule is optional and falls back to a new DataModule.
     */
    public DetailMatchActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The Builder has no dataModule setter, so this default is the DataModule every component
      // from this Builder receives.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailMatchActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Nulls are rejected here by checkNotNull, before build is reached.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
