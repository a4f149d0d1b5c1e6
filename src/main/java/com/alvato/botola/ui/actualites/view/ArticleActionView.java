package com.alvato.botola.ui.actualites.view;

import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;
import com.alvato.botola.ui.view.ContentView;

/**
 * Represents a view that lets the user interact with a single article.
 */
public interface ArticleActionView extends ContentView {

    /**
     * Shares the article.
     *
     * @param articleViewModel The article that should be shared.
     */
    void shareArticle(ArticleViewModel articleViewModel);

    /**
     * Removes the article from the list.
     *
     * @param articleViewModel The article that should be removed.
     */
    void removeArticle(ArticleViewModel articleViewModel);

    /**
     * Shows a message.
     *
     * @param message The message that should be displayed
     */
    void showMessage(String message);

    /**
     * Loading action.
     *
     * @param progress The progress loading.
     */
    void setLoading(boolean progress);

    /**
     * Shows a warning message.
     * @param msg
     */
    void showWarning(String msg);

}
