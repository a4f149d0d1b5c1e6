/*
 * Drives the unfiltered article list on top of the shared list presenter. onCreate subscribes to
 * the interactor's unfiltered stream, delivered on the Android main thread; each list it emits is
 * handed to the view with false and then ends the refresh indicator. Loads started by the base
 * class's loadArticles go through ArticleListSubscriber, which shows the first page. Syncs started
 * by refreshArticles go through ActionSubscriber, which only reports errors. markAsRead writes the
 * article back through the interactor and asks the view to open the model it emits, while the
 * observed stream's subscription sits in the shared composite, so the base onDestroy ends it.
 */
package com.alvato.botola.ui.actualites.presenter;

import com.alvato.botola.util.log.Logger;
import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.articles.filter.repository.ArticleListInteractor;
import com.alvato.botola.domain.common.subscriber.DefaultSubscriber;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;
import com.alvato.botola.ui.common.network.ConnectivityChecker;

import java.util.List;

public class AllArticlesPresenter extends ArticlesPresenter {

    public AllArticlesPresenter(ArticleListInteractor interactor, ConnectivityChecker router) {
       super(interactor, router);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // setView must already have been called, because every callback of the observed stream
        // calls methods on view.
        observeArticles();
    }

    /**
     * Starts observing unfiltered articles and delivers them on the main thread.
     */
    private void observeArticles() {
        // Unlike the club and favorites presenters there is no subscribeOn, so the subscription
        // work starts on the thread that calls onCreate.
        subscriptions.add(interactor.observeArticles(ArticleFilter.NO_FILTER)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ListSubscriber()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void markAsRead(ArticleViewModel articleViewModel) {
        // This subscription is not added to subscriptions, so clearSubscriptions in onDestroy does
        // not end it.
        interactor.updateArticle(articleViewModel, ArticleFilter.NO_FILTER).subscribe(new ModelSubscriber());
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
       // Every opened article goes straight to the view; the club presenter first checks a
       // keyword.
       view.updateArticle(articleViewModel);
    }

    /**
     * Receives the result of loadArticles: each list goes to showFirstPage, completion stops
     * refreshing through onLoadComplete, and an error is logged and shown through onLoadError.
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
            showFirstPage(articles);
        }

        @Override
        public void onNext(List<ArticleViewModel> articles) {
            onFirstPageReceived(articles);
        }
    }

    private void showFirstPage(List<ArticleViewModel> articles) {
        // An empty first page calls hideEmpty, which on this screen shows the empty-result panel in
        // place of the loader; only a non-empty page replaces the list.
        if (articles.isEmpty())
            view.hideEmpty();
        else {
            // The first page passes true here, while appendArticles passes false for lists from
            // the observed stream.
            view.setArticles(articles,true);
            view.hideLoading();
        }
    }

    private final class ActionSubscriber extends DefaultSubscriber<Void> {
        @Override
        public void onError(Throwable e) {
            onLoadError(e);
        }
    }

    /**
     * Receives the observed stream. Each list, empty or not, ends the refresh indicator through
     * onLoadComplete after appendArticles, so the indicator stops even when nothing new is shown.
     */
    private final class ListSubscriber extends DefaultSubscriber<List<ArticleViewModel>> {

        public void onListReceived(List<ArticleViewModel> articles) {
            super.onNext(articles);
            appendArticles(articles);
            onLoadComplete();
        }

        @Override
        public void onNext(List<ArticleViewModel> articles) {
            onListReceived(articles);
        }
    }

    /**
     * An empty list returns before either view call, leaving the loader as it was. For example, []
     * changes nothing, while [a, b] calls setArticles([a, b], false) and then hideLoading.
     */
    private void appendArticles(List<ArticleViewModel> articles) {
        if (articles.isEmpty())
            return;
        view.setArticles(articles, false);
        view.hideLoading();
    }

    /**
     * Errors from updateArticle are only logged; the user sees no message.
     */
    private final class ModelSubscriber extends DefaultSubscriber<ArticleViewModel> {

        @Override
        public void onError(Throwable e) {
            Logger.error(e, e.getMessage());
        }

        public void onModelReceived(ArticleViewModel article) {
            view.openArticle(article);
        }

        @Override
        public void onNext(ArticleViewModel article) {
            onModelReceived(article);
        }
    }
}
