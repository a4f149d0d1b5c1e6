/*
 * Hands out one cloud MediaRepository and one local MediaRepository per provider object, creating
 * each one lazily on first request and reusing it afterwards. Both are built on the same
 * MediaStore instance.
 */
package com.alvato.botola.data.repository.media;

import com.alvato.botola.data.api.MediaService;
import com.alvato.botola.data.dao.MediaStore;

public class MediaRepositoryProvider {

    private final MediaService mediaService;
    private final com.f2prateek.rx.preferences.Preference<Long> lastUpdateCache;
    private final MediaStore mediaStore;

    private CloudMediaRepository cloudRepository;
    private LocalMediaRepository localRepository;

    public MediaRepositoryProvider(MediaService mediaService, com.f2prateek.rx.preferences.Preference<Long> lastUpdateCache,
                                   MediaStore mediaStore) {
        this.mediaService = mediaService;
        this.lastUpdateCache = lastUpdateCache;
        this.mediaStore = mediaStore;
    }

    public MediaRepository getCloudRepository() {
        // Returned as the MediaRepository interface, so callers see only load() and load(offset).
        if (cloudRepository == null) {
            cloudRepository = new CloudMediaRepository(mediaService, lastUpdateCache, mediaStore);
        }
        return cloudRepository;
    }

    public MediaRepository getLocalRepository() {
        if (localRepository == null) {
            localRepository = new LocalMediaRepository(mediaStore);
        }
        return localRepository;
    }
}
