/*
 * Dagger factory that adapts MediasModule.provideMediaRepository to a Provider: each get fetches a
 * MediaApi from its provider, asks the module for a repository and refuses a null result.
 */
package com.alvato.botola.ui.medias.module;

import dagger.internal.Preconditions;

import com.alvato.botola.domain.media.api.MediaApi;
import com.alvato.botola.data.media.repository.MediaRepository;

public final class MediasModule_ProvideMediaRepositoryFactory
        implements dagger.internal.Factory<MediaRepository> {
    private final MediasModule module;

    private final javax.inject.Provider<MediaApi> apiServiceProvider;

    public MediasModule_ProvideMediaRepositoryFactory(
            MediasModule module, javax.inject.Provider<MediaApi> apiServiceProvider) {
        // These asserts act only with assertions enabled; otherwise a null argument surfaces later
        // as a NullPointerException inside get.
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Creates a repository on every call, so a caller needing one instance must memoize this
     * factory, as DaggerMediasComponent does; a null from the module throws NullPointerException
     * with the message shown.
     */
    @Override
    public MediaRepository get() {
        return Preconditions.checkNotNull(
                module.provideMediaRepository(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<MediaRepository> create(
            MediasModule module, javax.inject.Provider<MediaApi> apiServiceProvider) {
        return new MediasModule_ProvideMediaRepositoryFactory(module, apiServiceProvider);
    }
}
