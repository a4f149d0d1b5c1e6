/*
 * Mutable holder for one striker row, with name, image URL, goal count and rank all kept as
 * Strings, plus an id that is set but never read here.
 */
package com.alvato.botola.ui.classement.model;

public class StrikerStanding {
    private long id;
    private String name;
    private String imageUrl;
    private String goals;
    /**
     * Position in the list, which StrikerMapper assigns starting at 1.
     */
    private String rank;

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGoals() {
        return goals;
    }

    public void setGoals(String goals) {
        this.goals = goals;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
