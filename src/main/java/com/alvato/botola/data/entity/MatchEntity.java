/*
 * ORMLite-mapped row of the Match table, implementing Match so MatchEntityDataMapper can handle it
 * the same way as MatchCanEntity. Each annotated field is a column, and mid is the primary key, so
 * a row with the same mid is the one read or updated. Two setters normalize their input: a null
 * channel string becomes "" and dates are scaled by 1000.
 */
package com.alvato.botola.data.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Match")
public class MatchEntity implements Match {

    @DatabaseField(id = true)
    private long mid;

    @DatabaseField
    private String equipe;

    @DatabaseField
    private String adversaire;

    @DatabaseField
    private String chaines;

    @DatabaseField
    private int journee;

    @DatabaseField
    private int result1;

    @DatabaseField
    private int result2;

    @DatabaseField
    private int status;

    @DatabaseField
    private String events;

    @DatabaseField
    private long date;

    private int deleted;

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public String getEquipe() {
        return equipe;
    }

    public void setEquipe(String equipe) {
        this.equipe = equipe;
    }

    public String getAdversaire() {
        return adversaire;
    }

    public void setAdversaire(String adversaire) {
        this.adversaire = adversaire;
    }

    public String getChaines() {
        return chaines;
    }

    /**
     * A null argument is stored as "". ORMLite fills fields directly by default, so values loaded
     * from the table do not pass through this rule.
     */
    public void setChaines(final String chaines) {
        this.chaines = chaines == null ? "" : chaines;
    }

    public int getJournee() {
        return journee;
    }

    public void setJournee(int journee) {
        this.journee = journee;
    }

    public int getResult1() {
        return result1;
    }

    public void setResult1(int result1) {
        this.result1 = result1;
    }

    public int getResult2() {
        return result2;
    }

    public void setResult2(int result2) {
        this.result2 = result2;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getDate() {
        return date;
    }

    /**
     * Stores the argument times 1000, e.g. 1700 becomes 1700000; inputs above Long.MAX_VALUE /
     * 1000 overflow.
     */
    public void setDate(long date) {
        this.date = date * 1000;
    }

    public String getEvents() {
        return events;
    }

    public void setEvents(final String events) {
        this.events = events;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(final int deleted) {
        this.deleted = deleted;
    }

}
