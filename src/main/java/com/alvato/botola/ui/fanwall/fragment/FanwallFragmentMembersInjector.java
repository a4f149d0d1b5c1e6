/*
 * Fills the five injected fields of FanwallFragment from their providers. Each injectMembers call
 * takes one get() from every provider, so whether instances are shared depends on how each
 * provider was built. create is a static factory doing the same as the constructor.
 */
package com.alvato.botola.ui.fanwall.fragment;

import com.alvato.botola.Preferences;
import com.alvato.botola.ui.navigation.Navigator;
import com.alvato.botola.ui.fanwall.presenter.FanwallPresenter;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FanwallFragmentMembersInjector
    implements MembersInjector<FanwallFragment> {
  private final Provider<FanwallPresenter> presenterProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<Preferences> sessionProvider;

  public FanwallFragmentMembersInjector(Provider<FanwallPresenter> presenterProvider, Provider<Picasso> picassoProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<Preferences> sessionProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FanwallFragment> create(Provider<FanwallPresenter> presenterProvider, Provider<Picasso> picassoProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<Preferences> sessionProvider){
    return new FanwallFragmentMembersInjector(presenterProvider, picassoProvider, navigatorProvider, analyticsProvider, sessionProvider);
  }

  @Override
  public void injectMembers(FanwallFragment instance){
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because the fields are non-private and the injector is in the same
    // package.
    instance.presenter = presenterProvider.get();
    instance.picasso = picassoProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.session = sessionProvider.get();
  }

}
