package com.alvato.botola.item.datasource;

import com.alvato.botola.item.model.Article;

import d.e_2;

import java.util.List;

public interface ArticleDataSource {


    e_2<List<Article>> fetchArticles(int category);

    /**
     * Fetches a single article by id, where the other fetch methods take a category.
     */
    e_2<Article> fetchArticle(long csid);

    /**
     * Switches the source between online and offline mode, which can change what the fetch methods
     * return.
     */
    void setOffline(boolean offline);

    e_2<List<Article>> fetchFeed(int category);
}
