package com.alvato.botola.item.service;

import com.alvato.botola.item.model.Article;

import d.e_2;

import java.util.List;

public interface CategoryService {
    /**
     * Returns the items of one category.
     */
    e_2<List<Article>> fetchCategoryItems(int categoryId);

    e_2<List<Article>> fetchCategoryFeed(int categoryId);
}
