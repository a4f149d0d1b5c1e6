/*
 * Converts StrikerEntity rows into RankedItem objects, placing bid in timestamp, name in title,
 * buts in rank and equipe in url, so readers must use these RankedItem slots.
 */
package com.alvato.botola.data.entity.mapper;

import com.alvato.botola.data.entity.StrikerEntity;
import com.alvato.botola.preferences.repository.feed.RankedItem;

import java.util.ArrayList;
import java.util.List;

public class StrikerEntityDataMapper {
    public StrikerEntityDataMapper() {
    }

    /**
     * Null input gives null, and the list form keeps such nulls at their index and sizes its
     * output to the input.
     */
    public RankedItem transform(final StrikerEntity entity) {
        RankedItem rankedItemDto = null;
        if (entity != null) {
            rankedItemDto = new RankedItem();
            rankedItemDto.setTimestamp(entity.getBid());
            rankedItemDto.setTitle(entity.getName());
            rankedItemDto.setRank(entity.getButs());
            rankedItemDto.setUrl(entity.getEquipe());
            rankedItemDto.setScore(entity.getDeleted());
        }
        return rankedItemDto;
    }

    public List<RankedItem> transform(final List<StrikerEntity> feedCollection) {
        final List<RankedItem> feedDtoList = new ArrayList<>(feedCollection.size());
        RankedItem rankedItem;
        for (final StrikerEntity entity : feedCollection) {
            rankedItem = transform(entity);
            feedDtoList.add(rankedItem);
        }
        return feedDtoList;
    }
}
