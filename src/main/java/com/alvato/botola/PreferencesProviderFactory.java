/*
 * Supplies the Preferences binding. Each provide() takes the Application from its provider and
 * calls AppModule.providePreferences, which returns FirebaseRemoteConfigImpl.create for it. A null
 * result fails with NullPointerException.
 */
package com.alvato.botola;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesProviderFactory
  implements Factory
{
  private final Provider<Application> application;
  private final AppModule module;
  
  public PreferencesProviderFactory(AppModule paramAppModule, Provider<Application> paramProvider)
  {
    assert paramAppModule != null;
    this.module = paramAppModule;
    assert paramProvider != null;
    // Holds the provider, not an Application, so the Application is looked up anew on each
    // provide().
    this.application = paramProvider;
  }
  
  public static Factory<Preferences> create(AppModule paramAppModule, Provider<Application> paramProvider)
  {
    return new PreferencesProviderFactory(paramAppModule, paramProvider);
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public Preferences provide()
  {
    return Preconditions.checkNotNull(this.module.providePreferences(this.application.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
