/*
 * Declares the common contract for article sources, each returning an rx Observable: a first list,
 * a list after a given id, a template string, and a status write.
 */
package com.alvato.botola.data.repository.article2;

import com.alvato.botola.data.entity.ArticleEntity;
import com.alvato.botola.articles.filter.ArticleFilter;

import rx.Observable;

import java.util.List;

public interface ArticleDataSource {

    Observable<List<ArticleEntity>> getArticles(final ArticleFilter filter);

    Observable<List<ArticleEntity>> getArticlesSince(long lastId, final ArticleFilter filter);

    Observable<String> getTemplate();

    Observable<Integer> updateStatus(long articleId, int status);
}
