package com.alvato.botola.data.repository.article2;

import com.alvato.botola.data.entity.ArticleEntity;
import com.alvato.botola.articles.filter.ArticleFilter;

import d.e_2;

import java.util.List;

/**
 * Each implementation serves only some of these calls; the others throw
 * UnsupportedOperationException or return null instead of a stream.
 */
public interface ArticleDataSource {

    e_2<List<ArticleEntity>> getArticles(final ArticleFilter filter);

    e_2<List<ArticleEntity>> getArticlesSince(long lastId, final ArticleFilter filter);

    e_2<String> getTemplate();

    e_2<Integer> getMatchCount(long matchId, int status);
}
