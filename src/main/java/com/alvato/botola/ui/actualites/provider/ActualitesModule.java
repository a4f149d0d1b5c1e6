/*
 * Holds the article chosen for the detail screen. It builds that screen's interactor from an
 * ArticleRepository, and its presenter from that interactor, bound to the held article; the two
 * factory classes call these methods.
 */
package com.alvato.botola.ui.actualites.provider;

import com.alvato.botola.domain.articles.interactor.ArticleDetailInteractor;
import com.alvato.botola.domain.articles.interactor.ArticleDetailInteractorImpl;
import com.alvato.botola.article.repository.ArticleRepository;
import com.alvato.botola.ui.actualites.presenter.ArticleDetailPresenter;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;

public class ActualitesModule {

    /**
     * Every presenter built by this module gets this same model instance, so read and favorite
     * flags set through one are seen by the others.
     */
    private final ArticleViewModel viewModel;

    public ActualitesModule(ArticleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    ArticleDetailInteractor createInteractor(ArticleRepository repository) {
        return new ArticleDetailInteractorImpl(repository);
    }

    ArticleDetailPresenter createPresenter(ArticleDetailInteractor useCase) {
        return new ArticleDetailPresenter(viewModel, useCase);
    }

}
