/*
 * Declares remote comment operations as RxJava Observables: a full load, a load since a time
 * value, a paged search with a date bound and cursor, a cached load, and a count.
 */
package com.alvato.botola.preferences.comment.remote;

import com.alvato.botola.preferences.comment.model.Comment;

import rx.Observable;

import java.util.List;

public interface RemoteItemApi {
  Observable<List<Comment>> loadItems();

  Observable<List<Comment>> loadItemsSince(long timeFrame);

  Observable<List<Comment>> searchItems(String query, long maxFetchDate, String cursor);

  Observable<List<Comment>> loadCachedItems();

  Observable<Integer> countItems();
}
