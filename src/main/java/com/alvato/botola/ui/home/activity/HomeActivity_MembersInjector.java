/*
 * Dagger members injector that fills a HomeActivity in two stages. It first hands four providers
 * to BaseAdActivity_MembersInjector for the base-class members, then reads the remaining providers
 * and assigns HomeActivity's own fields directly. The settings provider serves both stages: it is
 * passed to injectPreferences and also read for instance.settings. The injector holds only
 * providers, so one instance can be reused across activity instances.
 */
package com.alvato.botola.ui.home.activity;

import com.f2prateek.rx.preferences.Preference;
import com.alvato.botola.Preferences;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.ui.activity.BaseAdActivity_MembersInjector;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.home.presenter.HomePresenter;
import com.alvato.botola.ui.navigation.Navigator;

/**
 * Fills HomeActivity's fields from providers; each provider is read once per call to injectMembers, so every
 * injection gets whatever the provider hands out at that moment.
 */
public final class HomeActivity_MembersInjector implements dagger.MembersInjector<HomeActivity> {
  private final javax.inject.Provider<Navigator> eventBus;
  private final javax.inject.Provider<ContentContainer> drawerPresenter;
  private final javax.inject.Provider<AnalyticsTracker> analytics;
  private final javax.inject.Provider<Preferences> settings;
  private final javax.inject.Provider<Preference<String>> homeSubject;
  private final javax.inject.Provider<Preference<Integer>> badgeCount;
  private final javax.inject.Provider<Preference<Integer>> selectedCount;
  private final javax.inject.Provider<HomePresenter> homePresenter;

  public HomeActivity_MembersInjector(
      javax.inject.Provider<Navigator> eventBus,
      javax.inject.Provider<ContentContainer> drawerPresenter,
      javax.inject.Provider<AnalyticsTracker> analytics,
      javax.inject.Provider<Preferences> settings,
      javax.inject.Provider<Preference<String>> homeSubject,
      javax.inject.Provider<Preference<Integer>> badgeCount,
      javax.inject.Provider<Preference<Integer>> selectedCount,
      javax.inject.Provider<HomePresenter> homePresenter) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, inside injectMembers.
    assert eventBus != null;
    this.eventBus = eventBus;
    assert drawerPresenter != null;
    this.drawerPresenter = drawerPresenter;
    assert analytics != null;
    this.analytics = analytics;
    assert settings != null;
    this.settings = settings;
    assert homeSubject != null;
    this.homeSubject = homeSubject;
    assert badgeCount != null;
    this.badgeCount = badgeCount;
    assert selectedCount != null;
    this.selectedCount = selectedCount;
    assert homePresenter != null;
    this.homePresenter = homePresenter;
  }

  /**
   * Static factory with the same parameter order as the constructor. Order matters because several
   * providers share a type, such as badgeCount and selectedCount, both
   * Provider<Preference<Integer>>, and swapping them would still compile.
   */
  public static dagger.MembersInjector<HomeActivity> create(
      javax.inject.Provider<Navigator> eventBus,
      javax.inject.Provider<ContentContainer> drawerPresenter,
      javax.inject.Provider<AnalyticsTracker> analytics,
      javax.inject.Provider<Preferences> settings,
      javax.inject.Provider<Preference<String>> homeSubject,
      javax.inject.Provider<Preference<Integer>> badgeCount,
      javax.inject.Provider<Preference<Integer>> selectedCount,
      javax.inject.Provider<HomePresenter> homePresenter) {
    return new HomeActivity_MembersInjector(
        eventBus,
        drawerPresenter,
        analytics,
        settings,
        homeSubject,
        badgeCount,
        selectedCount,
        homePresenter);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Fails fast with a descriptive message rather than letting the first field write throw.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before HomeActivity's own fields; the Navigator provider
    // held as eventBus goes to injectComponent and the ContentContainer provider held as
    // drawerPresenter goes to injectContainer.
    BaseAdActivity_MembersInjector.injectComponent(instance, eventBus);
    BaseAdActivity_MembersInjector.injectContainer(instance, drawerPresenter);
    BaseAdActivity_MembersInjector.injectAnalytics(instance, analytics);
    BaseAdActivity_MembersInjector.injectPreferences(instance, settings);
    instance.homeSubject = homeSubject.get();
    instance.badgeCount = badgeCount.get();
    instance.selectedCount = selectedCount.get();
    instance.homePresenter = homePresenter.get();
    instance.settings = settings.get();
  }
}
