/*
 * Dagger factory that hands out the CachedData cache: each get() calls DataModule.cache() again,
 * so injection sites receive whatever CacheHolder.getCache() returns at that moment.
 */
package com.alvato.botola.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.model.CachedData;

/**
 * Supplies the shared CachedData cache from DataModule.cache().
 */
public final class CacheFactory implements Factory<Cache<CachedData>> {
  private final DataModule module;

  public CacheFactory(DataModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Cache<CachedData> get() {
    // A null from the module throws here with this message rather than reaching the injection
    // site.
    return Preconditions.checkNotNull(module.cache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache<CachedData>> create(DataModule module) {
    return new CacheFactory(module);
  }
}
