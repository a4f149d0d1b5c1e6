/*
 * Implements ItemRepository by handing each call straight to the RemoteItemApi given at
 * construction. It returns that Observable unchanged, with no scheduling, caching or mapping
 * added.
 */
package com.alvato.botola.preferences.comment.repository;

import com.alvato.botola.preferences.comment.model.Comment;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;

import rx.Observable;

import java.util.List;

public class ItemRepositoryImpl implements ItemRepository {

  /**
   * Comment lists come only from this object; its countItems has no matching method here.
   */
  private final RemoteItemApi remoteApi;

  public ItemRepositoryImpl(RemoteItemApi remoteApi) {
    this.remoteApi = remoteApi;
  }

  @Override
  public Observable<List<Comment>> loadItems() {
    return remoteApi.loadItems();
  }

  @Override
  public Observable<List<Comment>> loadItemsSince(long timeFrame) {
    return remoteApi.loadItemsSince(timeFrame);
  }

  @Override
  public Observable<List<Comment>> loadCachedItems() {
    return remoteApi.loadCachedItems();
  }

  @Override
  public Observable<List<Comment>> searchItems(String query, long maxFetchDate, String cursor) {
    // Arguments pass through in the same order, so the paging behaviour of the cursor is set by
    // the remote implementation.
    return remoteApi.searchItems(query, maxFetchDate, cursor);
  }
}
