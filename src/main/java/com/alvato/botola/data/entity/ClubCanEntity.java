/*
 * Holds one club's line in a CAN cup group table, mapped by ORMLite to its own table with eid as
 * primary key. It carries the same standings columns as the league club row, plus groupe, which
 * places the line in a group. The deleted flag rides along in memory and is never stored.
 */
package com.alvato.botola.data.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A CAN cup club row of the group standings (list key equipes of the can endpoint).
 */
@DatabaseTable
public class ClubCanEntity {

    /**
     * Primary key of this table, so one eid means one club line here, whichever group it sits in.
     */
    @DatabaseField(id = true)
    private long eid;

    @DatabaseField
    private String name;

    /**
     * The counters from points to difference are primitive ints, so a club whose values were never
     * set reads 0 in each of them rather than null.
     */
    @DatabaseField
    private int points;

    @DatabaseField
    private int matchs;

    @DatabaseField
    private int gagne;

    @DatabaseField
    private int nul;

    @DatabaseField
    private int perdu;

    @DatabaseField
    private int pour;

    @DatabaseField
    private int contre;

    @DatabaseField
    private int difference;

    @DatabaseField
    private String stade;

    /**
     * Coordinates are doubles here, while the comment rows keep theirs as strings.
     */
    @DatabaseField
    private double latitude;

    @DatabaseField
    private double longitude;

    /**
     * Kept exactly as set; nothing in this class orders rows by it or checks it against points.
     */
    @DatabaseField
    private int classement;

    /**
     * Only this class has groupe; the league ClubEntity lacks it, so code shared by both kinds of
     * row cannot rely on it.
     */
    @DatabaseField
    private String groupe;

    /** 1 = the server deleted this row; not stored. */
    private int deleted;

    public long getEid() {
        return eid;
    }

    public void setEid(long eid) {
        this.eid = eid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getMatchs() {
        return matchs;
    }

    public void setMatchs(int matchs) {
        this.matchs = matchs;
    }

    public int getGagne() {
        return gagne;
    }

    public void setGagne(int gagne) {
        this.gagne = gagne;
    }

    public int getNul() {
        return nul;
    }

    public void setNul(int nul) {
        this.nul = nul;
    }

    public int getPerdu() {
        return perdu;
    }

    public void setPerdu(int perdu) {
        this.perdu = perdu;
    }

    public int getPour() {
        return pour;
    }

    public void setPour(int pour) {
        this.pour = pour;
    }

    public int getContre() {
        return contre;
    }

    public void setContre(int contre) {
        this.contre = contre;
    }

    public int getDifference() {
        return difference;
    }

    public void setDifference(int difference) {
        this.difference = difference;
    }

    public String getStade() {
        return stade;
    }

    public void setStade(String stade) {
        this.stade = stade;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getClassement() {
        return classement;
    }

    public void setClassement(int classement) {
        this.classement = classement;
    }

    public String getGroupe() {
        return groupe;
    }

    public void setGroupe(String groupe) {
        this.groupe = groupe;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }
}
