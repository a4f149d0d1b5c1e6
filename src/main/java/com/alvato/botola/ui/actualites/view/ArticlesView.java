package com.alvato.botola.ui.actualites.view;

import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;
import com.alvato.botola.ui.view.ContentView;

import java.util.List;

/**
 * The article list screen the presenter drives; loading, empty and error states come from
 * ContentView.
 */
public interface ArticlesView extends ContentView {

    /**
     * Updates all the articles on the adapter from the list.
     *
     * @param articles The articles that should be displayed.
     */
    void setArticles(List<ArticleViewModel> articles, boolean replace);

    /**
     * Add a list of article to adapter.
     *
     * @param articles The articles that should be displayed.
     */
    void addArticles(List<ArticleViewModel> articles);

    /**
     * Hides the refreshing progress bar.
     */
    void hideRefreshing();

    /**
     * Opens article view.
     *
     * @param article The article that should be opened.
     */
    void openArticle(ArticleViewModel article);

    /**
     * Updates a specific article on the adapter.
     *
     * @param article the updated article.
     */
    void updateArticle(ArticleViewModel article);
}
