/*
 * Rx side-effect action that reverses a Match's event list in place through
 * MatchDetailPresenter.reverseEvents. Its single stateless instance is shared via getInstance.
 */
package com.alvato.botola.ui.calendar.presenter;

import com.alvato.botola.ui.calendar.model.Match;

final class ReverseEventsAction implements rx.functions.Action1<Match> {

    private static final ReverseEventsAction INSTANCE = new ReverseEventsAction();

    private ReverseEventsAction() {
    }

    public static rx.functions.Action1<Match> getInstance() {
        return INSTANCE;
    }

    @Override public void call(Match match) {
        MatchDetailPresenter.reverseEvents(match);
    }
}
