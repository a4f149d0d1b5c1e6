/*
 * One row of the standings table as display text: rank, name, played, won, drawn, lost, goals for,
 * goal difference and crest address are all strings ready for views, filled field by field by
 * ClassementCanMapper. The team id and group label are set by the mapper but have no getter in
 * this class.
 */
package com.alvato.botola.ui.classement.can.model;

public class ClassementTeam {

    /**
     * A string, so a placeholder can be shown in place of a number; the mapper uses "#" when no
     * rank is given.
     */
    private String rank;
    private String name;
    private String played;
    private String won;
    private String drawn;
    private String lost;
    private String goalsFor;
    /**
     * Already signed by the mapper, positive values carrying a leading "+".
     */
    private String goalDifference;
    /**
     * Image address built by the mapper from the team name, for Picasso to load.
     */
    private String crest;
    private long teamId;
    private String group;


    public void setGroup(String group) {
        this.group = group;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getGoalsFor() {
        return goalsFor;
    }

    public void setGoalsFor(String goalsFor) {
        this.goalsFor = goalsFor;
    }

    public String getCrest() {
        return crest;
    }

    public void setCrest(String crest) {
        this.crest = crest;
    }

    public String getGoalDifference() {
        return goalDifference;
    }

    public void setGoalDifference(String goalDifference) {
        this.goalDifference = goalDifference;
    }
}
