/*
 * Loads a category's matches for a CalendarView: the service's article stream is mapped to
 * MatchDay lists on the io scheduler and delivered to the view on the Android main thread.
 * attachView must run before loadMatches or refreshMatchesOfDay, since both call the view at once.
 * Every stream subscription is kept in one CompositeSubscription that onStop clears, which stops
 * pending callbacks while leaving it usable for later loads.
 */
package com.alvato.botola.ui.calendar.presenter;

import com.alvato.botola.util.log.Logger;
import com.alvato.botola.item.model.Article;
import com.alvato.botola.item.service.CategoryService;
import com.alvato.botola.ui.calendar.model.MatchDay;
import com.alvato.botola.ui.calendar.model.mapper.MatchMapper;
import com.alvato.botola.ui.calendar.view.CalendarView;
import com.alvato.botola.ui.common.network.ConnectivityChecker;

import java.util.List;

public class CalendarPresenter {

    private CalendarView view;
    private final CategoryService matchApi;
    private final ConnectivityChecker connectivity;
    private final MatchMapper repository;
    /**
     * clear() unsubscribes all members but, unlike unsubscribe(), still accepts new ones after a
     * stop.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public CalendarPresenter(CategoryService matchApi, ConnectivityChecker connectivity, MatchMapper repository) {
        this.matchApi = matchApi;
        this.connectivity = connectivity;
        this.repository = repository;
    }

    public void onStart() {
    }

    public void onStop() {
        subscriptions.clear();
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void attachView(CalendarView view) {
        this.view = view;
    }

    /**
     * The loading indicator is hidden only in onCompleted; an error instead logs, shows the
     * message and calls refresh.
     */
    public void loadMatches(int categoryId) {
        view.showLoading();
        subscriptions.add(matchApi.fetchCategoryItems(categoryId)
                .map(repository::toMatchDays)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<List<MatchDay>>() {
                    @Override public void onCompleted() { view.hideLoading(); }
                    @Override public void onError(Throwable throwable) {
                        Logger.error(throwable, throwable.getMessage());
                        view.showError(throwable.getMessage());
                        view.refresh();
                    }
                    @Override public void onNext(List<MatchDay> matchDays) {
                        view.showDays(matchDays);
                    }
                }));

    }

    public void refreshMatchesOfDay(int categoryId) {
        // Offline, no request is made: the view gets showEmpty and refresh. Online, an empty
        // article list is dropped by NonEmptyFilter, so nothing reaches onNext, but onCompleted
        // still calls refresh and the shown days stay as they were.
        if (connectivity.isConnected()) {
            subscriptions.add(matchApi.fetchCategoryFeed(categoryId)
                    .filter(NonEmptyFilter.getInstance())
                    .map(CalendarListMapper.of(repository))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<List<MatchDay>>() {
                        @Override public void onCompleted() {
                            view.refresh();
                        }
                        @Override public void onError(Throwable throwable) {
                            Logger.error(throwable, "refreshMatchsByDay");
                            view.refresh();
                        }
                        @Override public void onNext(List<MatchDay> matchDays) {
                            view.showDays(matchDays);
                        }
                    }));
        } else {
            view.showEmpty();
            view.refresh();
        }
    }

    /**
     * Used by NonEmptyFilter; a null list would throw NullPointerException here.
     */
    static Boolean isNotEmpty(List<Article> articles) {
        return !articles.isEmpty();
    }

}
