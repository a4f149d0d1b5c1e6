package com.alvato.botola.data.repository.media;

import com.alvato.botola.data.entity.MediaEntity;

import rx.Observable;

import java.util.List;

/**
 * Source of media lists, as a stream type from the d package.
 */
public interface MediaRepository {

    /**
     * Loads the page that starts after fromId; not every implementation supports it.
     */
    Observable<List<MediaEntity>> load(long fromId);

    Observable<List<MediaEntity>> load();
}
