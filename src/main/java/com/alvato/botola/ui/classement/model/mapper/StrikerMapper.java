/*
 * Converts ranked items into StrikerStanding rows, giving each row its one-based position in the
 * input list as its rank.
 */
package com.alvato.botola.ui.classement.model.mapper;

import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.repository.feed.RankedItem;
import com.alvato.botola.ui.classement.model.StrikerStanding;

import java.util.ArrayList;
import java.util.List;

public class StrikerMapper {
    private final ImageUrlBuilder imageUrlBuilder;

    public StrikerMapper(ImageUrlBuilder imageUrlBuilder) {
        this.imageUrlBuilder = imageUrlBuilder;
    }

    public StrikerStanding toStriker(RankedItem data, int rank) {
        StrikerStanding strikerStanding = null;
        if (data != null) {
            strikerStanding = new StrikerStanding();
            strikerStanding.setId(data.getTimestamp());
            // The goal count comes from the item's own rank value, while setRank below stores the
            // list position passed in.
            strikerStanding.setGoals(String.valueOf(data.getRank()));
            strikerStanding.setName(data.getTitle());
            String imageUrl = imageUrlBuilder.presetUrlOf(data.getUrl(), ImageUrlBuilder.ImagePreset.PRESET_MEDIUM);
            strikerStanding.setImageUrl(imageUrl);
            strikerStanding.setRank(String.valueOf(rank));
        }
        return strikerStanding;
    }

    public List<StrikerStanding> toStrikers(List<RankedItem> data) {
        List<StrikerStanding> clubs = new ArrayList<>(data.size());
        // Positions start at 1 and advance for every item, null ones included, so the third item
        // gets rank "3" even if an earlier item was null and mapped to a null entry.
        int rank = 1;
        for (RankedItem rankedItem : data) {
            clubs.add(toStriker(rankedItem, rank));
            rank++;
        }
        return clubs;
    }
}
