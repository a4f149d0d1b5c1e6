package com.alvato.botola.data.repository.media;

import com.alvato.botola.data.entity.MediaEntity;

import rx.Observable;

import java.util.List;

/**
 * Source of media lists, as RxJava streams.
 */
public interface MediaRepository {

    /**
     * Loads the page that starts at this offset; not every implementation supports it.
     */
    Observable<List<MediaEntity>> load(long offset);

    Observable<List<MediaEntity>> load();
}
