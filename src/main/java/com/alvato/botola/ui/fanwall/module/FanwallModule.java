/*
 * Supplies the fanwall's ItemRepository by wrapping the remote API in an ItemRepositoryImpl.
 */
package com.alvato.botola.ui.fanwall.module;

import com.alvato.botola.preferences.comment.repository.ItemRepository;
import com.alvato.botola.preferences.comment.repository.ItemRepositoryImpl;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;

public class FanwallModule {


    /**
     * Builds a new repository on every call; per-component reuse comes from the caching wrapper in
     * the component, not from here. Package-private, so its callers sit in this package.
     */
    ItemRepository provideRepository(RemoteItemApi remoteItemApi) {
        return new ItemRepositoryImpl(remoteItemApi);
    }

}
