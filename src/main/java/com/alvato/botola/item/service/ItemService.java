package com.alvato.botola.item.service;

import com.alvato.botola.item.model.Article;

import d.e_2;

public interface ItemService {
    /**
     * Looks up a single news item by its id.
     */
    e_2<Article> fetchItem(long itemId);
}
