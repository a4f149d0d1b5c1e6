/*
 * Copies club standing rows, from ClubEntity or ClubCanEntity, into FeedEntry objects whose setter
 * names do not match the club fields, so callers must read FeedEntry slots by this mapping. Both
 * entity types share one mapping, and the Can variant also fills the image URL slot with the
 * group. The list forms preserve order and size.
 */
package com.alvato.botola.data.entity.mapper;

import com.alvato.botola.data.entity.ClubCanEntity;
import com.alvato.botola.data.entity.ClubEntity;
import com.alvato.botola.preferences.util.model.FeedEntry;

import java.util.ArrayList;
import java.util.List;

public class ClubEntityDataMapper {
    public ClubEntityDataMapper() {
    }

    /**
     * Mapping shared by both variants: eid to publishedAt, name to title, points to shares, matchs
     * to likes, gagne to width, nul to height, perdu to duration, pour to position, contre to
     * rank, difference to pageCount, stade to subtitle, and classement to comments. A null entity
     * gives null.
     */
    public FeedEntry transform(final ClubEntity entity) {
        FeedEntry feedDto = null;
        if (entity != null) {
            feedDto = new FeedEntry();
            feedDto.setPublishedAt(entity.getEid());
            feedDto.setTitle(entity.getName());
            feedDto.setShares(entity.getPoints());
            feedDto.setLikes(entity.getMatchs());
            feedDto.setWidth(entity.getGagne());
            feedDto.setHeight(entity.getNul());
            feedDto.setDuration(entity.getPerdu());
            feedDto.setPosition(entity.getPour());
            feedDto.setRank(entity.getContre());
            feedDto.setPageCount(entity.getDifference());
            feedDto.setSubtitle(entity.getStade());
            feedDto.setLongitude(entity.getLatitude());
            feedDto.setLatitude(entity.getLongitude());
            feedDto.setComments(entity.getClassement());

        }
        return feedDto;
    }

    public List<FeedEntry> transform(final List<ClubEntity> feedCollection) {
        // Null elements produce null entries, which keeps positions aligned with the input.
        final List<FeedEntry> feedDtoList = new ArrayList<FeedEntry>(feedCollection.size());
        FeedEntry feedDto;
        for (final ClubEntity entity : feedCollection) {
            feedDto = transform(entity);
            feedDtoList.add(feedDto);
        }
        return feedDtoList;

    }

    /**
     * Fills the same slots as transform, plus groupe in imageUrl. transform never sets imageUrl,
     * so for ClubEntity input that slot keeps whatever a new FeedEntry holds.
     */
    public FeedEntry transformCan(final ClubCanEntity entity) {
        FeedEntry feedDto = null;
        if (entity != null) {
            feedDto = new FeedEntry();
            feedDto.setPublishedAt(entity.getEid());
            feedDto.setTitle(entity.getName());
            feedDto.setShares(entity.getPoints());
            feedDto.setLikes(entity.getMatchs());
            feedDto.setWidth(entity.getGagne());
            feedDto.setHeight(entity.getNul());
            feedDto.setDuration(entity.getPerdu());
            feedDto.setPosition(entity.getPour());
            feedDto.setRank(entity.getContre());
            feedDto.setPageCount(entity.getDifference());
            feedDto.setSubtitle(entity.getStade());
            feedDto.setLongitude(entity.getLatitude());
            feedDto.setLatitude(entity.getLongitude());
            feedDto.setComments(entity.getClassement());
            feedDto.setImageUrl(entity.getGroupe());
        }
        return feedDto;
    }

    public List<FeedEntry> transformCan(final List<ClubCanEntity> feedCollection) {
        final List<FeedEntry> feedDtoList = new ArrayList<FeedEntry>(feedCollection.size());
        FeedEntry feedDto;
        for (final ClubCanEntity entity : feedCollection) {
            feedDto = transformCan(entity);
            feedDtoList.add(feedDto);
        }
        return feedDtoList;

    }
}
