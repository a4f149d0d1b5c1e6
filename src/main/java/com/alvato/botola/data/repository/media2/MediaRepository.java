package com.alvato.botola.data.repository.media2;

import com.alvato.botola.data.entity.mapper.MediaEntityDataMapper;
import com.alvato.botola.data.repository.media.datasource.MediaDataStoreFactory;
import com.alvato.botola.domain.media.model.Media;
import com.alvato.botola.domain.media.repository.MediaSource;

import rx.Observable;

import java.util.List;

public class MediaRepository implements MediaSource {

    private final MediaDataStoreFactory repositoryFactory;
    private final MediaEntityDataMapper mapper;

    public MediaRepository(MediaDataStoreFactory repositoryFactory,
                           MediaEntityDataMapper mapper) {
        this.repositoryFactory = repositoryFactory;
        this.mapper = mapper;
    }

    /**
     * getMedia and getMediaSince read the local store; only getLatestMedia goes to the cloud. All
     * results are mapped from entities to domain Media.
     */
    @Override public Observable<List<Media>> getMedia() {
        return repositoryFactory.getLocalRepository().getMedia()
                .map(mapper::transform);
    }

    @Override public Observable<List<Media>> getMediaSince(long lastUpdate) {
        return repositoryFactory.getLocalRepository().getMediaSince(lastUpdate)
                .map(mapper::transform);
    }

    /**
     * Goes to the network on every call; mapping happens after the cloud fetch completes.
     */
    @Override public Observable<List<Media>> getLatestMedia() {
        return repositoryFactory.getCloudRepository().getMedia()
                .map(mapper::transform);
    }
}
