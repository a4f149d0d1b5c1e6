package com.alvato.botola.util.store.entry;

import com.alvato.botola.ui.common.state.SyncState;

/**
 * Cache entry wrapping a SyncState, with a record of whether it was read through acquire.
 */
public class ServiceEvent extends CachedData {

    private final SyncState provider;
    private boolean accessed;

    public ServiceEvent(Class modelClass, SyncState prov) {
        super(modelClass);
        provider = prov;
    }

    public SyncState acquire() {
        // Once set, the flag is never cleared in this class.
        accessed = true;
        return provider;
    }

    public boolean wasAccessed() {
        return accessed;
    }
}
