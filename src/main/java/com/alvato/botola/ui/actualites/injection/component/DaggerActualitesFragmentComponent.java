/*
 * Builds and holds the object graph for the news list fragment from a FilterPresenterModule and a
 * HomeComponent, both required by the Builder. Most objects are fetched from the home component on
 * each request, while the article mapper, the article list interactor and the ArticlesPresenter
 * are memoized once per component. Data flows in layers: the time formatter and image URL builder
 * feed the mapper; the repository, topic repository, mapper and cache feed the interactor; and the
 * interactor and connectivity checker feed the presenter. inject() passes the presenter together
 * with the Picasso, navigator, analytics and preferences providers to the fragment's members
 * injector.
 */
package com.alvato.botola.ui.actualites.injection.component;

import com.alvato.botola.Preferences;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;
import com.alvato.botola.articles.filter.repository.ArticleListInteractor;
import com.alvato.botola.article.mapper.ArticleMapper;
import com.alvato.botola.article.mapper.ArticleMapperProvider;
import com.alvato.botola.article.repository.ArticleRepository;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.TimeFormatter;
import com.alvato.botola.preferences.util.topic.TopicRepository;
import com.alvato.botola.ui.actualites.fragment.ActualitesFragment;
import com.alvato.botola.ui.actualites.fragment.ActualitesFragmentMembersInjector;
import com.alvato.botola.ui.actualites.provider.ArticlesUseCaseFactory;
import com.alvato.botola.ui.actualites.provider.FilterPresenterFactory;
import com.alvato.botola.ui.actualites.provider.FilterPresenterModule;
import com.alvato.botola.ui.actualites.presenter.ArticlesPresenter;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.home.injection.HomeComponent;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerActualitesFragmentComponent implements ActualitesFragmentComponent {
  private Provider<ArticleRepository> repositoryProvider;

  private Provider<TopicRepository> topicRepositoryProvider;

  private Provider<TimeFormatter> timeFormatterProvider;

  private Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  /**
   * Memoized, so every lookup through this component shares one mapper built from the time
   * formatter and image URL builder providers.
   */
  private Provider<ArticleMapper> articleMapperProvider;

  private Provider<Cache<CachedData>> cacheProvider;

  /**
   * Memoized, so the presenter and any other consumer within this component share one interactor.
   */
  private Provider<ArticleListInteractor> articleListInteractorProvider;

  private Provider<ConnectivityChecker> connectivityCheckerProvider;

  /**
   * The members injector receives this wrapper, so every fragment injected through the same
   * component gets the same presenter.
   */
  private Provider<ArticlesPresenter> articlesPresenterProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<AnalyticsTracker> analyticsProvider;

  private Provider<Preferences> preferencesProvider;

  /**
   * Assigned last, after all five providers it needs exist; assigning it earlier would capture
   * null fields.
   */
  private MembersInjector<ActualitesFragment> actualitesFragmentMembersInjector;

  /**
   * Only reachable through Builder.build(), which has already checked that both inputs are set.
   */
  private DaggerActualitesFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each wrapper captures provider fields by value. The mapper needs the
   * formatter and URL builder providers, the interactor needs the repository, topic, mapper and
   * cache providers, and the presenter needs the interactor and connectivity checker, so each must
   * be assigned before it is used.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous Factory copies builder.homeComponent into a final field and asks the home
    // component anew on every get(), with no caching.
    this.repositoryProvider = new Factory<ArticleRepository>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public ArticleRepository get() {
        // Throws a NullPointerException with this message if the home component returns null, so a
        // missing binding fails at the lookup.
        return Preconditions.checkNotNull(
            homeComponent.getDataSource(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.topicRepositoryProvider = new Factory<TopicRepository>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public TopicRepository get() {
        return Preconditions.checkNotNull(
            homeComponent.getTopicRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.timeFormatterProvider = new Factory<TimeFormatter>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public TimeFormatter get() {
        return Preconditions.checkNotNull(
            homeComponent.getTimeFormatter(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // ImageUrlBuilder is supplied through the home component's getClientSupplier() method.
    this.imageUrlBuilderProvider = new Factory<ImageUrlBuilder>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public ImageUrlBuilder get() {
        return Preconditions.checkNotNull(
            homeComponent.getClientSupplier(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck makes the mapper a single instance per component, created on the first get().
    this.articleMapperProvider = DoubleCheck.provider(
        ArticleMapperProvider.create(timeFormatterProvider, imageUrlBuilderProvider));

    this.cacheProvider = new Factory<Cache<CachedData>>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public Cache<CachedData> get() {
        return Preconditions.checkNotNull(
            homeComponent.getCache(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Memoized per component: the module creates one interactor from the repository, topic, mapper
    // and cache providers, and later get() calls return that same instance.
    this.articleListInteractorProvider = DoubleCheck.provider(
        ArticlesUseCaseFactory.create(
            builder.filterPresenterModule,
            repositoryProvider,
            topicRepositoryProvider,
            articleMapperProvider,
            cacheProvider));

    this.connectivityCheckerProvider = new Factory<ConnectivityChecker>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public ConnectivityChecker get() {
        return Preconditions.checkNotNull(
            homeComponent.getConnectivityChecker(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Memoized on top of the memoized interactor, so the presenter and its interactor stay paired
    // for the life of the component.
    this.articlesPresenterProvider = DoubleCheck.provider(
        FilterPresenterFactory.create(
            builder.filterPresenterModule,
            articleListInteractorProvider,
            connectivityCheckerProvider));

    this.picassoProvider = new Factory<Picasso>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public Picasso get() {
        return Preconditions.checkNotNull(
            homeComponent.getPicasso(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.navigatorProvider = new Factory<Navigator>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public Navigator get() {
        return Preconditions.checkNotNull(
            homeComponent.getNavigator(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.analyticsProvider = new Factory<AnalyticsTracker>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNull(
            homeComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.preferencesProvider = new Factory<Preferences>() {
      private final HomeComponent homeComponent = builder.homeComponent;

      @Override
      public Preferences get() {
        return Preconditions.checkNotNull(
            homeComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Argument order must match the parameter order of ActualitesFragmentMembersInjector.create.
    this.actualitesFragmentMembersInjector =
        ActualitesFragmentMembersInjector.create(
            articlesPresenterProvider,
            picassoProvider,
            navigatorProvider,
            analyticsProvider,
            preferencesProvider);
  }

  /**
   * Fills the fragment's injected members. Repeated calls reuse the memoized presenter but
   * re-query the home component for Picasso, the navigator, analytics and preferences.
   */
  @Override
  public void inject(ActualitesFragment fragment) {
    actualitesFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs; each setter returns the builder for chaining.
   */
  public static final class Builder {
    private FilterPresenterModule filterPresenterModule;

    private HomeComponent homeComponent;

    private Builder() {}

    /**
     * Reports only the first input missing; for example, with neither set, the message names
     * FilterPresenterModule.
     */
    public ActualitesFragmentComponent build() {
      if (filterPresenterModule == null) {
        throw new IllegalStateException(
            FilterPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (homeComponent == null) {
        throw new IllegalStateException(HomeComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActualitesFragmentComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException, and a second call replaces the earlier
     * module.
     */
    public Builder filterPresenterModule(FilterPresenterModule filterPresenterModule) {
      this.filterPresenterModule = Preconditions.checkNotNull(filterPresenterModule);
      return this;
    }

    /**
     * Rejects null immediately; the component copies this value into each factory while
     * initialize() runs.
     */
    public Builder homeComponent(HomeComponent homeComponent) {
      this.homeComponent = Preconditions.checkNotNull(homeComponent);
      return this;
    }
  }
}
