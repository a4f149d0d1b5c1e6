/*
 * Implements MediaRepository by passing each of its three calls straight to the given MediaApi and
 * returning that Observable unchanged. No caching, mapping or thread scheduling is added here.
 */
package com.alvato.botola.data.media.repository;

import rx.Observable;

import com.alvato.botola.items.model.Media;
import com.alvato.botola.domain.media.api.MediaApi;

import java.util.List;

public class MediaRepositoryImpl implements MediaRepository {

    /**
     * The API every call is delegated to; the constructor stores it without a null check.
     */
    private final MediaApi repository;

    public MediaRepositoryImpl(MediaApi repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<Media>> fetchItems() {
        return repository.fetchItems();
    }

    @Override
    public Observable<List<Media>> fetchRecent() {
        return repository.fetchRecent();
    }

    @Override
    public Observable<List<Media>> fetchItemsFor(long id) {
        return repository.fetchItemsFor(id);
    }
}
