/*
 * Maps one video between the server list and an ORMLite table keyed by mid. yid, title, source and
 * status are stored columns. deleted is kept only in memory.
 */
package com.alvato.botola.data.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A video (list key medias); yid is its YouTube id.
 */
@DatabaseTable
public class MediaEntity {

    @DatabaseField(id = true)
    private long mid;

    /**
     * Kept as the exact text received; nothing here checks its form.
     */
    @DatabaseField
    private String yid;

    @DatabaseField
    private String title;

    @DatabaseField
    private String source;

    /**
     * Primitive int, so a new media object reads 0 until set.
     */
    @DatabaseField
    private int status;

    /** 1 = the server deleted this row; not stored. */
    private int deleted;

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public String getYid() {
        return yid;
    }

    public void setYid(String yid) {
        this.yid = yid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }
}
