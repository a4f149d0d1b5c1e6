/*
 * Maps one league scorer to an ORMLite table keyed by bid, holding name, goal count and club;
 * deleted stays in memory only.
 */
package com.alvato.botola.data.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A scorer of the league (list key buteurs).
 */
@DatabaseTable
public class StrikerEntity {

    @DatabaseField(id = true)
    private long bid;

    @DatabaseField
    private String name;

    /**
     * Goal count; primitive, so it reads 0 until set.
     */
    @DatabaseField
    private int buts;

    /**
     * Free text, not a club eid, so no column ties a scorer to a club row.
     */
    @DatabaseField
    private String equipe;

    /** 1 = the server deleted this row; not stored. */
    private int deleted;

    public long getBid() {
        return bid;
    }

    public void setBid(long bid) {
        this.bid = bid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getButs() {
        return buts;
    }

    public void setButs(int buts) {
        this.buts = buts;
    }

    public String getEquipe() {
        return equipe;
    }

    public void setEquipe(String equipe) {
        this.equipe = equipe;
    }

    public int getDeleted() {
        return deleted;
    }

    /**
     * Only this object changes; the flag has no column.
     */
    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }
}
