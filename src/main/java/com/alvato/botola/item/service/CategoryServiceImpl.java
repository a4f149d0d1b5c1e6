/*
 * Thin CategoryService that forwards each call unchanged to its ArticleDataSource, sending items
 * to fetchArticles and feed to fetchFeed.
 */
package com.alvato.botola.item.service;

import com.alvato.botola.item.datasource.ArticleDataSource;
import com.alvato.botola.item.model.Article;

import rx.Observable;

import java.util.List;

public class CategoryServiceImpl implements CategoryService {

    private final ArticleDataSource delegate;

    public CategoryServiceImpl(ArticleDataSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<List<Article>> fetchCategoryItems(int categoryId) {
        // Adds no caching, retry or threading; the returned Observable is the delegate's own.
        return delegate.fetchArticles(categoryId);
    }

    @Override
    public Observable<List<Article>> fetchCategoryFeed(int categoryId) {
        return delegate.fetchFeed(categoryId);
    }
}
