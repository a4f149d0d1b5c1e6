/*
 * Supplies the article template by reading the asset named template.html through AssetReader.
 * getTemplate wraps the read in defer, so the file is read once per subscription and not when the
 * Observable is created.
 */
package com.alvato.botola.data.repository.article2;

import com.alvato.botola.data.asset.AssetReader;
import com.alvato.botola.data.entity.ArticleEntity;
import com.alvato.botola.articles.filter.ArticleFilter;

import rx.Observable;

import java.io.IOException;
import java.util.List;

public class ArticleFileDataSource implements ArticleDataSource {

    private final AssetReader fileStorage;

    public ArticleFileDataSource(final AssetReader fileStorage) {
        this.fileStorage = fileStorage;
    }

    @Override
    public Observable<List<ArticleEntity>> getArticles(final ArticleFilter filter) {
        throw new UnsupportedOperationException("Not implemented method for File service");
    }

    @Override
    public Observable<List<ArticleEntity>> getArticlesSince(final long lastId, final ArticleFilter filter) {
        throw new UnsupportedOperationException("Not implemented method for File service");
    }

    @Override
    public Observable<String> getTemplate() {
        return Observable.defer(this::readTemplate);
    }

    /**
     * A failed read reaches the subscriber as onError, because the IOException is rethrown
     * unchecked inside defer's factory.
     */
    final Observable readTemplate() {
        try {
            return Observable.just(fileStorage.readAsset("template.html"));
        } catch (final IOException e) {
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    @Override
    public Observable<Integer> updateStatus(long articleId, final int status) {
        return null;
    }
}
