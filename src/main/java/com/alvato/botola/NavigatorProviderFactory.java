/*
 * Supplies Navigator: provide() fetches Preferences from its provider and AppModule.provideRouter
 * wraps them in a new Navigator. A null result is rejected with NullPointerException.
 */
package com.alvato.botola;

import com.alvato.botola.ui.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigatorProviderFactory
  implements Factory
{
  private final AppModule module;
  private final Provider<Preferences> preferences;
  
  public NavigatorProviderFactory(AppModule paramAppModule, Provider<Preferences> paramProvider)
  {
    assert paramAppModule != null;
    this.module = paramAppModule;
    assert paramProvider != null;
    this.preferences = paramProvider;
  }
  
  public static Factory<Navigator> create(AppModule paramAppModule, Provider<Preferences> paramProvider)
  {
    return new NavigatorProviderFactory(paramAppModule, paramProvider);
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  /**
   * Each call constructs a new Navigator, because provideRouter uses new every time.
   */
  public Navigator provide()
  {
    return Preconditions.checkNotNull(this.module.provideRouter(this.preferences.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
