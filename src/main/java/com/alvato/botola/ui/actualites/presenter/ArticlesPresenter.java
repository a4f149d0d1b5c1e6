/*
 * Shared base for the article list screens, holding the list interactor, a connectivity checker,
 * the attached view and a composite of active subscriptions. Subclasses supply the subscribers
 * used for the first load and for syncing, and decide how an opened or read article is handled.
 * loadArticles shows the loader and then subscribes the subclass's list subscriber.
 * refreshArticles syncs only when connected and otherwise shows the empty state, and loadPage adds
 * a later page through ArticlesSubscriber. setView must come before any of these calls.
 */
package com.alvato.botola.ui.actualites.presenter;

import com.alvato.botola.util.log.Logger;
import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.articles.filter.repository.ArticleListInteractor;
import com.alvato.botola.domain.common.subscriber.DefaultSubscriber;
import com.alvato.botola.ui.actualites.view.ArticlesView;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;
import com.alvato.botola.ui.common.network.ConnectivityChecker;

import java.util.List;

public abstract class ArticlesPresenter {

    protected final ArticleListInteractor interactor;
    /**
     * Used only by isConnected, to decide whether refreshArticles may sync.
     */
    protected final ConnectivityChecker router;
    /**
     * Subclasses add their stream subscriptions here, so clearing it in onDestroy ends them
     * together with the loads and pages started by this class.
     */
    protected rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    protected ArticlesView view;

    public ArticlesPresenter(ArticleListInteractor interactor, ConnectivityChecker router) {
        this.interactor = interactor;
        this.router = router;
    }

    public void setView(ArticlesView view) {
        this.view = view;
    }

    public abstract void openArticle(ArticleViewModel articleViewModel);

    public void onCreate() {
    }

    public void onStart() {

    }

    private void hideLoader() {
        view.hideRefreshing();
    }

    protected void onLoadComplete() {
        view.hideRefreshing();
    }

    /**
     * The message shown is e.getMessage() as is, which is null for an exception created without
     * one.
     */
    protected void onLoadError(Throwable e) {
        Logger.error(e, e.getMessage());
        view.hideRefreshing();
        view.showError(e.getMessage());
    }

    /**
     * An empty page leaves the view untouched; pages are added with addArticles, whereas
     * subclasses show first pages with setArticles.
     */
    protected void showArticles(List<ArticleViewModel> articles) {
        if (articles.isEmpty())
            return;
        view.addArticles(articles);
    }

    public void onResume() {

    }

    public void onDestroy() {
        // Subscriptions are cleared before hideLoader touches the view, and hideLoader
        // dereferences view, so detachView must come after onDestroy.
        clearSubscriptions();
        hideLoader();
    }

    protected void clearSubscriptions() {
        subscriptions.clear();
    }

    public void detachView() {
        view = null;
    }

    public abstract void markAsRead(ArticleViewModel articleViewModel);

    public boolean isConnected() {
        return router.isConnected();
    }

    public void loadArticles(ArticleFilter filter) {
        view.showLoading();
        // A fresh subscriber is requested from the subclass on each call, so each load gets its
        // own subscriber.
        subscriptions.add(interactor.loadArticles(filter).subscribe(loadArticlesObservable()));
    }

    public void refreshArticles(ArticleFilter filter) {
        // Offline, for example with isConnected false, no sync starts; the view gets showEmpty and
        // hideRefreshing at once.
        if (isConnected()) {
            subscriptions.add(interactor.syncArticles(filter).subscribe(createFavoriteObservable()));
        } else {
            view.showEmpty();
            view.hideRefreshing();
        }
    }

    public void loadPage(int since, ArticleFilter filter) {
        // The since value is passed to the interactor unchanged.
        subscriptions.add(interactor.loadArticlesSince(since, filter).subscribe(new ArticlesSubscriber()));
    }


    protected abstract DefaultSubscriber<List<ArticleViewModel>> loadArticlesObservable();

    protected abstract DefaultSubscriber<Void> createFavoriteObservable();

    /**
     * Receives later pages from loadPage: each list goes through showArticles, and completion or
     * error ends the refresh indicator.
     */
    private final class ArticlesSubscriber extends DefaultSubscriber<List<ArticleViewModel>> {

        @Override
        public void onCompleted() {
            onLoadComplete();
        }

        @Override
        public void onError(Throwable e) {
            onLoadError(e);
        }

        public void onArticlesReceived(List<ArticleViewModel> articles) {
            showArticles(articles);
        }

        @Override
        public void onNext(List<ArticleViewModel> articles) {
            onArticlesReceived(articles);
        }
    }
}
