/*
 * Declares the article data contract as RxJava Observables: a token, a count for a timestamp and
 * an integer filter, and article lists by timestamp, latest or popular under an ArticleFilter.
 */
package com.alvato.botola.article.repository;

import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.articles.filter.model.ArticleDomain;

import rx.Observable;

import java.util.List;

/**
 * general contracts for feed entries repository
 */
public interface ArticleRepository {

    Observable<String> loadToken();

    Observable<Integer> loadCount(long timestamp, int filter);

    Observable<List<ArticleDomain>> loadArticlesById(long timestamp,
                                              ArticleFilter filter);

    Observable<List<ArticleDomain>> loadLatest(ArticleFilter filter);

    Observable<List<ArticleDomain>> loadPopular(ArticleFilter filter);
}
