/*
 * Loads club or striker standings for a ClassementView, choosing between them from the
 * constructor's mode: 0 means clubs and any other value means strikers. start() reads through
 * loadCategories or loadItems, refresh() reads a FeedBundle from loadPreferences and maps it, and
 * reload() clears stored preferences when the device is online. Each request runs on the io
 * scheduler, delivers on the Android main thread and joins one CompositeSubscription that stop()
 * clears. setView must be called before any load, because every callback uses view without a null
 * check.
 */
package com.alvato.botola.ui.classement.presenter;

import com.alvato.botola.preferences.repository.feed.FeedBundle;
import com.alvato.botola.preferences.service.PreferencesService;
import com.alvato.botola.ui.classement.model.ClubStanding;
import com.alvato.botola.ui.classement.model.StrikerStanding;
import com.alvato.botola.ui.classement.model.mapper.ClubStandingMapper;
import com.alvato.botola.ui.classement.model.mapper.StrikerMapper;
import com.alvato.botola.ui.classement.view.ClassementView;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.util.log.Logger;

import rx.Observer;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import java.util.List;

public class ClassementPresenter {


    private final PreferencesService repository;

    private final ClubStandingMapper clubMapper;

    private final StrikerMapper strikerMapper;

    private final ConnectivityChecker networkChecker;

    /**
     * Fixed for the presenter's life; start() and refresh() both branch on it, so mode 1 sends
     * start() to loadStrikerClassement.
     */
    private final int mode;

    /**
     * Holds every request so stop() can cancel them together; clear() leaves it usable for later
     * loads.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private ClassementView view;


    public ClassementPresenter(PreferencesService repository, ClubStandingMapper clubMapper,
                               StrikerMapper strikerMapper, ConnectivityChecker networkChecker,
                               int mode) {
        this.repository = repository;
        this.clubMapper = clubMapper;
        this.strikerMapper = strikerMapper;
        this.networkChecker = networkChecker;
        this.mode = mode;
    }

    public void setView(ClassementView view) {
        this.view = view;
    }


    public void start() {
        if (mode == 0) {
            loadClubClassement();
        } else {
            loadStrikerClassement();
        }
    }

    /**
     * Initial striker load: the loadItems stream is mapped to StrikerStanding on the io thread.
     * The loading indicator is hidden only by completion or error, not by onNext.
     */
    private void loadStrikerClassement() {
        subscriptions.add(
                repository.loadItems()
                        .map( strikerMapper::toStrikers )
                        .subscribeOn(Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<StrikerStanding>>() {

                            @Override
                            public void onNext(List<StrikerStanding> classementClubs) {
                                handleStrikers(classementClubs);
                            }

                            @Override
                            public void onCompleted() {
                                view.hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideLoading();
                                // Errors are only logged; the view gets no error message, only the
                                // hidden loader.
                                Logger.log(e, e.getMessage());
                            }

                            void handleStrikers(List<StrikerStanding> strikers) {
                                view.showStrikers(strikers);
                            }
                        }));
    }

    /**
     * Club counterpart of loadStrikerClassement, fed by loadCategories and clubMapper.
     */
    private void loadClubClassement() {
        subscriptions.add(
                repository.loadCategories()
                        .map(clubMapper::toClubStandings)
                        .subscribeOn(Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<ClubStanding>>() {
                            @Override
                            public void onNext(List<ClubStanding> clubs) {
                                handleClubs(clubs);
                            }

                            @Override
                            public void onCompleted() {
                                view.hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideLoading();
                                Logger.log(e, e.getMessage());
                            }

                            void handleClubs(List<ClubStanding> clubs) {
                                view.showClubs(clubs);
                            }
                        }));
    }

    /**
     * When offline, the view is set to its empty state and the refresh indicator is stopped at
     * once, without touching the repository.
     */
    public void reload() {
        if (networkChecker.isConnected()) {
            // Only clears stored data; nothing in this method loads standings again after the
            // clear.
            subscriptions.add(repository.clearPreferences()
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Void>() {
                        @Override
                        public void onCompleted() {

                        }

                        // Both the error message and stopRefreshing reach the view only on failure;
                        // success does nothing visible.
                        @Override
                        public void onError(Throwable e) {
                            Logger.log(e, e.getMessage());
                            view.stopRefreshing();
                            view.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(Void aVoid) {
                            // handleCleared has an empty body, so each emitted value is ignored.
                            handleCleared(aVoid);
                        }

                        private void handleCleared(Void aVoid) {
                        }
                    }));

        } else {
            view.showEmpty();
            view.stopRefreshing();

        }
    }

    /**
     * Unlike start(), reads from loadPreferences and maps the FeedBundle, so the data source
     * differs from the initial load.
     */
    public void refresh() {
        loadByMode();
    }

    private void loadByMode() {
        if (mode == 0) {
            loadClubRanking();
        } else {
            loadStrikerRanking();
        }
    }

    /**
     * Refresh path for strikers: the whole FeedBundle is mapped through toStrikers before the
     * result reaches the main thread.
     */
    private void loadStrikerRanking() {
        subscriptions.add(repository.loadPreferences()
                .map(this::toStrikers)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<StrikerStanding>>() {

                    @Override
                    public void onCompleted() {

                    }

                    // Stops both indicators here because onCompleted does nothing on this path.
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.stopRefreshing();
                        Logger.log(e, e.getMessage());
                    }

                    @Override
                    public void onNext(List<StrikerStanding> groupItems) {
                        handleStrikers(groupItems);
                    }

                    private void handleStrikers(List<StrikerStanding> strikers) {
                        // An empty result keeps whatever the view already shows; both indicators
                        // are stopped either way, in onNext rather than in onCompleted.
                        if (!strikers.isEmpty()) {
                            view.showStrikers(strikers);
                        }
                        view.hideLoading();
                        view.stopRefreshing();
                    }
                })
        );
    }

    /**
     * Strikers come from the bundle's articles list.
     */
    List<StrikerStanding> toStrikers(FeedBundle feedBundle) {
        return strikerMapper.toStrikers( feedBundle.getArticles());
    }


    private void loadClubRanking() {
        subscriptions.add( repository.loadPreferences()
                .map(this::toStandings)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ClubStanding>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.stopRefreshing();
                        Logger.log(e, e.getMessage());
                    }

                    @Override
                    public void onNext(List<ClubStanding> groupItems) {
                        handleClubs(groupItems);
                    }

                    private void handleClubs(List<ClubStanding> clubs) {
                        // Same empty-list rule as for strikers: with no clubs, the previous table
                        // stays on screen.
                        if (!clubs.isEmpty()) {
                            view.showClubs(clubs);
                        }
                        view.hideLoading();
                        view.stopRefreshing();
                    }
                })
        );
    }

    /**
     * Club standings come from the bundle's sections.
     */
    private List<ClubStanding> toStandings(FeedBundle feedBundle) {
        return clubMapper.toClubStandings( feedBundle.getSections());
    }



    public void stop() {
        // Unsubscribes every pending request, so no callback reaches the view after this; later
        // start() or refresh() calls can still add new ones.
        subscriptions.clear();
    }



}
