/*
 * Exposes the application held by AppModule as the Application binding. provide() returns that one
 * stored instance on every call and throws NullPointerException if it is null.
 */
package com.alvato.botola;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationProviderFactory
  implements Factory
{
  private final AppModule module;
  
  public ApplicationProviderFactory(AppModule paramAppModule)
  {
    assert paramAppModule != null;
    this.module = paramAppModule;
  }
  
  public static Factory<Application> create(AppModule paramAppModule)
  {
    return new ApplicationProviderFactory(paramAppModule);
  }
  
  /**
   * The raw Factory's get() returns Object; typed callers use provide().
   */
  @Override
  public Object get()
  {
    return provide();
  }
  
  public Application provide()
  {
    return Preconditions.checkNotNull(this.module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
