package com.alvato.botola.article.repository;

import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.articles.filter.model.ArticleDomain;

import d.e_2;

import java.util.List;

/**
 * general contracts for feed entries repository
 */
public interface ArticleRepository {

    e_2<String> loadToken();

    /**
     * Takes the filter as a plain int here, while the list loaders take an ArticleFilter.
     */
    e_2<Integer> loadCount(long timestamp, int filter);

    e_2<List<ArticleDomain>> loadArticlesById(long timestamp,
                                              ArticleFilter filter);

    e_2<List<ArticleDomain>> loadLatest(ArticleFilter filter);

    e_2<List<ArticleDomain>> loadPopular(ArticleFilter filter);
}
