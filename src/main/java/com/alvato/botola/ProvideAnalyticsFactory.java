/*
 * Dagger factory that obtains Analytics from AppModule.
 */
package com.alvato.botola;

import com.alvato.botola.core.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAnalyticsFactory
    implements Factory<Analytics> {
  private final AppModule module;

  public ProvideAnalyticsFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Analytics get() {
    // Calls provideAnalytics() on every get(); a null result throws NullPointerException, and
    // one-time creation comes only from the component's DoubleCheck wrapper.
    return Preconditions.checkNotNull(
        module.provideAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Analytics> create(AppModule module) {
    return new ProvideAnalyticsFactory(module);
  }
}
