/*
 * Contract for an RxJava source of Article lists by category, a single Article by id, and an
 * offline switch.
 */
package com.alvato.botola.item.datasource;

import com.alvato.botola.item.model.Article;

import rx.Observable;

import java.util.List;

public interface ArticleDataSource {


    Observable<List<Article>> fetchArticles(int category);

    Observable<Article> fetchArticle(long csid);

    void setOffline(boolean offline);

    Observable<List<Article>> fetchFeed(int category);
}
