/*
 * Declares the comment-list operations callers use: load all, load since a time value, search with
 * a date bound and cursor, and load cached.
 */
package com.alvato.botola.preferences.comment.repository;

import com.alvato.botola.preferences.comment.model.Comment;

import rx.Observable;

import java.util.List;

public interface ItemRepository {

  Observable<List<Comment>> loadItems();

  Observable<List<Comment>> loadItemsSince(long timeFrame);

  Observable<List<Comment>> searchItems(String query, long maxFetchDate, String cursor);

  Observable<List<Comment>> loadCachedItems();
}
