package com.alvato.botola.data.repository.article2;

import com.alvato.botola.data.asset.AssetReader;
import com.alvato.botola.data.entity.ArticleEntity;
import com.alvato.botola.articles.filter.ArticleFilter;

import d.e_2;

import java.io.IOException;
import java.util.List;

public class ArticleFileDataSource implements ArticleDataSource {

    private final AssetReader fileStorage;

    public ArticleFileDataSource(final AssetReader fileStorage) {
        this.fileStorage = fileStorage;
    }

    @Override
    public e_2<List<ArticleEntity>> getArticles(final ArticleFilter filter) {
        throw new UnsupportedOperationException("Not implemented method for File service");
    }

    @Override
    public e_2<List<ArticleEntity>> getArticlesSince(final long lastId, final ArticleFilter filter) {
        throw new UnsupportedOperationException("Not implemented method for File service");
    }

    @Override
    public e_2<String> getTemplate() {
        // Deferred, so the asset is reread on each subscription rather than at call time.
        return e_2.a(this::readTemplate);
    }

    final e_2 readTemplate() {
        try {
            return e_2.a(fileStorage.readAsset("template.html"));
        } catch (final IOException e) {
            // The checked IOException is wrapped unchecked so it reaches subscribers as a stream
            // error.
            throw d.b.b_2.a(e);
        }
    }

    @Override
    public e_2<Integer> getMatchCount(long matchId, final int status) {
        // Returns null rather than a stream; callers must not chain on it.
        return null;
    }
}
