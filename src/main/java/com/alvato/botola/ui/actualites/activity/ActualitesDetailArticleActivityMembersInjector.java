/*
 * Fills the article activity's fields from the providers held here. It first sets four base-class
 * members through BaseAdActivity_MembersInjector helpers, then assigns picasso and presenter
 * directly. The direct assignment works because those two fields are package-private and in the
 * same package. Each provider is asked once per injectMembers call; whether that yields a fresh
 * object depends on the provider.
 */
package com.alvato.botola.ui.actualites.activity;

import com.alvato.botola.Preferences;
import com.alvato.botola.ui.actualites.presenter.ArticleDetailPresenter;
import com.alvato.botola.ui.activity.BaseAdActivity_MembersInjector;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base ad-activity members, then the article page's Picasso and presenter.
 */
public final class ActualitesDetailArticleActivityMembersInjector implements MembersInjector<ActualitesDetailArticleActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ContentContainer> contentContainerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ArticleDetailPresenter> presenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public ActualitesDetailArticleActivityMembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ContentContainer> contentContainerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Picasso> picassoProvider,
      Provider<ArticleDetailPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.contentContainerProvider = contentContainerProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.picassoProvider = picassoProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that builds an injector exactly as the constructor does.
   */
  public static MembersInjector<ActualitesDetailArticleActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ContentContainer> contentContainerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Picasso> picassoProvider,
      Provider<ArticleDetailPresenter> presenterProvider) {
    return new ActualitesDetailArticleActivityMembersInjector(
        navigatorProvider,
        contentContainerProvider,
        analyticsProvider,
        preferencesProvider,
        picassoProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ActualitesDetailArticleActivity instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go in first, then the activity's own two fields; each line calls get() on
    // its provider once.
    BaseAdActivity_MembersInjector.injectComponent(instance, navigatorProvider);
    BaseAdActivity_MembersInjector.injectContainer(instance, contentContainerProvider);
    BaseAdActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseAdActivity_MembersInjector.injectPreferences(instance, preferencesProvider);
    // Direct field writes, so renaming or making these fields private in the activity breaks this
    // class.
    instance.picasso = picassoProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
