/*
 * Mutable holder for one row of the club table, with every displayed value kept as a String and
 * the logo stored as an image URL. The id can be set but has no getter here, so nothing in this
 * class reads it back.
 */
package com.alvato.botola.ui.classement.model;

public class ClubStanding {
    private long id;
    /**
     * Stored as Strings, so the mapper converts each count with String.valueOf before setting it.
     */
    private String rank;
    private String clubName;
    private String points;
    private String played;
    private String won;
    private String drawn;
    private String lost;
    private String logoUrl;

    public void setId(long id) {
        this.id = id;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPlayed() {
        return played;
    }

    public void setPlayed(String played) {
        this.played = played;
    }

    public String getWon() {
        return won;
    }

    public void setWon(String won) {
        this.won = won;
    }

    public String getDrawn() {
        return drawn;
    }

    public void setDrawn(String drawn) {
        this.drawn = drawn;
    }

    public String getLost() {
        return lost;
    }

    public void setLost(String lost) {
        this.lost = lost;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
