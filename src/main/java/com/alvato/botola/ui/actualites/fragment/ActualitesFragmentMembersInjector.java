/*
 * Fills the articles fragment's five package-private dependency fields from Dagger providers. Each
 * provider is kept from construction, and get is called on it every time injectMembers runs, so a
 * fragment receives whatever each binding supplies at that moment.
 */
package com.alvato.botola.ui.actualites.fragment;

import com.alvato.botola.Preferences;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.ui.actualites.presenter.ArticlesPresenter;
import com.alvato.botola.ui.navigation.Navigator;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActualitesFragmentMembersInjector implements MembersInjector<ActualitesFragment> {
  private final Provider<ArticlesPresenter> presenterProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<Preferences> repositoryProvider;

  public ActualitesFragmentMembersInjector(Provider<ArticlesPresenter> presenterProvider, Provider<Picasso> picassoProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<Preferences> repositoryProvider) {  
    // These null checks are Java assert statements, so they run only when assertions are enabled;
    // otherwise a null provider only fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ActualitesFragment> create(Provider<ArticlesPresenter> presenterProvider, Provider<Picasso> picassoProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<Preferences> repositoryProvider) {  
      return new ActualitesFragmentMembersInjector(presenterProvider, picassoProvider, navigatorProvider, analyticsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ActualitesFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if a provider throws, the fields before it stay set and
    // the rest stay null.
    instance.presenter = presenterProvider.get();
    instance.picasso = picassoProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.repository = repositoryProvider.get();
  }
}
