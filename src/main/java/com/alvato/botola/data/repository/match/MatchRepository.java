/*
 * Exposes match data through the item layer's ArticleDataSource interface. A boolean flag selects
 * between MatchEntity data and MatchCanEntity data. Each fetch method takes either the local or
 * the remote repository from the holder, then maps the results to Article with
 * MatchEntityDataMapper. The flag is false until setOffline(true) is called, so that call must
 * come before any fetch that needs MatchEntity data.
 */
package com.alvato.botola.data.repository.match;

import com.alvato.botola.data.entity.MatchCanEntity;
import com.alvato.botola.data.entity.MatchEntity;
import com.alvato.botola.data.entity.mapper.MatchEntityDataMapper;
import com.alvato.botola.data.repository.match2.MatchRepositoryHolder;
import com.alvato.botola.item.datasource.ArticleDataSource;
import com.alvato.botola.item.model.Article;

import rx.Observable;

import java.util.List;

public class MatchRepository implements ArticleDataSource {

    private final MatchRepositoryHolder dataSourceFactory;
    private final MatchEntityDataMapper mapper;
    // true: read MatchEntity sources, false: read MatchCanEntity sources
    private boolean fullMatchMode;

    public MatchRepository(final MatchRepositoryHolder dataSourceFactory, final MatchEntityDataMapper mapper) {
        this.dataSourceFactory = dataSourceFactory;
        this.mapper = mapper;
    }

    /**
     * This only switches the entity type; the choice between local and remote is set by which
     * fetch method gets called.
     */
    @Override
    public void setOffline(final boolean fullMatch) {
        fullMatchMode = fullMatch;
    }

    @Override
    public Observable<List<Article>> fetchArticles(final int page) {
        return fullMatchMode
                ? dataSourceFactory.getLocalRepository().getMatchesByJournee(page).map(mapper::transform)
                : dataSourceFactory.getLocalRepository().getCanMatchesByJournee(page).map(mapper::transformCanMatch);
    }

    @Override
    public Observable<List<Article>> fetchFeed(final int page) {
        return fullMatchMode
                ? dataSourceFactory.getRemoteRepository().getMatchesByJournee(page).map(mapper::transform)
                : dataSourceFactory.getRemoteRepository().getCanMatchesByJournee(page).map(mapper::transformCanMatch);
    }

    /**
     * Single items always come from the local repository in both modes, and they are mapped with
     * the two-argument transform passing true rather than the list transforms.
     */
    @Override
    public Observable<Article> fetchArticle(final long articleId) {
        return fullMatchMode
                ? dataSourceFactory.getLocalRepository().getMatch(articleId).map(this::toMatch)
                : dataSourceFactory.getLocalRepository().getCanMatch(articleId).map(this::toCanMatch);
    }

    private Article toMatch(final MatchEntity entity) {
        return mapper.transform(entity, true);
    }

    private Article toCanMatch(final MatchCanEntity entity) {
        return mapper.transform(entity, true);
    }
}
