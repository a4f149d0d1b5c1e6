package com.alvato.botola.data.repository.media2;

import com.alvato.botola.data.entity.mapper.MediaEntityDataMapper;
import com.alvato.botola.data.repository.media.datasource.MediaDataStoreFactory;
import com.alvato.botola.domain.media.model.Media;
import com.alvato.botola.domain.media.repository.MediaSource;

import d.e_2;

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
    @Override public e_2<List<Media>> getMedia() {
        return repositoryFactory.getLocalRepository().getMedia()
                .d(mapper::transform);
    }

    @Override public e_2<List<Media>> getMediaSince(long lastUpdate) {
        return repositoryFactory.getLocalRepository().getMediaSince(lastUpdate)
                .d(mapper::transform);
    }

    /**
     * Goes to the network on every call; mapping happens after the cloud fetch completes.
     */
    @Override public e_2<List<Media>> getLatestMedia() {
        return repositoryFactory.getCloudRepository().getMedia()
                .d(mapper::transform);
    }
}
