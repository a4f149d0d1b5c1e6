package com.alvato.botola.preferences.comment.repository;

import com.alvato.botola.preferences.comment.model.Comment;

import d.e_2;

import java.util.List;

/**
 * Comment loading: a full list, a time-bounded list, a paged search and a cached list.
 */
public interface ItemRepository {

  e_2<List<Comment>> loadItems();

  e_2<List<Comment>> loadItemsSince(long timeFrame);

  e_2<List<Comment>> searchItems(String query, long maxFetchDate, String cursor);

  e_2<List<Comment>> loadCachedItems();
}
