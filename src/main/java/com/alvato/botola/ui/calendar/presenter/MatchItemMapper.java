package com.alvato.botola.ui.calendar.presenter;

import com.alvato.botola.item.model.Article;
import com.alvato.botola.ui.calendar.model.Match;
import com.alvato.botola.ui.calendar.model.mapper.MatchMapper;

/**
 * Adapts MatchMapper.toMatch to the function interface so the detail stream can map a single
 * Article to a Match.
 */
final class MatchItemMapper implements rx.functions.Func1<Article, Match> {

    private final MatchMapper repository;

    private MatchItemMapper(MatchMapper repository) {
        this.repository = repository;
    }

    public static rx.functions.Func1<Article, Match> of(MatchMapper repository) {
        return new MatchItemMapper(repository);
    }

    @Override public Match call(Article article) {
        return repository.toMatch(article);
    }
}
