package com.alvato.botola.ui.home.activity;

import com.a.a.a.e;
import com.alvato.botola.Preferences;
import com.alvato.botola.core.analytics.AnalyticsTracker;
import com.alvato.botola.ui.activity.BaseAdActivity_MembersInjector;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.home.presenter.HomePresenter;
import com.alvato.botola.ui.navigation.Navigator;

/**
 * Fills HomeActivity's fields from providers; each provider is read once per call to a, so every
 * injection gets whatever the provider hands out at that moment.
 */
public final class HomeActivity_MembersInjector implements a.a_2<HomeActivity> {
  private final javax.a.a_2<Navigator> eventBus;
  private final javax.a.a_2<ContentContainer> drawerPresenter;
  private final javax.a.a_2<AnalyticsTracker> analytics;
  private final javax.a.a_2<Preferences> settings;
  private final javax.a.a_2<e<String>> homeSubject;
  private final javax.a.a_2<e<Integer>> badgeCount;
  private final javax.a.a_2<e<Integer>> selectedCount;
  private final javax.a.a_2<HomePresenter> homePresenter;

  public HomeActivity_MembersInjector(
      javax.a.a_2<Navigator> eventBus,
      javax.a.a_2<ContentContainer> drawerPresenter,
      javax.a.a_2<AnalyticsTracker> analytics,
      javax.a.a_2<Preferences> settings,
      javax.a.a_2<e<String>> homeSubject,
      javax.a.a_2<e<Integer>> badgeCount,
      javax.a.a_2<e<Integer>> selectedCount,
      javax.a.a_2<HomePresenter> homePresenter) {
    // These asserts only run when assertions are enabled, so a null provider may otherwise surface
    // later, at injection time.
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

  public static a.a_2<HomeActivity> create(
      javax.a.a_2<Navigator> eventBus,
      javax.a.a_2<ContentContainer> drawerPresenter,
      javax.a.a_2<AnalyticsTracker> analytics,
      javax.a.a_2<Preferences> settings,
      javax.a.a_2<e<String>> homeSubject,
      javax.a.a_2<e<Integer>> badgeCount,
      javax.a.a_2<e<Integer>> selectedCount,
      javax.a.a_2<HomePresenter> homePresenter) {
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
  public void a(HomeActivity instance) {
    // Injecting into null fails at once instead of partway through the field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set first, then the fields declared on HomeActivity.
    BaseAdActivity_MembersInjector.injectComponent(instance, eventBus);
    BaseAdActivity_MembersInjector.injectContainer(instance, drawerPresenter);
    BaseAdActivity_MembersInjector.injectAnalytics(instance, analytics);
    BaseAdActivity_MembersInjector.injectPreferences(instance, settings);
    instance.homeSubject = homeSubject.get();
    instance.badgeCount = badgeCount.get();
    instance.selectedCount = selectedCount.get();
    instance.homePresenter = homePresenter.get();
    // The settings provider is read twice, once for the base class field and once here, so both
    // fields come from the same provider.
    instance.settings = settings.get();
  }
}
