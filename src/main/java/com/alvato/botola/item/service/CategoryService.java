/*
 * Contract returning RxJava Observables of Article lists for a category id, as items or as a feed.
 */
package com.alvato.botola.item.service;

import com.alvato.botola.item.model.Article;

import rx.Observable;

import java.util.List;

public interface CategoryService {
    Observable<List<Article>> fetchCategoryItems(int categoryId);

    Observable<List<Article>> fetchCategoryFeed(int categoryId);
}
