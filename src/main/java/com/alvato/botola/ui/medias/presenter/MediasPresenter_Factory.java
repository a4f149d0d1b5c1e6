package com.alvato.botola.ui.medias.presenter;

import com.alvato.botola.data.media.repository.MediaRepository;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.medias.mapper.MediaItemMapper;

/**
 * Each get() creates a new presenter; the providers passed in decide whether its collaborators are
 * shared.
 */
public final class MediasPresenter_Factory implements a.a.b_2<MediasPresenter> {
    private final javax.a.a_2<MediaRepository> repositoryProvider;

    private final javax.a.a_2<MediaItemMapper> mapperProvider;

    private final javax.a.a_2<ConnectivityChecker> networkCheckerProvider;

    public MediasPresenter_Factory(
            javax.a.a_2<MediaRepository> repositoryProvider,
            javax.a.a_2<MediaItemMapper> mapperProvider,
            javax.a.a_2<ConnectivityChecker> networkCheckerProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert networkCheckerProvider != null;
        this.networkCheckerProvider = networkCheckerProvider;
    }

    @Override
    public MediasPresenter get() {
        return new MediasPresenter(
                repositoryProvider.get(), mapperProvider.get(), networkCheckerProvider.get());
    }

    public static a.a.b_2<MediasPresenter> create(
            javax.a.a_2<MediaRepository> repositoryProvider,
            javax.a.a_2<MediaItemMapper> mapperProvider,
            javax.a.a_2<ConnectivityChecker> networkCheckerProvider) {
        return new MediasPresenter_Factory(repositoryProvider, mapperProvider, networkCheckerProvider);
    }
}
