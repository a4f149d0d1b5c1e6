package com.alvato.botola.ui.calendar.model;

import java.util.List;

/**
 * One match as the calendar and the match page show it. The scores, date and hour are display
 * strings made by MatchMapper.
 */
public class Match {

    /**
     * MATCH_NON_JOUER: not played yet, MATCH_EN_COURS: being played, MATCH_TERMINER: over. The
     * server's status numbers 0, 1 and 2 are these ordinals.
     */
    public enum MatchStatus {
        /**
         * Do not reorder: MatchMapper picks the status with values()[likeCount], so the order is
         * the wire mapping.
         */
        MATCH_NON_JOUER, MATCH_EN_COURS, MATCH_TERMINER
    }

    /**
     * Fields start as 0 or null until set; MatchMapper.toMatch sets every one of them.
     */
    private long id;
    private MatchStatus status;
    private List<MatchEvent> events;
    /**
     * Date and time are display strings, both formatted from the same kick-off time.
     */
    private String date;
    private String time;
    private String homeTeam;
    /**
     * Scores are strings so that an unplayed match can hold "" instead of a number.
     */
    private String homeScore;
    /**
     * Logo URLs are built by ImageUrlBuilder from the team names.
     */
    private String homeLogo;
    private String awayTeam;
    private String awayScore;
    private String awayLogo;

    /**
     * The match id (the server's mid); Navigator sends it as "match_id" and the match page looks
     * the match up with it.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public MatchStatus getStatus() {
        return status;
    }

    public void setStatus(MatchStatus status) {
        this.status = status;
    }

    /**
     * A mutable list: the match page reverses it in place.
     */
    public List<MatchEvent> getEvents() {
        return events;
    }

    public void setEvents(List<MatchEvent> events) {
        this.events = events;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }
}
