package com.alvato.botola.ui.calendar.model;

import java.util.List;

/**
 * The matches of one calendar date, under that date's label ("today", "tomorrow", a weekday...).
 */
public class MatchDay {

    /**
     * date is the group label. matches keeps the order in which MatchMapper added them.
     */
    private final String date;
    private final List<Match> matches;

    public MatchDay(String date, List<Match> matches) {
        this.date = date;
        this.matches = matches;
    }

    public String getDate() {
        return date;
    }

    public List<Match> getMatches() {
        return matches;
    }
}
