/*
 * Fills a LoginActivity's injected fields from five providers. injectMembers first hands four
 * providers to the base-activity injector for the inherited fields, then sets presenter, tracker
 * and settings directly. trackerProvider and settingsProvider therefore serve both levels, and
 * whether each get returns a fresh or a shared object depends on the provider.
 */
package com.alvato.botola.ui.login.activity;

import dagger.MembersInjector;

import com.alvato.botola.Preferences;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.ui.login.facebook.FacebookLoginPresenter;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The names do not match the types: networkProvider yields the Navigator and navigatorProvider
   * yields the ContentContainer.
   */
  private final Provider<Navigator> networkProvider;

  private final Provider<ContentContainer> navigatorProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<Preferences> settingsProvider;

  private final Provider<FacebookLoginPresenter> presenterProvider;

  public LoginActivityMembersInjector(
      Provider<Navigator> networkProvider,
      Provider<ContentContainer> navigatorProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<Preferences> settingsProvider,
      Provider<FacebookLoginPresenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and surfaces only when it is used.
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<Navigator> networkProvider,
      Provider<ContentContainer> navigatorProvider,
      Provider<AnalyticsTracker> trackerProvider,
      Provider<Preferences> settingsProvider,
      Provider<FacebookLoginPresenter> presenterProvider) {
    return new LoginActivityMembersInjector(
        networkProvider, navigatorProvider, trackerProvider, settingsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity is rejected up front, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.alvato.botola.ui.activity.BaseAdActivity_MembersInjector.injectComponent(
        instance, networkProvider);
    com.alvato.botola.ui.activity.BaseAdActivity_MembersInjector.injectContainer(
        instance, navigatorProvider);
    com.alvato.botola.ui.activity.BaseAdActivity_MembersInjector.injectAnalytics(
        instance, trackerProvider);
    com.alvato.botola.ui.activity.BaseAdActivity_MembersInjector.injectPreferences(
        instance, settingsProvider);
    // The subclass fields are set after the inherited ones, so they are still unset while base
    // injection runs.
    instance.presenter = presenterProvider.get();
    instance.tracker = trackerProvider.get();
    instance.settings = settingsProvider.get();
  }
}
