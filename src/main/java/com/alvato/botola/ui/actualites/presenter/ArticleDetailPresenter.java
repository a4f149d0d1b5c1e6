/*
 * Presents one article on the detail screen; the article model and the ArticleDetailInteractor are
 * fixed at construction, and the view is attached later through setView. setView must precede
 * loadContent and toggleFavorite, and markAsRead on an unread article, since all of these call the
 * view. loadContent shows the loader, the header image and the favorite state at once, then loads
 * the title text asynchronously and shows it. toggleFavorite asks the interactor for a status for
 * the flipped flag and updates the model and view from that stream. Both subscriptions are held in
 * a composite that onStop clears, ending any pending work.
 */
package com.alvato.botola.ui.actualites.presenter;

import com.alvato.botola.util.log.Logger;
import com.alvato.botola.domain.articles.interactor.ArticleDetailInteractor;
import com.alvato.botola.ui.actualites.view.ArticleActionView;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;

import rx.Observer;

public class ArticleDetailPresenter {
    private ArticleActionView view;
    protected rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    private final ArticleViewModel article;
    private final ArticleDetailInteractor useCase;

    public ArticleDetailPresenter(ArticleViewModel article, ArticleDetailInteractor useCase) {
        this.article = article;
        this.useCase = useCase;
    }

    /**
     * A second call finds isRead already true and does nothing, so onArticleRead fires only once
     * until something clears the read flag.
     */
    public void markAsRead() {
        if (!article.isRead()) {
            article.setRead(true);
            view.onArticleRead(article);
        }
    }

    public void setView(ArticleActionView view) {
        this.view = view;
    }

    public void loadContent() {
        view.showLoading();
        view.showHeaderImage(article.getSummary());
        showFavoriteState();
        // The title is passed through fillTemplate, worked off the scheduler from rx.schedulers.Schedulers and
        // delivered on the one from rx.android.schedulers.AndroidSchedulers.
        subscriptions.add(useCase.loadTitle(article)
                .map(article::fillTemplate)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(e, e.getMessage());
                // Only the error path hides the loader here; onCompleted and onNext do not call
                // hideLoading.
                view.hideLoading();
            }

            public void onContentReceived(String title) {
                view.showMessage(title);
            }

            @Override
            public void onNext(String title) {
                onContentReceived(title);
            }
        }));
    }

    private void showFavoriteState() {
       this.view.showFavorite(article.isFeatured());
    }


    public void toggleFavorite() {
        // The flag is captured before the call, so every callback works from the value at toggle
        // time. For example, with featured false the interactor gets true, onNext sets the model
        // to true, and onCompleted shows true.
        final boolean featured = article.isFeatured();
        // No schedulers are set here, so the callbacks run on whatever thread loadStatusCode's
        // stream emits on.
        subscriptions.add(useCase.loadStatusCode(article, !featured)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        // The view and its result follow completion, while the model flag flips
                        // on each status received; with no status, the view changes but the model
                        // does not.
                        view.showFavorite(!featured);
                        view.onFavoriteChanged(article);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e, e.getMessage());
                    }

                    // The status code's value is not checked: any status that arrives flips the
                    // flag.
                    public void onStatusReceived(Integer statusCode) {
                        article.setFeatured(!featured);
                    }
                    @Override
                    public void onNext(Integer statusCode) { onStatusReceived(statusCode); }
                }));
    }

    public void onResume() {

    }

    public void onStop() {
        // clear unsubscribes everything but keeps the composite usable, so loadContent or
        // toggleFavorite can add new work after onStop.
        subscriptions.clear();
    }

    public void onDestroy() {

    }

    public String getArticleLink() {
        return article.getLink();
    }
}
