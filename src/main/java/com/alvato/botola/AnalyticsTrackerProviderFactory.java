/*
 * Supplies the AnalyticsTracker binding. Each provide() takes the Application from its provider
 * and passes it to AppModule.provideAnalyticsTracker, which builds a new FirebaseAnalyticsTracker.
 * Nothing is cached here.
 */
package com.alvato.botola;

import android.app.Application;

import com.alvato.botola.util.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsTrackerProviderFactory
  implements Factory
{
  private final Provider<Application> application;
  private final AppModule module;
  
  public AnalyticsTrackerProviderFactory(AppModule paramAppModule, Provider<Application> paramProvider)
  {
    // Asserts run only when the VM has assertions enabled. Otherwise a null argument is stored and
    // only fails as a NullPointerException when provide() runs.
    assert paramAppModule != null;
    this.module = paramAppModule;
    assert paramProvider != null;
    this.application = paramProvider;
  }
  
  public static Factory<AnalyticsTracker> create(AppModule paramAppModule, Provider<Application> paramProvider)
  {
    return new AnalyticsTrackerProviderFactory(paramAppModule, paramProvider);
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public AnalyticsTracker provide()
  {
    return Preconditions.checkNotNull(this.module.provideAnalyticsTracker(this.application.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
