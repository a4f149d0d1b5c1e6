/*
 * Mutable view model filled by MediaItemMapper and read by the view. Value equality covers all
 * seven fields, so two items mapped from equal Media data compare equal.
 */
package com.alvato.botola.ui.medias.model;

public class MediaItem {

    private long id;
    private String title;
    private String author;
    private String date;
    private int pages;
    private String url;
    private String thumbnail;

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Compares the two primitives first, then each string field null-safely, with two nulls
     * counting as equal; the getClass check means an instance of a subclass never equals a plain
     * MediaItem.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MediaItem mediaItem = (MediaItem) o;

        if (id != mediaItem.id) return false;
        if (pages != mediaItem.pages) return false;
        if (title != null ? !title.equals(mediaItem.title) : mediaItem.title != null) return false;
        if (author != null ? !author.equals(mediaItem.author) : mediaItem.author != null) return false;
        if (date != null ? !date.equals(mediaItem.date) : mediaItem.date != null) return false;
        if (url != null ? !url.equals(mediaItem.url) : mediaItem.url != null) return false;
        return thumbnail != null ? thumbnail.equals(mediaItem.thumbnail) : mediaItem.thumbnail == null;

    }

    /**
     * Matches equals by hashing the same seven fields, combined with the usual multiplier 31. The
     * long id is folded into an int by xoring its high and low halves, so id 4294967297
     * (0x100000001) gives a first term of 0, the same as id 0.
     */
    @Override
    public int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (author != null ? author.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + pages;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (thumbnail != null ? thumbnail.hashCode() : 0);
        return result;
    }
}
