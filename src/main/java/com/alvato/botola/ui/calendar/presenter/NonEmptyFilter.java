/*
 * Rx predicate that passes article lists only when they hold at least one item, delegating to
 * CalendarPresenter.isNotEmpty. One shared stateless instance is reused through getInstance.
 */
package com.alvato.botola.ui.calendar.presenter;

import com.alvato.botola.item.model.Article;
import java.util.List;

final class NonEmptyFilter implements rx.functions.Func1<List<Article>, Boolean> {

    private static final NonEmptyFilter INSTANCE = new NonEmptyFilter();

    private NonEmptyFilter() {
    }

    public static rx.functions.Func1<List<Article>, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override public Boolean call(List<Article> articles) {
        return CalendarPresenter.isNotEmpty(articles);
    }
}
