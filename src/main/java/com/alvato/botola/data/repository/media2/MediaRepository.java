/*
 * Implements MediaApi on top of a MediaRepositoryProvider, which supplies a local and a cloud
 * source. Each method picks one source, calls load on it, and maps the emitted entity list to
 * domain Media with MediaEntityDataMapper, so callers never see entity types.
 */
package com.alvato.botola.data.repository.media2;

import com.alvato.botola.data.entity.mapper.MediaEntityDataMapper;
import com.alvato.botola.data.repository.media.MediaRepositoryProvider;
import com.alvato.botola.items.model.Media;
import com.alvato.botola.domain.media.api.MediaApi;

import rx.Observable;

import java.util.List;

public class MediaRepository implements MediaApi {

    private final MediaRepositoryProvider repositoryFactory;
    private final MediaEntityDataMapper mapper;

    public MediaRepository(MediaRepositoryProvider repositoryFactory,
                           MediaEntityDataMapper mapper) {
        this.repositoryFactory = repositoryFactory;
        this.mapper = mapper;
    }

    /**
     * fetchItems and fetchItemsFor read the local store; only fetchRecent goes to the cloud. All
     * results are mapped from entities to domain Media.
     */
    @Override public Observable<List<Media>> fetchItems() {
        return repositoryFactory.getLocalRepository().load()
                .map(mapper::transform);
    }

    /**
     * Passes offset unchanged to the local source's load(offset); this repository does not check
     * its range.
     */
    @Override public Observable<List<Media>> fetchItemsFor(long offset) {
        return repositoryFactory.getLocalRepository().load(offset)
                .map(mapper::transform);
    }

    /**
     * Uses the cloud source's no-argument load; the mapping step is the same as for the local
     * reads.
     */
    @Override public Observable<List<Media>> fetchRecent() {
        return repositoryFactory.getCloudRepository().load()
                .map(mapper::transform);
    }
}
