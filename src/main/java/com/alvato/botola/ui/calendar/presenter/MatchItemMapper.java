package com.alvato.botola.ui.calendar.presenter;

import com.alvato.botola.item.model.Article;
import com.alvato.botola.ui.calendar.model.Match2;
import com.alvato.botola.ui.calendar.model.mapper.MatchMapper;

/**
 * Adapts MatchMapper.toMatch to the function interface so the detail stream can map a single
 * Article to a Match2.
 */
final class MatchItemMapper implements rx.functions.Func1<Article, Match2> {

    private final MatchMapper repository;

    private MatchItemMapper(MatchMapper repository) {
        this.repository = repository;
    }

    public static rx.functions.Func1<Article, Match2> of(MatchMapper repository) {
        return new MatchItemMapper(repository);
    }

    @Override public Match2 call(Article match) {
        return repository.toMatch(match);
    }
}
