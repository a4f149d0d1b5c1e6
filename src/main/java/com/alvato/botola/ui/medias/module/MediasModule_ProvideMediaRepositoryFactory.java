package com.alvato.botola.ui.medias.module;

import a.a.d_2;

import com.alvato.botola.data.media.api.ApiService;
import com.alvato.botola.data.media.repository.MediaRepository;

/**
 * Calls the module method on every get(), so callers must wrap it to keep a single repository.
 */
public final class MediasModule_ProvideMediaRepositoryFactory
        implements a.a.b_2<MediaRepository> {
    private final MediasModule module;

    private final javax.a.a_2<ApiService> apiServiceProvider;

    public MediasModule_ProvideMediaRepositoryFactory(
            MediasModule module, javax.a.a_2<ApiService> apiServiceProvider) {
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Fetches ApiService lazily at each get(); a null from the module throws instead of being
     * injected.
     */
    @Override
    public MediaRepository get() {
        return d_2.a(
                module.provideMediaRepository(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<MediaRepository> create(
            MediasModule module, javax.a.a_2<ApiService> apiServiceProvider) {
        return new MediasModule_ProvideMediaRepositoryFactory(module, apiServiceProvider);
    }
}
