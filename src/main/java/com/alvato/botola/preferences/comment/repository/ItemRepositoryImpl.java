package com.alvato.botola.preferences.comment.repository;

import com.alvato.botola.preferences.comment.model.Comment;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;

import d.e_2;

import java.util.List;

/**
 * Thin delegate: every method returns the RemoteItemApi result unchanged, adding no caching,
 * threading or error handling.
 */
public class ItemRepositoryImpl implements ItemRepository {

  private final RemoteItemApi remoteApi;

  public ItemRepositoryImpl(RemoteItemApi remoteApi) {
    this.remoteApi = remoteApi;
  }

  @Override
  public e_2<List<Comment>> loadItems() {
    return remoteApi.loadItems();
  }

  @Override
  public e_2<List<Comment>> loadItemsSince(long timeFrame) {
    return remoteApi.loadItemsSince(timeFrame);
  }

  @Override
  public e_2<List<Comment>> loadCachedItems() {
    return remoteApi.loadCachedItems();
  }

  @Override
  public e_2<List<Comment>> searchItems(String query, long maxFetchDate, String cursor) {
    return remoteApi.searchItems(query, maxFetchDate, cursor);
  }
}
