/*
 * Maps one news article between the server's JSON and an ORMLite table: each @DatabaseField field
 * becomes a column and aid is the primary key, so two articles with the same aid name the same
 * row. Values are reached only through the getter and setter pairs. deleted travels with the
 * object but is never persisted.
 */
package com.alvato.botola.data.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A news article as the server sends it (list key actualites) and as the article table stores it.
 * tags holds #club-id# tokens (#all# = every club); status 0 none, 1 read, 2 favourite.
 */
@DatabaseTable
public class ArticleEntity {

    /**
     * Primary key of the article table; two server articles carrying the same aid map to one row.
     */
    @DatabaseField(id = true)
    private long aid;

    @DatabaseField
    private String title;

    @DatabaseField
    private String content;

    @DatabaseField
    private String image;

    @DatabaseField
    private String source;

    @DatabaseField
    private String link;

    @DatabaseField
    private String lang;

    @DatabaseField
    private String bigImage;

    /**
     * One plain string rather than a list, so a club's link to an article is only the presence of
     * its token inside it, e.g. #7# for club 7.
     */
    @DatabaseField
    private String tags;

    @DatabaseField
    private long date;

    /**
     * Primitive, so a freshly built article reads 0, the none state, until a value is set.
     */
    @DatabaseField
    private int status;

    /** 1 = the server deleted this row; not stored. */
    private int deleted;

    public long getAid() {
        return aid;
    }

    public void setAid(long aid) {
        this.aid = aid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getBigImage() {
        return bigImage;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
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
