/*
 * Screen callbacks the login presenter uses for its loading, error and success states.
 */
package com.alvato.botola.ui.login.view;

public interface LoginView {

    void onLoginSuccess();

    void showLoginError();

    void showLoading();

    void hideLoading();
}
