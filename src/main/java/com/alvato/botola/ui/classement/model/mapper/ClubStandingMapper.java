/*
 * Converts feed entries into ClubStanding rows, copying numeric feed fields into string columns
 * and deriving the logo URL from the entry's title.
 */
package com.alvato.botola.ui.classement.model.mapper;

import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.model.FeedEntry;
import com.alvato.botola.ui.classement.model.ClubStanding;

import java.util.ArrayList;
import java.util.List;

public class ClubStandingMapper {
    private final ImageUrlBuilder imageUrlBuilder;

    public ClubStandingMapper(ImageUrlBuilder imageUrlBuilder) {
        this.imageUrlBuilder = imageUrlBuilder;
    }

    public ClubStanding toClubStanding(FeedEntry data) {
        ClubStanding clubStanding = null;
        // A null entry yields null instead of a row, and toClubStandings keeps that null in its
        // output.
        if (data != null) {
            clubStanding = new ClubStanding();
            clubStanding.setId(data.getPublishedAt());
            clubStanding.setRank(String.valueOf(data.getComments()));
            // The logo URL is built from the title at the medium preset, so it is tied to the same
            // text that is used as clubName.
            String logoUrl = imageUrlBuilder.presetUrlOf(data.getTitle(), ImageUrlBuilder.ImagePreset.PRESET_MEDIUM);
            clubStanding.setLogoUrl(logoUrl);
            clubStanding.setClubName(data.getTitle());
            clubStanding.setPoints(String.valueOf(data.getShares()));
            clubStanding.setPlayed(String.valueOf(data.getLikes()));
            clubStanding.setWon(String.valueOf(data.getWidth()));
            clubStanding.setDrawn(String.valueOf(data.getHeight()));
            clubStanding.setLost(String.valueOf(data.getDuration()));
        }
        return clubStanding;
    }

    public List<ClubStanding> toClubStandings(List<FeedEntry> list) {
        // The output keeps the input's order and size; a null list throws at list.size().
        List<ClubStanding> clubs = new ArrayList<>(list.size());
        for (FeedEntry data : list) {
            clubs.add(toClubStanding(data));
        }
        return clubs;
    }
}
