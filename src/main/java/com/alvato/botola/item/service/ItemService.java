/*
 * Contract for loading one Article by its id as an RxJava Observable.
 */
package com.alvato.botola.item.service;

import com.alvato.botola.item.model.Article;

import rx.Observable;

public interface ItemService {
    Observable<Article> fetchItem(long itemId);
}
