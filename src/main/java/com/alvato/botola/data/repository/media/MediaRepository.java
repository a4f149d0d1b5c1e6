package com.alvato.botola.data.repository.media;

import com.alvato.botola.data.entity.MediaEntity;

import d.e_2;

import java.util.List;

/**
 * Source of media lists, as a stream type from the d package.
 */
public interface MediaRepository {

    /**
     * Loads the page that starts after fromId; not every implementation supports it.
     */
    e_2<List<MediaEntity>> load(long fromId);

    e_2<List<MediaEntity>> load();
}
