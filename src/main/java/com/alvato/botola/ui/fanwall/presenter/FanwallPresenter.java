/*
 * Drives the fan wall screen through four methods, initialize, refresh, loadPage and sendComment,
 * which each build the same RxJava chain: a repository observable, CommentViewMapper.toComments to
 * turn the result into FanwallPost lists, work on the io scheduler and delivery on the Android
 * main thread. Each resulting Subscription joins one CompositeSubscription, which destroy()
 * clears. refresh and sendComment first ask ConnectivityChecker, and sendComment also needs a user
 * stored in the FanwallItem preference. resume() watches that preference and passes the current
 * user id to the view.
 */
package com.alvato.botola.ui.fanwall.presenter;

import com.alvato.botola.preferences.comment.ApiException;
import com.alvato.botola.preferences.comment.repository.ItemRepository;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.util.trace.Trace;
import com.alvato.botola.util.log.Logger;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import com.alvato.botola.ui.fanwall.model.FanwallPost;
import com.alvato.botola.ui.fanwall.mapper.CommentViewMapper;
import com.alvato.botola.ui.fanwall.view.FanwallView;
import rx.Observer;
import rx.Subscriber;

import java.util.List;

/**
 * Presents the fan wall: runs repository loads off the main thread, maps results to FanwallPost
 * lists and forwards them to the view set by setView; every callback reads the view field, so
 * setView must run before any load delivers (initialize() starts one just before it).
 */
public class FanwallPresenter {

    private final ItemRepository repository;

    /**
     * Only consulted through isConnected, which gates refresh and sendComment.
     */
    private final ConnectivityChecker session;
    private final CommentViewMapper mapper;

    /**
     * Not final and null until setView runs; each callback reads it at delivery time, so a later
     * setView redirects results that are still pending.
     */
    private FanwallView view;

    /**
     * Holds the stored user; its id is sent with each comment and reported by currentUserId and
     * resume.
     */
    private final com.f2prateek.rx.preferences.Preference<FanwallItem> userPreference;
    /**
     * clear() in destroy unsubscribes every entry but leaves the composite usable, so
     * subscriptions added afterwards still run; unsubscribe() would instead make later adds
     * unsubscribe at once.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public FanwallPresenter(ItemRepository repository, ConnectivityChecker session,
                            CommentViewMapper mapper, com.f2prateek.rx.preferences.Preference<FanwallItem> userPreference) {
        this.repository = repository;
        this.session = session;
        this.mapper = mapper;
        this.userPreference = userPreference;
    }

    /**
     * Loads the full item list with no connectivity check; errors reach the view as their message
     * text.
     */
    public void initialize() {
        subscriptions.add(repository.loadItems()
                .map(mapper::toComments)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FanwallPost>>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log(e, e.getMessage());
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(List<FanwallPost> comments) {
                        // Passes true where refresh and sendComment pass false; what the flag
                        // changes is decided by the view.
                        view.showCommentsPage(comments, true);
                    }
                }));
    }

    public void refresh() {
        if (session.isConnected()) {
            // Started only on the connected path and stopped in both terminal callbacks, so each
            // refresh that completes or fails ends its trace.
            Trace.start();

            // Reads loadCachedItems rather than loadItems, still through the same mapper and
            // schedulers.
            subscriptions.add(repository.loadCachedItems()
                    .map(mapper::toComments)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<FanwallPost>>() {
                        @Override
                        public void onCompleted() {
                            view.hideLoading();
                            view.showProgress();
                            Trace.stop();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.log(e, e.getMessage());
                            view.showError(e.getMessage());
                            view.showProgress();
                            Trace.stop();
                        }

                        @Override
                        public void onNext(List<FanwallPost> comments) {
                            view.showCommentsPage(comments, false);
                        }
                    }));
        }else{
            // Offline, the view gets its empty state and the repository is never called.
            view.showEmpty();
        }
    }

    /**
     * loadMoreId goes straight to loadItemsSince; results go to showComments rather than
     * showCommentsPage.
     */
    public void loadPage(int loadMoreId){
        subscriptions.add(repository.loadItemsSince(loadMoreId)
                .map(mapper::toComments)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<FanwallPost>>() {
                    @Override
                    public void onCompleted() {
                        view.showProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; like completion, they finish with
                        // showProgress.
                        Logger.log(e, e.getMessage());
                        view.showProgress();
                    }

                    @Override
                    public void onNext(List<FanwallPost> comments) {
                        view.showComments(comments);
                    }
                }));
    }

    /**
     * Posts a comment under the stored user's id and shows the list returned for it. With no
     * connection neither the view nor the repository is touched; connected but with no stored
     * user, the view shows its empty state.
     */
    public void sendComment(String name, String comment){

        if (session.isConnected()) {
            FanwallItem item = userPreference.get();
            if(item != null) {
                // Signals the view before the request is built, so this runs even when the call
                // later fails.
                view.onRefresh();

                Trace.start();

                // searchItems receives the display name, the stored user's id and the comment
                // text; item is captured by the callbacks below for the debug log.
                subscriptions.add(repository.searchItems(name, item.getId(), comment)
                        .map(mapper::toComments)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<FanwallPost>>() {
                            @Override
                            public void onCompleted() {
                                Trace.stop();
                                view.hideProgress();
                                // Shows the list, also when the wall was empty before this comment.
                                view.hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only an ApiException as the cause gets the plain showError();
                                // any other failure, including one with a null cause, is logged
                                // and shown as the empty state.
                                if(e.getCause() instanceof ApiException) {
                                    view.showError();
                                }
                                else {
                                    Logger.log(e, e.getMessage());
                                    view.showEmptyState();
                                }
                                Trace.stop();
                            }

                            @Override
                            public void onNext(List<FanwallPost> comments) {
                                // An empty list counts as a failed send: the view shows its empty
                                // state and the user id is logged at debug level.
                                if(!comments.isEmpty()) {
                                    view.hideProgress();
                                    view.showCommentsPage(comments, false);
                                }else{
                                    view.showEmptyState();
                                    Logger.debug("commentSendFaild : %s", item.getId());
                                }
                            }
                        }));
            }else{
                view.showEmpty();
            }
        }
    }

    /**
     * Reports only whether the preference holds a value; it does not read the FanwallItem.
     */
    public boolean isUserLoggedIn(){
        return userPreference.isSet();
    }

    /**
     * Returns -1 when no user is stored, the same sentinel resume() sends to updateSelfId for
     * a null item.
     */
    public long currentUserId(){
        return userPreference.isSet() ? userPreference.get().getId() : -1L;
    }

    /**
     * Subscribes to the preference with no schedulers, so updateSelfId runs on whichever thread
     * the preference emits on. Each call adds a new subscription that lives until destroy().
     */
    public void resume(){
        subscriptions.add(
                userPreference.asObservable()
                      .subscribe(new Subscriber<FanwallItem>() {

                          @Override
                          public void onCompleted() {
                          }

                          @Override
                          public void onError(Throwable e) {
                              Logger.log(e, e.getMessage());
                          }

                          @Override
                          public void onNext(FanwallItem item) {
                              // A null item is reported as -1, the same value currentUserId gives
                              // when no user is stored.
                              view.updateSelfId(item == null ? -1L : item.getId());
                          }
                      }));
    }

    /**
     * Unsubscribes every pending load and the preference watch, so no callback reaches the view
     * afterwards.
     */
    public void destroy(){
        subscriptions.clear();
    }

    /**
     * Empty lifecycle hooks; all setup happens in initialize and resume.
     */
    public void start() {
    }

    public void stop() {
    }

    public void setView(FanwallView view) {
        this.view = view;
    }
}
