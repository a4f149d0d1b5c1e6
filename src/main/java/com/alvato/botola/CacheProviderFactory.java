/*
 * Supplies Cache<CachedData> with no dependencies. Each provide() asks AppModule.provideCache,
 * which returns CacheHolder.get(), and a null result fails with NullPointerException.
 */
package com.alvato.botola;

import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheProviderFactory
  implements Factory
{
  /**
   * The only state kept; the cache itself is never stored, so each call reads CacheHolder again.
   */
  private final AppModule module;
  
  public CacheProviderFactory(AppModule paramAppModule)
  {
    assert paramAppModule != null;
    this.module = paramAppModule;
  }
  
  public static Factory<Cache<CachedData>> create(AppModule paramAppModule)
  {
    return new CacheProviderFactory(paramAppModule);
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public Cache<CachedData> provide()
  {
    return Preconditions.checkNotNull(this.module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
