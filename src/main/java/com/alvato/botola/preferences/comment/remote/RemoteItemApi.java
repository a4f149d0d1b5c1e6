package com.alvato.botola.preferences.comment.remote;

import com.alvato.botola.preferences.comment.model.Comment;

import d.e_2;

import java.util.List;

/**
 * countItems is not exposed through ItemRepository.
 */
public interface RemoteItemApi {
  e_2<List<Comment>> loadItems();

  e_2<List<Comment>> loadItemsSince(long timeFrame);

  e_2<List<Comment>> searchItems(String query, long maxFetchDate, String cursor);

  e_2<List<Comment>> loadCachedItems();

  e_2<Integer> countItems();
}
