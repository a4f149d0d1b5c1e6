/*
 * Drives the club-filtered article list. The constructor reads the club name from the interactor
 * once, and openArticle forwards only articles carrying that name as a keyword to the view.
 * onCreate subscribes to the club-filtered stream on the io scheduler with delivery on the main
 * thread; each emitted list is handed to the view with false before the refresh indicator ends.
 * First-page loads from the base class go through ArticleListSubscriber and syncs through
 * ActionSubscriber. markAsRead writes the article back with the club filter and asks the view to
 * open what the interactor emits.
 */
package com.alvato.botola.ui.actualites.presenter;

import com.alvato.botola.util.log.Logger;
import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.articles.filter.repository.ArticleListInteractor;
import com.alvato.botola.domain.common.subscriber.DefaultSubscriber;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;
import com.alvato.botola.ui.common.network.ConnectivityChecker;

import java.util.List;

public class ClubArticlesPresenter extends ArticlesPresenter {

    private final String clubName;

    public ClubArticlesPresenter(ArticleListInteractor interactor, ConnectivityChecker screen) {
        super(interactor, screen);
        // The name is fixed here, so this presenter keeps the club read at construction for every
        // later openArticle.
        clubName = interactor.getClub();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        observeArticles();
    }

    /**
     * Observes the club's articles, subscribing on the io scheduler and delivering on the main
     * thread.
     */
    private void observeArticles() {
        subscriptions.add(interactor.observeArticles(ArticleFilter.FILTER_BY_CLUB)
                .subscribeOn(rx.schedulers.Schedulers.io())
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
        interactor.updateArticle(articleViewModel, ArticleFilter.FILTER_BY_CLUB)
                .subscribe(new ModelSubscriber());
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
        // An article for which hasKeyword(clubName) is false is dropped, and the view is not
        // updated.
        if (articleViewModel.hasKeyword(clubName)) {
            view.updateArticle(articleViewModel);
        }
    }

    /**
     * Receives the result of loadArticles: each list goes to showFirstPage, and completion or
     * error ends refreshing through the base class helpers.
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

    /**
     * hideLoading runs even for an empty page, whereas the unfiltered presenter calls hideEmpty in
     * that case. For example, [] only hides the loader, while [a] calls setArticles([a], true) and
     * then hideLoading.
     */
    private void showFirstPage(List<ArticleViewModel> articles) {
        if (!articles.isEmpty()){
            view.setArticles(articles,true);
        }
        view.hideLoading();
    }

    private final class ActionSubscriber extends DefaultSubscriber<Void> {
        @Override
        public void onError(Throwable e) {
            onLoadError(e);
        }
    }

    /**
     * Receives the observed club stream. Each list, empty or not, calls onLoadComplete after
     * appendArticles; onError only defers to DefaultSubscriber.
     */
    private final class ListSubscriber extends DefaultSubscriber<List<ArticleViewModel>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        public void onListReceived(List<ArticleViewModel> articles) {
            appendArticles(articles);
            onLoadComplete();
        }

        @Override
        public void onNext(List<ArticleViewModel> articles) {
            onListReceived(articles);
        }
    }

    /**
     * An empty list returns early, so the loader is hidden here only when rows are handed to the
     * view.
     */
    private void appendArticles(List<ArticleViewModel> articles) {
        if (articles.isEmpty())
            return;
        view.setArticles(articles,false);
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
