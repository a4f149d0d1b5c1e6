/*
 * Copies the MediaEntity id, yid, title, source and status into Media objects one to one; the list
 * form preserves order and size.
 */
package com.alvato.botola.data.entity.mapper;

import com.alvato.botola.data.entity.MediaEntity;
import com.alvato.botola.items.model.Media;

import java.util.ArrayList;
import java.util.List;

public class MediaEntityDataMapper {
    public MediaEntityDataMapper() {
    }

    /**
     * Returns null for a null entity, and the list method adds that null at the same index, so
     * callers may see null elements.
     */
    public Media transform(final MediaEntity entity) {
        Media mediaDto = null;
        if (entity != null) {
            mediaDto = new Media();
            mediaDto.setId(entity.getMid());
            mediaDto.setYid(entity.getYid());
            mediaDto.setTitle(entity.getTitle());
            mediaDto.setSource(entity.getSource());
            mediaDto.setStatus(entity.getStatus());
        }
        return mediaDto;
    }

    public List<Media> transform(final List<MediaEntity> mediaCollection) {
        final List<Media> mediaDtoList = new ArrayList<Media>(mediaCollection.size());
        Media mediaDto;
        for (final MediaEntity entity : mediaCollection) {
            mediaDto = transform(entity);
            mediaDtoList.add(mediaDto);
        }
        return mediaDtoList;
    }
}
