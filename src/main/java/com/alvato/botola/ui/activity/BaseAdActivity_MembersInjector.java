package com.alvato.botola.ui.activity;

import com.alvato.botola.Preferences;
import com.alvato.botola.analytics.tracker.AnalyticsTracker;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.navigation.Navigator;

public final class BaseAdActivity_MembersInjector
    implements a.a_2<BaseAdActivity> {
  private javax.a.a_2<Navigator> componentProvider;

  private javax.a.a_2<ContentContainer> containerProvider;

  private javax.a.a_2<AnalyticsTracker> analyticsProvider;

  private javax.a.a_2<Preferences> preferencesProvider;

  @Override
  public void a(BaseAdActivity instance) {
    // Fails fast on null instead of a later field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.component = componentProvider.get();
    instance.contentContainer = containerProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static void injectComponent(
      BaseAdActivity instance, javax.a.a_2<Navigator> componentProvider) {
    instance.component = componentProvider.get();
  }

  public static void injectContainer(
      BaseAdActivity instance, javax.a.a_2<ContentContainer> containerProvider) {
    instance.contentContainer = containerProvider.get();
  }

  public static void injectAnalytics(
      BaseAdActivity instance, javax.a.a_2<AnalyticsTracker> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectPreferences(
      BaseAdActivity instance, javax.a.a_2<Preferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
