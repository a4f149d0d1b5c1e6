/*
 * Reads media pages of up to 10 entities from the local MediaStore without any network call.
 */
package com.alvato.botola.data.repository.media;

import com.alvato.botola.data.dao.MediaStore;
import com.alvato.botola.data.entity.MediaEntity;

import rx.Observable;

import java.util.List;

public class LocalMediaRepository implements MediaRepository {

    private final MediaStore mediaStore;

    public LocalMediaRepository(MediaStore mediaStore) {
        this.mediaStore = mediaStore;
    }

    @Override
    public Observable<List<MediaEntity>> load(long offset) {
        // Returns up to 10 entities from this offset.
        return mediaStore.observeRange(offset, 10L);
    }

    @Override
    public Observable<List<MediaEntity>> load() {
        // Uses the same page size of 10 as load(offset), taken from the start.
        return mediaStore.observeFirst(10L);
    }
}
