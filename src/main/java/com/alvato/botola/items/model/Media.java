/*
 * A mutable data holder for one media item, with nine fields each exposed by a getter and a
 * setter. The setters store values as given, with no validation or conversion. An instance
 * therefore holds whatever the last caller set.
 */
package com.alvato.botola.items.model;

public class Media {

    /**
     * Until set, the numeric fields read as 0 and the String fields read as null, so callers must
     * allow null strings.
     */
    private long id;
    private String name;
    private String description;
    private String imageUrl;
    /**
     * A plain int with no range check; negative values are stored as given.
     */
    private int count;
    private String yid;
    private String title;
    private String source;
    /**
     * Stored as a bare int; the code gives no named values for it.
     */
    private int status;

    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getCount() {
        return count;
    }
    public void setCount(int count) {
        this.count = count;
    }

    /** The YouTube id of the video. */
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
}
