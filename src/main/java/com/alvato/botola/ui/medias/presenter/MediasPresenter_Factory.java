/*
 * Dagger factory that builds a new MediasPresenter on every get, pulling the repository, mapper
 * and connectivity checker from their providers at that moment.
 */
package com.alvato.botola.ui.medias.presenter;

import com.alvato.botola.data.media.repository.MediaRepository;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.medias.mapper.MediaItemMapper;

public final class MediasPresenter_Factory implements dagger.internal.Factory<MediasPresenter> {
    private final javax.inject.Provider<MediaRepository> repositoryProvider;

    private final javax.inject.Provider<MediaItemMapper> mapperProvider;

    private final javax.inject.Provider<ConnectivityChecker> networkCheckerProvider;

    /**
     * The asserts check only with assertions enabled; otherwise a null provider fails at the first
     * get.
     */
    public MediasPresenter_Factory(
            javax.inject.Provider<MediaRepository> repositoryProvider,
            javax.inject.Provider<MediaItemMapper> mapperProvider,
            javax.inject.Provider<ConnectivityChecker> networkCheckerProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert networkCheckerProvider != null;
        this.networkCheckerProvider = networkCheckerProvider;
    }

    /**
     * Whether the three arguments are shared depends on the providers passed in. In
     * DaggerMediasComponent the repository and mapper providers are memoized, so presenters share
     * them, while the checker is fetched from HomeComponent on each call.
     */
    @Override
    public MediasPresenter get() {
        return new MediasPresenter(
                repositoryProvider.get(), mapperProvider.get(), networkCheckerProvider.get());
    }

    public static dagger.internal.Factory<MediasPresenter> create(
            javax.inject.Provider<MediaRepository> repositoryProvider,
            javax.inject.Provider<MediaItemMapper> mapperProvider,
            javax.inject.Provider<ConnectivityChecker> networkCheckerProvider) {
        return new MediasPresenter_Factory(repositoryProvider, mapperProvider, networkCheckerProvider);
    }
}
