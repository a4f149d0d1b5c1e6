/*
 * Assigns the four injectable fields of BotolaApplication from providers given at construction;
 * the component makes one through create() and calls injectMembers from inject(BotolaApplication)
 * during onCreate.
 */
package com.alvato.botola;

import com.alvato.botola.core.analytics.Analytics;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BotolaApplicationMembersInjector
    implements MembersInjector<BotolaApplication> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Preferences> appModuleProvider;

  public BotolaApplicationMembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Preferences> appModuleProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert appModuleProvider != null;
    this.appModuleProvider = appModuleProvider;
  }

  public static MembersInjector<BotolaApplication> create(
      Provider<Picasso> picassoProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Preferences> appModuleProvider) {
    return new BotolaApplicationMembersInjector(
        picassoProvider, refWatcherProvider, analyticsProvider, appModuleProvider);
  }

  @Override
  public void injectMembers(BotolaApplication instance) {
    // A null target fails at once instead of leaving the fields unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, in the order picasso, refWatcher, analytics, appModule;
    // with the component's DoubleCheck providers a repeated injection hands back the same cached
    // instances.
    instance.picasso = picassoProvider.get();
    instance.refWatcher = refWatcherProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.appModule = appModuleProvider.get();
  }
}
