/*
 * Supplies TimeFormatter. Each provide() takes the Application from its provider, and
 * AppModule.provideTimeFormatter builds a new AppTimeFormatter from its Resources. A null result
 * fails with NullPointerException.
 */
package com.alvato.botola;

import android.app.Application;

import com.alvato.botola.preferences.util.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimeFormatterProviderFactory
  implements Factory
{
  private final Provider<Application> application;
  private final AppModule module;
  
  public TimeFormatterProviderFactory(AppModule paramAppModule, Provider<Application> paramProvider)
  {
    assert paramAppModule != null;
    this.module = paramAppModule;
    assert paramProvider != null;
    this.application = paramProvider;
  }
  
  public static Factory<TimeFormatter> create(AppModule paramAppModule, Provider<Application> paramProvider)
  {
    return new TimeFormatterProviderFactory(paramAppModule, paramProvider);
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  /**
   * Every call yields a new AppTimeFormatter, because the module constructs one each time.
   */
  public TimeFormatter provide()
  {
    return Preconditions.checkNotNull(this.module.provideTimeFormatter(this.application.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
