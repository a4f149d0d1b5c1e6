/*
 * Mutable data record for a feed entry, with engagement counts, media dimensions, duration,
 * location, text and an image URL, set and read through accessors. Its natural ordering compares
 * only the comment count, in ascending order. That is the opposite direction to the rank ordering
 * of the feed's ranked items.
 */
package com.alvato.botola.preferences.util.model;

public class FeedEntry implements Comparable {
  private long publishedAt;
  private String title;
  private int likes;
  private int comments;
  private int shares;
  private int width;
  private int height;
  private int duration;
  /**
   * Position, rank, latitude, longitude and subtitle have setters but no getters, so outside code
   * can write them but not read them back.
   */
  private int position;
  private int rank;
  private int pageCount;
  private double latitude;
  private double longitude;
  private String subtitle;
  private String imageUrl;

  @Override
  public int compareTo(Object other) {
    // Raw Comparable: the argument must be a FeedEntry or the cast throws ClassCastException; null
    // throws NullPointerException.
    return compareComments((FeedEntry) other);
  }

  public int compareComments(FeedEntry other) {
    if (comments == other.getComments()) {
      return 0;
    }
    // Example: 3 comments against 7 returns -1 and 7 against 3 returns 1, so sorting puts the
    // entries with fewer comments first; equal counts return 0 and keep no fixed order between
    // them.
    return comments > other.getComments() ? 1 : -1;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public long getPublishedAt() {
    return publishedAt;
  }

  public void setPublishedAt(long publishedAt) {
    this.publishedAt = publishedAt;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public int getLikes() {
    return likes;
  }

  public void setLikes(int likes) {
    this.likes = likes;
  }

  public int getComments() {
    return comments;
  }

  public void setComments(int comments) {
    this.comments = comments;
  }

  public int getShares() {
    return shares;
  }

  public void setShares(int shares) {
    this.shares = shares;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setRank(int rank) {
    this.rank = rank;
  }

  public int getPageCount() {
    return pageCount;
  }

  public void setPageCount(int pageCount) {
    this.pageCount = pageCount;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }
}
