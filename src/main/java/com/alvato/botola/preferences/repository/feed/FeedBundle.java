/*
 * Holder with final fields that pairs a list of RankedItem articles with a list of FeedEntry
 * sections. Both lists are stored and returned by reference, not copied.
 */
package com.alvato.botola.preferences.repository.feed;

import com.alvato.botola.preferences.util.model.FeedEntry;

import java.util.List;

public class FeedBundle {

  private final List<RankedItem> articles;
  private final List<FeedEntry> sections;

  public FeedBundle(List<RankedItem> articles, List<FeedEntry> sections) {
    this.articles = articles;
    this.sections = sections;
  }

  public List<RankedItem> getArticles() {
    return articles;
  }

  public List<FeedEntry> getSections() {
    return sections;
  }
}
