/*
 * Dagger's members injector for CalendarFragment. It holds one provider per injectable field, and
 * injectMembers pulls a value from each provider and writes it straight into the fragment's
 * package-private fields. One injector may be applied to any number of fragments; each injection
 * calls get() again, so whether fragments share instances is up to the providers.
 */
package com.alvato.botola.ui.calendar.fragment;

import com.alvato.botola.Preferences;
import com.alvato.botola.ui.calendar.presenter.CalendarPresenter;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets CalendarFragment's presenter, Picasso, navigator, analytics and preferences fields.
 */
public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<CalendarPresenter> presenterProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<Preferences> preferencesProvider;

  public CalendarFragment_MembersInjector(
      Provider<CalendarPresenter> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<Preferences> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<CalendarPresenter> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<Preferences> preferencesProvider) {
    return new CalendarFragment_MembersInjector(
        presenterProvider, picassoProvider, navigatorProvider, analyticsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // A null fragment fails at once with a NullPointerException rather than partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes need the fields to be non-private and this class to share the fragment's
    // package.
    instance.presenter = presenterProvider.get();
    instance.picasso = picassoProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
