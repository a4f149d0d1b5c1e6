/*
 * Assembles the object graph for a CalendarFragment from a ServiceModule and a HomeComponent.
 * initialize builds providers in dependency order. HomeComponent lookups feed a memoized service
 * built from the article data source and a memoized MatchMapper built from the image URL builder
 * and time formatter. A memoized CalendarPresenter is then built from the service, the
 * connectivity checker and the mapper. The resulting members injector fills a fragment with
 * presenter, picasso, navigator, analytics and preferences when inject is called, and the Builder
 * must be given both dependencies before build.
 */
package com.alvato.botola.ui.calendar.di;

import com.alvato.botola.Preferences;
import com.alvato.botola.item.service.CategoryService;
import com.alvato.botola.item.datasource.ArticleDataSource;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.TimeFormatter;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.ui.calendar.di.module.ServiceModule;
import com.alvato.botola.ui.calendar.di.module.ServiceProviderFactory;
import com.alvato.botola.ui.calendar.fragment.CalendarFragment;
import com.alvato.botola.ui.calendar.fragment.CalendarFragment_MembersInjector;
import com.alvato.botola.ui.calendar.model.mapper.MatchMapper;
import com.alvato.botola.ui.calendar.model.mapper.MatchMapper_Factory;
import com.alvato.botola.ui.calendar.presenter.CalendarPresenter;
import com.alvato.botola.ui.calendar.presenter.CalendarPresenterFactory;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.home.injection.HomeComponent;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCalendarFragmentComponent implements CalendarFragmentComponent {
  private Provider<ArticleDataSource> dataSourceProvider;
  private Provider<CategoryService> matchApiProvider;
  private Provider<ConnectivityChecker> connectivityProvider;
  private Provider<ImageUrlBuilder> imageUrlBuilderProvider;
  private Provider<TimeFormatter> timeFormatterProvider;
  private Provider<MatchMapper> matchMapperProvider;
  private Provider<CalendarPresenter> presenterProvider;
  private Provider<Picasso> picassoProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<AnalyticsTracker> analyticsProvider;
  private Provider<Preferences> preferencesProvider;
  private MembersInjector<CalendarFragment> membersInjector;

  private DaggerCalendarFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field is read when it is passed to a later create call, so using
   * a field before it is assigned would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each HomeComponent-backed factory copies builder.homeComponent when it is created and calls
    // the matching getter on every get, with no caching. A null result throws NullPointerException
    // with the message shown, at the time of that get rather than at build.
    this.dataSourceProvider = new Factory<ArticleDataSource>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public ArticleDataSource get() {
        return provideArticleDataSource();
      }

      public ArticleDataSource provideArticleDataSource  () {
        return Preconditions.checkNotNull(
            homeComponent.getArticleDataSource(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Wrapped by dagger.internal.DoubleCheck.provider around the service factory built from serviceModule and the data
    // source.
    this.matchApiProvider = dagger.internal.DoubleCheck.provider(ServiceProviderFactory.create(builder.serviceModule, dataSourceProvider));

    this.connectivityProvider = new Factory<ConnectivityChecker>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public ConnectivityChecker get() {
        return provideConnectivityChecker();
      }

      public ConnectivityChecker provideConnectivityChecker() {
        return    Preconditions.checkNotNull(
            homeComponent.getConnectivityChecker(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageUrlBuilderProvider = new Factory<ImageUrlBuilder>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public ImageUrlBuilder get() {
        return provideImageUrlBuilder();
      }

      public ImageUrlBuilder provideImageUrlBuilder() {
        return    Preconditions.checkNotNull(
            homeComponent.getClientSupplier(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.timeFormatterProvider = new Factory<TimeFormatter>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public TimeFormatter get() {
        return provideTimeFormatter();
      }

      public TimeFormatter provideTimeFormatter() {
        return    Preconditions.checkNotNull(
            homeComponent.getTimeFormatter(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck.provider creates the mapper on the first get and returns that same instance on
    // every later get from this component.
    this.matchMapperProvider = dagger.internal.DoubleCheck.provider(MatchMapper_Factory.create(imageUrlBuilderProvider, timeFormatterProvider));

    // The presenter is memoized the same way, so every CalendarFragment injected through one
    // component instance shares one CalendarPresenter, while separate components each get their
    // own.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(CalendarPresenterFactory.create(matchApiProvider, connectivityProvider, matchMapperProvider));

    this.picassoProvider = new Factory<Picasso>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public Picasso get() {
        return providePicasso();
      }

      public Picasso providePicasso  () {
        return Preconditions.checkNotNull(
            homeComponent.getPicasso(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.navigatorProvider = new Factory<Navigator>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public Navigator get() {
        return provideNavigator();
      }

      public Navigator provideNavigator  () {
        return Preconditions.checkNotNull(
                homeComponent.getNavigator(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.analyticsProvider = new Factory<AnalyticsTracker>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public AnalyticsTracker get() {
        return provideAnalyticsTracker();
      }

      public AnalyticsTracker provideAnalyticsTracker  () {
        return Preconditions.checkNotNull(
                homeComponent.getAnalytics(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    this.preferencesProvider = new Factory<Preferences>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public Preferences get() {
        return providePreferences();
      }

      public Preferences providePreferences  () {
        return  Preconditions.checkNotNull(
                homeComponent.getSettings(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    // Arguments are positional and must stay in the order presenter, picasso, navigator,
    // analytics, preferences that CalendarFragment_MembersInjector.create takes.
    this.membersInjector =  CalendarFragment_MembersInjector.create(
            presenterProvider,
        picassoProvider,
        navigatorProvider,
        analyticsProvider,
            preferencesProvider);
  }

  @Override
  public void inject(CalendarFragment fragment) {
    // Runs the members injector built in initialize; injecting the same or another fragment again
    // reuses the memoized presenter.
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ServiceModule serviceModule;
    private HomeComponent homeComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one fails here with an IllegalStateException
     * naming its class, before initialize runs.
     */
    public CalendarFragmentComponent build() {
      if (serviceModule == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      if (homeComponent == null) {
        throw new IllegalStateException(HomeComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCalendarFragmentComponent(this);
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      // A null argument is rejected at once by checkNotNull instead of surfacing at build.
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder homeComponent(HomeComponent homeComponent) {
      this.homeComponent = Preconditions.checkNotNull(homeComponent);
      return this;
    }
  }
}
