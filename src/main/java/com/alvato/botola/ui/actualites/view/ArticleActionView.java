package com.alvato.botola.ui.actualites.view;

import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;
import com.alvato.botola.ui.view.ContentView;

/**
 * Represents a view that lets the user interact with a single article.
 */
public interface ArticleActionView extends ContentView {

    /**
     * The article's favourite state changed.
     *
     * @param articleViewModel The changed article.
     */
    void onFavoriteChanged(ArticleViewModel articleViewModel);

    /**
     * The article was marked read.
     *
     * @param articleViewModel The article now read.
     */
    void onArticleRead(ArticleViewModel articleViewModel);

    /**
     * Shows a message.
     *
     * @param message The message that should be displayed
     */
    void showMessage(String message);

    /**
     * Shows whether the article is a favourite.
     *
     * @param favorite Whether the article is a favourite.
     */
    void showFavorite(boolean favorite);

    /**
     * Shows the header image.
     * @param imageUrl
     */
    void showHeaderImage(String imageUrl);

}
