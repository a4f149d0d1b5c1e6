/*
 * Injects a DetailMatchActivity's fields from six providers. The four base-class injections are
 * delegated to static BaseAdActivity_MembersInjector helpers, and after them presenter, picasso
 * and session are set by calling get on their providers. The constructor and create both take the
 * providers by position, in the order navigator, container, analytics, preferences, presenter,
 * picasso, which is not the order the fields are declared in.
 */
package com.alvato.botola.ui.calendar.activity;

import com.alvato.botola.Preferences;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.activity.BaseAdActivity_MembersInjector;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.ui.calendar.presenter.MatchDetailPresenter;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailMatchActivityMembersInjector implements MembersInjector<DetailMatchActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ContentContainer> containerProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<MatchDetailPresenter> presenterProvider;
  private final Provider<Preferences> preferencesProvider;
  private final Provider<Picasso> picassoProvider;



  public DetailMatchActivityMembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ContentContainer> containerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MatchDetailPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when get is called on it.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert containerProvider != null;
    this.containerProvider = containerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<DetailMatchActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ContentContainer> containerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MatchDetailPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    return new DetailMatchActivityMembersInjector(
        navigatorProvider, containerProvider, analyticsProvider,preferencesProvider, presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(DetailMatchActivity instance) {
    // Rejects a null activity before any field is touched, so injection never stops halfway.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then this class's own fields.
    BaseAdActivity_MembersInjector.injectComponent(instance, navigatorProvider);
    BaseAdActivity_MembersInjector.injectContainer(instance, containerProvider);
    BaseAdActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseAdActivity_MembersInjector.injectPreferences(instance, preferencesProvider);
    instance.presenter = presenterProvider.get();
    instance.picasso = picassoProvider.get();
    // preferencesProvider is asked again here after injectPreferences used it, so session holds
    // the result of a second, separate get.
    instance.session = preferencesProvider.get();
  }


}
