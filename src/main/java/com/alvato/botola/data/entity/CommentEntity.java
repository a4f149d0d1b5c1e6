/*
 * Stores one fan wall comment in a table whose name is fixed to Comment rather than taken from the
 * class name. cid is the primary key. The app-side Comment model holds the same data with the date
 * in milliseconds and the picture flag as a boolean.
 */
package com.alvato.botola.data.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A fan wall comment (list key comments). date is in seconds; attachedImage 1 = the comment has a picture;
 * image is the author's Facebook picture URL.
 */
@DatabaseTable(tableName = "Comment")
public class CommentEntity {

    @DatabaseField(id = true)
    private long cid;

    @DatabaseField
    private String comment;

    /**
     * Seconds here while Comment.getCreatedAt gives milliseconds, so moving between them needs a
     * factor of 1000: 1500000000 s becomes 1500000000000 ms.
     */
    @DatabaseField
    private long date;

    /**
     * Kept as an int here, while the Comment model holds the same fact as a boolean.
     */
    @DatabaseField
    private int attachedImage;

    /**
     * Latitude and longitude are strings, passed on to Comment unparsed.
     */
    @DatabaseField
    private String latitude;

    @DatabaseField
    private String longitude;

    @DatabaseField
    private String image;

    @DatabaseField
    private String user;

    /**
     * The author's Facebook id; Comment.getAuthorId returns this value.
     */
    @DatabaseField
    private long fbid;

    /** 1 = the server deleted this row; not stored. */
    private int deleted;

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getAttachedImage() {
        return attachedImage;
    }

    public void setAttachedImage(int attachedImage) {
        this.attachedImage = attachedImage;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public long getFbid() {
        return fbid;
    }

    public void setFbid(long fbid) {
        this.fbid = fbid;
    }

    public int getDeleted() {
        return deleted;
    }

    /**
     * Sets only the in-memory flag; the table has no deleted column.
     */
    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }
}
