package com.alvato.botola.ui.common.cache;

import com.alvato.botola.core.cache.Cache;
import com.alvato.botola.core.cache.MemoryCache;
import com.alvato.botola.core.cache.model.CachedData;

/**
 * The one process-wide cache: get() and getCache() hand out the same instance, so what
 * SyncService posts is what the home screen reads.
 */
public final class CacheHolder {

    private static final Cache<CachedData> CACHE = new MemoryCache();

    private CacheHolder() {
    }

    public static Cache<CachedData> get() {
        return CACHE;
    }

    public static Cache<CachedData> getCache() {
        return CACHE;
    }
}
