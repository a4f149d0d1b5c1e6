/*
 * Loads standings for one attached view and drives its loading, content and offline states. init
 * reads cached entries; refresh reads fresh entries only when connected, and otherwise reports
 * offline to the view. Both paths map entries to groups with ClassementCanMapper off the main
 * thread, then call the view on the main thread. Every subscription goes into one composite that
 * onStop clears, and attachView must run before init or refresh because every callback calls the
 * view.
 */
package com.alvato.botola.ui.classement.can.presenter;

import com.alvato.botola.preferences.util.model.FeedEntry;
import com.alvato.botola.util.log.Logger;
import com.alvato.botola.data.repository.classement.ClubCanRepository;
import com.alvato.botola.ui.classement.can.model.ClassementGroup;
import com.alvato.botola.ui.classement.can.model.mapper.ClassementCanMapper;
import com.alvato.botola.ui.classement.can.view.ClubCanClassementView;
import com.alvato.botola.ui.common.network.ConnectivityChecker;

import rx.functions.Func1;
import rx.Observer;

import java.util.List;

public class ClassementCanPresenter {

    private final ClassementCanMapper mapper;
    private final ConnectivityChecker connectivity;
    private final ClubCanRepository repository;
    /**
     * Created once with the presenter; clear in onStop unsubscribes the pending loads but leaves
     * the composite usable for later adds.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    private ClubCanClassementView view;

    public ClassementCanPresenter(ClassementCanMapper mapper,
                                  ConnectivityChecker connectivity,
                                  ClubCanRepository repository) {
        this.mapper = mapper;
        this.connectivity = connectivity;
        this.repository = repository;
    }

    /**
     * Stored until replaced; the presenter never detaches it, and the fragment keeps itself
     * attached past onDestroyView.
     */
    public void attachView(ClubCanClassementView view) {
        this.view = view;
    }

    public void onStart() {
    }

    /**
     * Pending loads stop, and nothing restarts them on the next onStart, since onStart is empty.
     */
    public void onStop() {
        subscriptions.clear();
    }

    public void init() {
        fetchStandings();
    }

    private void fetchStandings() {
        // subscribeOn runs the repository read and the mapping on the io scheduler; observeOn
        // moves each callback to the main thread, where the view may touch its widgets.
        subscriptions.add(repository.getCachedClubCans()
                .map(ClassementCanMapFunc.create(mapper))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ClassementGroup>>() {
                    @Override
                    public void onCompleted() {
                        // Completion and failure both end in the content state with the spinner
                        // stopped, so the screen never stays on the loading child.
                        view.hideLoading();
                        view.showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showContent();
                        view.hideLoading();
                        Logger.error(e, e.getMessage());
                    }

                    @Override
                    public void onNext(List<ClassementGroup> groups) {
                        // Called once per list the repository emits, and each call replaces what
                        // the adapter shows.
                        view.showRanking(groups);
                    }
                }));
    }

    public void refresh() {

        // With no connection no request is made, so a pressed refresh neither hits the network nor
        // leaves the spinner running.
        if (connectivity.isConnected()) {
            subscriptions.add(repository.getClubCans()
                    .map(new Func1<List<FeedEntry>, List<ClassementGroup>>() {
                        @Override
                        public List<ClassementGroup> call(List<FeedEntry> entries) {
                            return mapper.mapGroups(entries);
                        }
                    })
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<ClassementGroup>>() {
                        @Override
                        public void onCompleted() {
                            view.showContent();
                            view.hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Logged before the view calls, so the failure is recorded even if a
                            // view call throws.
                            Logger.error(e, e.getMessage());
                            view.hideLoading();
                            view.showContent();
                        }

                        @Override
                        public void onNext(List<ClassementGroup> groups) {
                            view.showRanking(groups);
                        }
                    }));
        } else {
            // Shows the offline message, then stops the spinner that the swipe or the menu action
            // started.
            view.showEmpty();
            view.showContent();
        }
    }


}
