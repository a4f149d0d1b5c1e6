/*
 * Loads media lists from the repository, maps them to MediaItem lists and pushes results and
 * loading state into the attached MediasView. The three loaders share one shape, fetch, map and
 * deliver across schedulers, and differ in the repository call used and how they report to the
 * view. Every subscription goes into one CompositeSubscription so unsubscribe cancels them
 * together. attachView must come before any load, because every callback uses view.
 */
package com.alvato.botola.ui.medias.presenter;

import rx.Observer;

import com.alvato.botola.data.media.repository.MediaRepository;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.medias.model.MediaItem;
import com.alvato.botola.ui.medias.mapper.MediaItemMapper;
import com.alvato.botola.ui.medias.view.MediasView;
import com.alvato.botola.util.log.Logger;

import java.util.List;

public class MediasPresenter {

    private final MediaRepository repository;
    private final MediaItemMapper mapper;
    private final ConnectivityChecker networkChecker;

    private MediasView view;
    /**
     * Shared by all three loaders; clear() in unsubscribe empties it but leaves it usable, so
     * loads can be started again afterwards.
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public MediasPresenter(MediaRepository repository, MediaItemMapper mapper, ConnectivityChecker networkChecker) {
        this.repository = repository;
        this.mapper = mapper;
        this.networkChecker = networkChecker;
    }

    public void attachView(MediasView mediasView) {
        view = mediasView;
    }

    /**
     * Drops only the reference; running subscriptions stay active until unsubscribe is called.
     */
    public void detachView() {
        view = null;
    }

    /**
     * Starts the first full load, which passes true to addVideos, whereas loadMediasIfOnline
     * passes false.
     */
    public void onStart() {
        loadMediasFromRepository();
    }

    public void onStop() {
    }

    /**
     * Checks connectivity once, at call time. Offline, it shows the empty state and hides both
     * indicators without touching the repository; online, it fetches recent items and hides both
     * indicators on completion or error.
     */
    public void loadMediasIfOnline() {
        if (networkChecker.isConnected()) {
            // map on io, deliver results on the main thread
            subscriptions.add(repository.fetchRecent()
                    .map(mapper::toMediaItems)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<MediaItem>>() {
                        @Override
                        public void onCompleted() {
                            view.hideLoading();
                            view.hideRefreshing();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.error(e, e.getMessage());
                            view.hideRefreshing();
                            view.hideLoading();
                        }

                        @Override
                        public void onNext(List<MediaItem> medias) {
                            onMediasLoaded(medias);
                        }

                        public void onMediasLoaded(List<MediaItem> medias) {
                            view.addVideos(medias, false);
                        }
                    })
            );
        } else {
            view.showEmpty();
            view.hideLoading();
            view.hideRefreshing();
        }
    }

    /**
     * Fetches one page by number with no connectivity check and appends it through addPage,
     * skipping empty pages; on error it logs and hides the refreshing indicator.
     */
    public void loadMediasPage(int page) {
        subscriptions.add(repository.fetchItemsFor(page)
                .map(mapper::toMediaItems)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MediaItem>>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                        view.hideRefreshing();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e, e.getMessage());
                        view.hideRefreshing();
                    }

                    @Override
                    public void onNext(List<MediaItem> medias) {
                        onMediasLoaded(medias);
                    }

                    public void onMediasLoaded(List<MediaItem> medias) {
                        if (!medias.isEmpty()) {
                            view.addPage(medias);
                        }
                    }
                })
        );
    }

    /**
     * Uses fetchItems and, among the three loaders, is the only one that shows the exception
     * message through showError on failure; on completion it hides the loading indicator.
     */
    private void loadMediasFromRepository() {
        subscriptions.add(repository.fetchItems()
                .map(mapper::toMediaItems)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MediaItem>>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e, e.getMessage());
                        view.showError(e.getMessage());
                        view.hideRefreshing();
                    }

                    @Override
                    public void onNext(List<MediaItem> medias) {
                        onMediasLoaded(medias);
                    }

                    public void onMediasLoaded(List<MediaItem> medias) {
                        view.addVideos(medias, true);
                    }
                })
        );
    }

    /**
     * Cancels every load still running; later loads add their subscriptions to the same composite.
     */
    public void unsubscribe() {
        subscriptions.clear();
    }
}
