/*
 * Drives the favorites list. onCreate subscribes to the favorites stream on the io scheduler with
 * delivery on the main thread, but that stream only stops the refresh indicator. The list itself
 * is filled by loadArticles with the favorites filter, whose results go through
 * ArticleListSubscriber. openArticle starts that load, so each call shows the loader and fetches
 * the whole list again. markAsRead only asks the view to open the article.
 */
package com.alvato.botola.ui.actualites.presenter;

import android.util.Log;

import com.alvato.botola.util.log.Logger;
import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.articles.filter.repository.ArticleListInteractor;
import com.alvato.botola.domain.common.subscriber.DefaultSubscriber;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;
import com.alvato.botola.ui.common.network.ConnectivityChecker;

import java.util.List;

public class FavoritesPresenter extends ArticlesPresenter {


    public FavoritesPresenter(ArticleListInteractor interactor, ConnectivityChecker router) {
        super(interactor, router);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // setView must already have been called, because the stream's callback calls
        // view.hideRefreshing.
        observeArticles();
    }

    /**
     * The observed favorites stream only stops the refresh
     * indicator and does not change the list.
     */
    private void observeArticles() {
        subscriptions.add(interactor.observeArticles(ArticleFilter.FILTER_BY_FAVOS)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FavoritesListSubscriber()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void markAsRead(ArticleViewModel articleViewModel) {
        // Here the view is only asked to open the article; no read state is stored by
        // this presenter.
        view.openArticle(articleViewModel);
    }

    @Override
    public DefaultSubscriber<List<ArticleViewModel>> loadArticlesObservable() {
        return new ArticleListSubscriber();
    }

    @Override
    public DefaultSubscriber<Void> createFavoriteObservable() {
        return new ActionSubscriber();
    }


    @Override
    public void openArticle(ArticleViewModel articleViewModel) {
        Log.d("FavoActuPresenter", "onFavorisChange() called with: articleViewModel = [" + ArticleFilter.NO_FILTER + "]");
        // The base loadArticles shows the loader first and then subscribes a new
        // ArticleListSubscriber from loadArticlesObservable.
        loadArticles(ArticleFilter.FILTER_BY_FAVOS);
    }

    /**
     * Receives the favorites load: each list goes to showFavoriteArticles, completion ends
     * refreshing, and an error is logged and shown.
     */
    private final class ArticleListSubscriber extends DefaultSubscriber<List<ArticleViewModel>> {

        @Override
        public void onCompleted() {
            onLoadComplete();
        }

        @Override
        public void onError(Throwable e) {
            onLoadError(e);
        }

        public void onFirstPageReceived(List<ArticleViewModel> articles) {
            showFavoriteArticles(articles);
        }

        @Override
        public void onNext(List<ArticleViewModel> articles) {
            onFirstPageReceived(articles);
        }
    }

    /**
     * There is no empty check, so an empty result also reaches setArticles with true; the other
     * list presenters skip empty lists.
     */
    private void showFavoriteArticles(List<ArticleViewModel> articles) {
        view.setArticles(articles,true);
        view.hideLoading();
    }

    /**
     * Receives syncs from refreshArticles; only errors are acted on, through onLoadError.
     */
    private final class ActionSubscriber extends DefaultSubscriber<Void> {
        @Override
        public void onError(Throwable e) {
            onLoadError(e);
        }
    }

    /**
     * The list contents are ignored, and errors are only logged with no message for the user.
     */
    private final class FavoritesListSubscriber extends DefaultSubscriber<List<ArticleViewModel>> {
        public void onFavoritesReceived(List<ArticleViewModel> articles) {
            view.hideRefreshing();
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(e, e.getMessage());
        }

        @Override
        public void onNext(List<ArticleViewModel> articles) {
            onFavoritesReceived(articles);
        }
    }
}
