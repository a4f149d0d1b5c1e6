/*
 * Mutable data item holding a timestamp, title, url, rank and score. Its natural ordering uses
 * rank alone, so items with different titles or timestamps but equal rank compare as equal.
 */
package com.alvato.botola.preferences.repository.feed;

public class RankedItem implements Comparable {
  private long timestamp;
  private String title;
  private String url;
  private int rank;
  /**
   * Has a setter but no getter, and takes no part in ordering.
   */
  private int score;

  @Override
  public int compareTo(Object other) {
    // Raw Comparable: a non-RankedItem argument fails the cast with ClassCastException, and null
    // fails with NullPointerException.
    return compareRank((RankedItem) other);
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public int getRank() {
    return rank;
  }

  public void setRank(int rank) {
    this.rank = rank;
  }

  public void setScore(int score) {
    this.score = score;
  }

  // Higher rank sorts first.
  public int compareRank(RankedItem other) {
    if (rank == other.getRank()) {
      return 0;
    }

    // Example: this rank 2 against other rank 5 returns 1, placing this after the rank-5 item;
    // equal ranks return 0.
    return rank < other.getRank() ? 1 : -1;
  }
}
