/*
 * Mutable bean holding one news item's id, text, image URL, engagement counters, publish time and
 * a list of Standing tags, filled through setters and read through getters.
 */
package com.alvato.botola.item.model;

import java.util.List;

/**
 * Aggregate Domain Model that wraps a specific news item
 */
public class Article {

    /**
     * Primitive, so it reads 0 until setArticleId is called.
     */
    private long articleId;

    private String title;

    private String description;

    private String imageUrl;

    /**
     * The four counters are plain ints that start at 0 and are stored as given, with no check
     * against negative values.
     */
    private int viewCount;

    private int commentCount;

    private int shareCount;

    private int likeCount;

    /**
     * Stored as a raw long; the class applies no unit conversion, so the value means whatever the
     * code that sets it puts in.
     */
    private long publishedAt;

    /**
     * Null until setTags runs; getTags returns this same list reference, so changes made through
     * it show up here.
     */
    private List<Standing> tags;

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public long getPublishedAt() {
        return publishedAt;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public List<Standing> getTags() {
        return tags;
    }

    public void setPublishedAt(long publishedAt) {
        this.publishedAt = publishedAt;
    }

    /**
     * Keeps the caller's list reference as is.
     */
    public void setTags(List<Standing> tags) {
        this.tags = tags;
    }
}
