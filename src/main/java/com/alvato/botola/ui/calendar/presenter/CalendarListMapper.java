/*
 * Wraps MatchMapper.toMatchDays as an Rx function so the calendar refresh stream can turn a list
 * of articles into match days. The constructor is private, so of() is how one is built.
 */
package com.alvato.botola.ui.calendar.presenter;

import com.alvato.botola.item.model.Article;
import com.alvato.botola.ui.calendar.model.MatchDay;
import com.alvato.botola.ui.calendar.model.mapper.MatchMapper;
import java.util.List;

final class CalendarListMapper implements rx.functions.Func1<List<Article>, List<MatchDay>> {

    private final MatchMapper repository;

    private CalendarListMapper(MatchMapper repository) {
        this.repository = repository;
    }

    public static rx.functions.Func1<List<Article>, List<MatchDay>> of(MatchMapper repository) {
        return new CalendarListMapper(repository);
    }

    @Override public List<MatchDay> call(List<Article> articles) {
        return repository.toMatchDays(articles);
    }
}
