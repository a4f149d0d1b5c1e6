/*
 * Builds and holds the object graph for the article detail screen from three inputs: an
 * ActualitesModule, an ActivityModule and an AppComponent. The Builder must receive all three
 * before build() succeeds, and the private constructor then wires every provider in one pass.
 * Application-wide objects are fetched from the AppComponent again on each request. The activity,
 * the article detail interactor and its presenter are cached once per component instance. inject()
 * hands the navigator, content container, analytics, preferences, Picasso and presenter providers
 * to the activity's members injector, and the getters expose four of those providers directly.
 */
package com.alvato.botola.ui.actualites.injection.component;

import android.app.Activity;

import com.f2prateek.rx.preferences.Preference;
import com.alvato.botola.AppComponent;
import com.alvato.botola.Preferences;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.domain.articles.interactor.ArticleDetailInteractor;
import com.alvato.botola.article.repository.ArticleRepository;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.ui.actualites.activity.ActualitesDetailArticleActivity;
import com.alvato.botola.ui.actualites.activity.ActualitesDetailArticleActivityMembersInjector;
import com.alvato.botola.ui.actualites.provider.ActualitesModule;
import com.alvato.botola.ui.actualites.provider.ArticleDetailPresenterFactory;
import com.alvato.botola.ui.actualites.provider.ArticleDetailInteractorFactory;
import com.alvato.botola.ui.actualites.presenter.ArticleDetailPresenter;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.injection.activity.ActivityModule;
import com.alvato.botola.ui.injection.activity.ActivityModuleFactory;
import com.alvato.botola.ui.navigation.Navigator;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerActualitesDetailArticleComponent implements ActualitesDetailArticleComponent {
  private Provider<Activity> activityProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<AnalyticsTracker> analyticsProvider;

  private Provider<Preferences> preferencesProvider;

  /**
   * Resolved from the app component's playerStream(); within this class it is read only by
   * getLazyCache().
   */
  private Provider<Preference<FanwallItem>> observableProvider;

  private Provider<ContentContainer> contentContainerProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * A DoubleCheck wrapper, so the interactor is created on the first get() and the same instance
   * is returned afterwards.
   */
  private Provider<ArticleDetailInteractor> filterRepositoryProvider;

  private Provider<ArticleDetailPresenter> presenterProvider;

  /**
   * Assigned last in initialize(), because it captures the provider fields as they are at that
   * moment; an earlier assignment would capture null providers.
   */
  private MembersInjector<ActualitesDetailArticleActivity>
      actualitesDetailArticleActivityMembersInjector;

  /**
   * Only reachable through Builder.build(), which has already checked that all three inputs are
   * set.
   */
  private DaggerActualitesDetailArticleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order, since each wrapper receives provider fields that must
   * already be non-null: the article repository comes before the interactor, the interactor before
   * the presenter, and all of them before the members injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the module's activity, so repeated get() calls within this component
    // return the one instance.
    this.activityProvider = DoubleCheck.provider(ActivityModuleFactory.create(builder.activityModule));

    // Each anonymous Factory copies builder.appComponent into its own final field here and
    // forwards every get() to the app component without caching, so callers receive whatever the
    // app component supplies at that call.
    this.navigatorProvider = new Factory<Navigator>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Navigator get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the app
        // component returns null, so a missing binding fails at the lookup rather than later
        // inside the activity.
        return Preconditions.checkNotNull(
            appComponent.navigator(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.analyticsProvider = new Factory<AnalyticsTracker>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNull(
            appComponent.analytics(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.preferencesProvider = new Factory<Preferences>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Preferences get() {
        return Preconditions.checkNotNull(
            appComponent.preferences(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.observableProvider = new Factory<Preference<FanwallItem>>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Preference<FanwallItem> get() {
        return Preconditions.checkNotNull(
            appComponent.playerStream(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.contentContainerProvider = new Factory<ContentContainer>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ContentContainer get() {
        return Preconditions.checkNotNull(
            appComponent.contentContainer(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.picassoProvider = new Factory<Picasso>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Picasso get() {
        return Preconditions.checkNotNull(
            appComponent.picasso(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.articleRepositoryProvider = new Factory<ArticleRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ArticleRepository get() {
        return Preconditions.checkNotNull(
            appComponent.articleRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Memoized per component instance: the module's interactor is created on the first get() and
    // reused afterwards, and a newly built component starts with an empty cache.
    this.filterRepositoryProvider = DoubleCheck.provider(
        ArticleDetailInteractorFactory.create(builder.actualitesModule, articleRepositoryProvider));

    // The presenter is memoized on top of the memoized interactor, so every injection through one
    // component receives the same presenter backed by the same interactor.
    this.presenterProvider = DoubleCheck.provider(
        ArticleDetailPresenterFactory.create(builder.actualitesModule, filterRepositoryProvider));

    // Argument order must match the parameter order of the members injector's create method.
    this.actualitesDetailArticleActivityMembersInjector =
        ActualitesDetailArticleActivityMembersInjector.create(
            navigatorProvider,
            contentContainerProvider,
            analyticsProvider,
            preferencesProvider,
            picassoProvider,
            presenterProvider);
  }

  /**
   * These getters delegate straight to their providers, so each call performs a fresh lookup on
   * the app component rather than returning a cached value.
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
    return observableProvider.get();
  }

  /**
   * Sets the activity's injected members from the providers captured in initialize(). Calling it
   * again re-queries the uncached providers but reuses the same presenter.
   */
  @Override
  public void inject(ActualitesDetailArticleActivity activity) {
    actualitesDetailArticleActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the three required inputs. Each setter rejects null at once with a
   * NullPointerException and returns the builder for chaining, and a repeated setter call replaces
   * the earlier value.
   */
  public static final class Builder {
    private ActualitesModule actualitesModule;

    private AppComponent appComponent;

    private ActivityModule activityModule;

    private Builder() {}

    /**
     * Checks the inputs in a fixed order and reports only the first one missing; for example, with
     * nothing set the exception names ActivityModule even though the other two are also absent.
     */
    public ActualitesDetailArticleComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (actualitesModule == null) {
        throw new IllegalStateException(ActualitesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed in, and its fields are read once while initialize() runs.
      return new DaggerActualitesDetailArticleComponent(this);
    }

    public Builder setActualitesModule(ActualitesModule actualitesModule) {
      this.actualitesModule = Preconditions.checkNotNull(actualitesModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
