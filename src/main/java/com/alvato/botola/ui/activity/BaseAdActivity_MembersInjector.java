/*
 * Fills the injectable fields of a BaseAdActivity from four providers. injectMembers rejects a
 * null activity, then assigns component, contentContainer, analytics and preferences in that
 * order, calling each provider once per injection. It can reach the package-private
 * contentContainer field because it shares the activity's package. Each static inject method sets
 * a single field from the provider passed to it, independent of the providers held by an instance.
 * Whether repeated injections receive the same objects depends on the providers.
 */
package com.alvato.botola.ui.activity;

import com.alvato.botola.Preferences;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.navigation.Navigator;

public final class BaseAdActivity_MembersInjector
    implements dagger.MembersInjector<BaseAdActivity> {
  private javax.inject.Provider<Navigator> componentProvider;

  private javax.inject.Provider<ContentContainer> containerProvider;

  private javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private javax.inject.Provider<Preferences> preferencesProvider;

  public BaseAdActivity_MembersInjector(
      javax.inject.Provider<Navigator> componentProvider,
      javax.inject.Provider<ContentContainer> containerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(BaseAdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.component = componentProvider.get();
    // BaseAdActivity.onCreate needs this value to be non-null before it attaches the container.
    instance.contentContainer = containerProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static void injectComponent(
      BaseAdActivity instance, javax.inject.Provider<Navigator> componentProvider) {
    instance.component = componentProvider.get();
  }

  public static void injectContainer(
      BaseAdActivity instance, javax.inject.Provider<ContentContainer> containerProvider) {
    instance.contentContainer = containerProvider.get();
  }

  public static void injectAnalytics(
      BaseAdActivity instance, javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectPreferences(
      BaseAdActivity instance, javax.inject.Provider<Preferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
