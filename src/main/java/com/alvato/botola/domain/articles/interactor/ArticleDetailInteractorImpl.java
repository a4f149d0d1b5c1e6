/*
 * Serves article detail requests through one ArticleRepository given at construction: loadTitle
 * returns the repository's token stream unchanged, and loadStatusCode requests a count for the
 * article's id.
 */
package com.alvato.botola.domain.articles.interactor;

import com.alvato.botola.article.repository.ArticleRepository;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;

import rx.Observable;

/**
 * Implementation for {@link ArticleDetailInteractor}
 *
 *
 */
public class ArticleDetailInteractorImpl implements ArticleDetailInteractor {

    private final ArticleRepository articleService;

    /**
     * Constructor
     *
     * @param articleService
     *            The injected service
     */
    public ArticleDetailInteractorImpl(ArticleRepository articleService) {
        this.articleService = articleService;
    }

    @Override
    public Observable<String> loadTitle(ArticleViewModel articleViewModel) {
        // The view model argument is unused, and no schedulers are set here, unlike
        // loadStatusCode.
        return articleService.loadToken();
    }

    @Override
    public Observable<Integer> loadStatusCode(ArticleViewModel article, boolean vote) {
        // Passes 2 when vote is true and 1 otherwise; work runs on the io scheduler and results
        // arrive on the Android main thread.
        return articleService.loadCount(article.getId(), vote ? 2 : 1) //
                .subscribeOn(rx.schedulers.Schedulers.io()) //
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
