/*
 * Dagger members injector for ClubChoiceActivity. It hands the navigator, container, analytics and
 * preferences providers to BaseAdActivity_MembersInjector for the base-class members, then reads
 * the ListPresenter and Picasso providers once each and assigns them to the activity's fields.
 * ClubChoiceActivity.onCreate uses both presenter and picasso, so injectMembers must run before
 * that code.
 */
package com.alvato.botola.ui.lancement.acitvity;

import com.alvato.botola.Preferences;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.ui.activity.BaseAdActivity_MembersInjector;
import com.alvato.botola.ui.base.ContentContainer;
import com.alvato.botola.ui.lancement.presenter.ListPresenter;
import com.alvato.botola.ui.navigation.Navigator;
import com.squareup.picasso.Picasso;

public final class ClubChoiceActivity_MembersInjector implements dagger.MembersInjector<ClubChoiceActivity> {
  private final javax.inject.Provider<Navigator> navigatorProvider;
  private final javax.inject.Provider<ContentContainer> containerProvider;
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
  private final javax.inject.Provider<Preferences> preferencesProvider;
  private final javax.inject.Provider<ListPresenter> presenterProvider;
  private final javax.inject.Provider<Picasso> picassoProvider;

  public ClubChoiceActivity_MembersInjector(
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<ContentContainer> containerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<ListPresenter> presenterProvider,
      javax.inject.Provider<Picasso> picassoProvider) {
    // These null checks only take effect with assertions enabled; otherwise a null provider is
    // stored and fails later, when injectMembers calls it.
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

  /**
   * Static entry point with the constructor's exact parameter order; the six providers have
   * distinct types, so a swapped argument fails to compile.
   */
  public static dagger.MembersInjector<ClubChoiceActivity> create(
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<ContentContainer> containerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<ListPresenter> presenterProvider,
      javax.inject.Provider<Picasso> picassoProvider) {
    return new ClubChoiceActivity_MembersInjector(
        navigatorProvider,
        containerProvider,
        analyticsProvider,
        preferencesProvider,
        presenterProvider,
        picassoProvider);
  }

  @Override
  public void injectMembers(ClubChoiceActivity instance) {
    // A null activity is rejected with a NullPointerException that carries a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first, then the activity's own fields. Each provider's get is called
    // at this moment, so a new injection may receive different objects if the provider does not
    // cache.
    BaseAdActivity_MembersInjector.injectComponent(instance, navigatorProvider);
    BaseAdActivity_MembersInjector.injectContainer(instance, containerProvider);
    BaseAdActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseAdActivity_MembersInjector.injectPreferences(instance, preferencesProvider);
    instance.presenter = presenterProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
