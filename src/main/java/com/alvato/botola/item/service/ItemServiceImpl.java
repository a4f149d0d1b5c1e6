/*
 * ItemService that hands fetchItem straight to ArticleDataSource.fetchArticle.
 */
package com.alvato.botola.item.service;

import com.alvato.botola.item.datasource.ArticleDataSource;
import com.alvato.botola.item.model.Article;

import rx.Observable;

public class ItemServiceImpl implements ItemService {

    private final ArticleDataSource delegate;

    public ItemServiceImpl(ArticleDataSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<Article> fetchItem(long itemId) {
        // The item id is passed as the data source's csid argument without change.
        return delegate.fetchArticle(itemId);
    }

}
