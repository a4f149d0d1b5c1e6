/*
 * A cache entry wrapping one SyncState and recording whether it has been read. Each read through
 * acquire or getSyncState sets the flag, and isConsumed reports it.
 */
package com.alvato.botola.core.cache.model;

import com.alvato.botola.ui.common.model.SyncState;

public class ServiceEvent extends CachedData {

    private final SyncState provider;
    private boolean accessed;

    public ServiceEvent(Class modelClass, SyncState prov) {
        super(modelClass);
        provider = prov;
    }

    public SyncState acquire() {
        accessed = true;
        return provider;
    }

    public boolean wasAccessed() {
        return accessed;
    }

    /**
     * Goes through acquire, so even a plain read marks the event as accessed and makes isConsumed
     * return true.
     */
    public SyncState getSyncState() {
        return acquire();
    }

    public boolean isConsumed() {
        return wasAccessed();
    }
}
