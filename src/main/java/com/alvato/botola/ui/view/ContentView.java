/*
 * Callbacks a screen implements to show error, loading and empty states.
 */
package com.alvato.botola.ui.view;

public interface ContentView {
    void showError(String message);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void hideEmpty();
}
