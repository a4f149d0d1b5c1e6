/*
 * Turns feed entries into standings groups: mapTeam copies one entry's fields into a
 * ClassementTeam as display strings, and mapGroups walks the list in order, starting a new group
 * whenever the group value changes from the previous entry. The crest builder given to the
 * constructor turns each team name into an image address. Both presenter pipelines call mapGroups
 * to map repository data.
 */
package com.alvato.botola.ui.classement.can.model.mapper;

import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.model.FeedEntry;
import com.alvato.botola.util.log.Logger;
import com.alvato.botola.ui.classement.can.model.ClassementGroup;
import com.alvato.botola.ui.classement.can.model.ClassementTeam;

import java.util.ArrayList;
import java.util.List;

public class ClassementCanMapper {

    private final ImageUrlBuilder crestUrlBuilder;

    public ClassementCanMapper(ImageUrlBuilder crestUrlBuilder) {
        this.crestUrlBuilder = crestUrlBuilder;
    }

    public ClassementTeam mapTeam(FeedEntry entry) {
        // A null entry yields a null team, which mapGroups would add to a group's list as is.
        ClassementTeam team = null;
        if (entry != null) {
            team = new ClassementTeam();
            team.setTeamId(entry.getPublishedAt());
            // A count of zero shows as "#"; any other value is shown as its number, so 3 gives
            // "3".
            team.setRank(entry.getComments() == 0 ? "#" : String.valueOf(entry.getComments()));
            // Crest key from the title with spaces removed and letters upper-cased, so "South
            // Africa" gives "SOUTHAFRICA".
            String code = entry.getTitle().replaceAll(" ", "").toUpperCase();
            team.setCrest(crestUrlBuilder.presetUrlOf(code, ImageUrlBuilder.ImagePreset.PRESET_BIG));
            team.setName(entry.getTitle());
            team.setPlayed(String.valueOf(entry.getShares()));
            team.setWon(String.valueOf(entry.getLikes()));
            team.setDrawn(String.valueOf(entry.getWidth()));
            team.setLost(String.valueOf(entry.getHeight()));
            team.setGoalsFor(String.valueOf(entry.getDuration()));
            // The same field that mapGroups compares to split groups.
            team.setGroup(entry.getImageUrl());
            // Positive values gain a "+" sign: 5 gives "+5", while 0 gives "0" and -2 gives "-2".
            team.setGoalDifference(entry.getPageCount() > 0 ? ('+' + String.valueOf(entry.getPageCount())) : String.valueOf(entry.getPageCount()));
        }
        return team;
    }

    public List<ClassementGroup> mapGroups(List<FeedEntry> entries) {
        List<ClassementGroup> groups = new ArrayList<>();
        // Holds the previous entry's group value, so only consecutive entries are compared.
        String lastGroupName = "";
        for (FeedEntry entry : entries) {
            // Entries must come sorted by group: for A, A, B, A the result is three groups, A with
            // two teams, B, then A again with one.
            if (!lastGroupName.equals(entry.getImageUrl())) {
                lastGroupName = entry.getImageUrl();
                // Capacity 4 is only a starting size; the list grows when a group has more teams.
                List<ClassementTeam> teams = new ArrayList<>(4);
                teams.add(mapTeam(entry));
                groups.add(new ClassementGroup(lastGroupName, teams));
            } else {
                // Appends to the list held by the last group, relying on ClassementGroup keeping
                // the list it was given.
                groups.get(groups.size() - 1).getTeams().add(mapTeam(entry));
            }
        }

        Logger.log("Passage");

        // An empty entry list gives an empty group list.
        return groups;
    }
}
