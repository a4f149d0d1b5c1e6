/*
 * Loads one match for a MatchView: the item service's article is converted to a Match, its event
 * list is reversed in place, and the result reaches the view on the Android main thread.
 * attachView must come first, and onStop clears the subscriptions so callbacks stop after the
 * screen stops.
 */
package com.alvato.botola.ui.calendar.presenter;

import com.alvato.botola.util.log.Logger;
import com.alvato.botola.item.service.ItemService;
import com.alvato.botola.ui.calendar.model.Match;
import com.alvato.botola.ui.calendar.model.mapper.MatchMapper;
import com.alvato.botola.ui.calendar.view.MatchView;

import java.util.Collections;

public class MatchDetailPresenter {

    private MatchView view;
    private final ItemService matchApi;
    private final MatchMapper repository;
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public MatchDetailPresenter(ItemService matchApi, MatchMapper repository) {
        this.matchApi = matchApi;
        this.repository = repository;
    }

    public void onStart() {
    }

    public void onStop() {
        subscriptions.clear();
    }

    public void attachView(MatchView view) {
        this.view = view;
    }


    public void loadMatch(long matchId) {
        // Only the else branch of onNext calls hideLoading; showMatchDetails and showError put
        // their own view in place of the loading one.
        view.showLoading();
        // doOnNext runs before observeOn, so the reversal happens on the io scheduler before the
        // view sees the match.
        subscriptions.add(matchApi.fetchItem(matchId)
                .map(MatchItemMapper.of(repository))
                .doOnNext(ReverseEventsAction.getInstance())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Match>() {

                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable throwable) {
                        Logger.error(throwable, throwable.getMessage());
                        view.showError(throwable.getMessage());
                    }

                    @Override public void onNext(Match match) {
                        // Comparing ordinals of the same enum is the same as testing that the
                        // status equals MATCH_NON_JOUER; a null status would throw
                        // NullPointerException.
                        if (match.getStatus().ordinal() == Match.MatchStatus.MATCH_NON_JOUER.ordinal()) {
                            view.showMatchDetails(match);
                        } else {
                            view.showMatch(match);
                            view.hideLoading();
                        }
                    }

                }));
    }

    /**
     * Collections.reverse mutates the list getEvents returns, so events [a, b, c] become [c, b, a]
     * on the Match itself.
     */
    static void reverseEvents(Match match) {
        Collections.reverse(match.getEvents());
    }

}
