/*
 * Drives a Facebook token login for a LoginView. login shows loading and subscribes to the
 * repository's token login; on completion it records analytics and reports success, and on error
 * it logs, signs out and shows an error. The current subscription and the loggingIn flag are
 * shared by login, cancelLogin and unsubscribe. setView must be called before login, because login
 * and both callbacks use the view directly.
 */
package com.alvato.botola.ui.login.facebook;

import rx.Observer;
import rx.subscriptions.Subscriptions;
import rx.Subscription;

import com.alvato.botola.preferences.session.facebook.FacebookApi;
import com.alvato.botola.ui.login.view.LoginView;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.util.log.Logger;

public class FacebookLoginPresenter {

    private final FacebookApi repository;
    private final AnalyticsTracker analytics;

    private LoginView view;
    /**
     * Starts as an empty subscription so unsubscribe and cancelLogin can check it safely before
     * any login has run.
     */
    private Subscription subscription = Subscriptions.empty();
    /**
     * Set at the start of login and cleared on completion, on error or by cancelLogin; unsubscribe
     * does not change it.
     */
    private boolean loggingIn;

    public FacebookLoginPresenter(FacebookApi repository, AnalyticsTracker analytics) {
        this.repository = repository;
        this.analytics = analytics;
    }

    public void unsubscribe() {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void setView(LoginView view) {
        this.view = view;
    }

    public void login(String userId, String token) {
        loggingIn = true;
        view.showLoading();
        subscription = repository.loginWithToken(userId, token)
            .subscribe(new Observer<Void>() {

                @Override
                public void onNext(Void aVoid) {
                    handleLoginResult(aVoid);
                }

                @Override
                public void onCompleted() {
                    // Success is handled in onCompleted, not onNext, because the Void emission
                    // carries no data and the screen should change only once the stream has
                    // finished.
                    analytics.trackLogin("facebook");
                    loggingIn = false;
                    view.hideLoading();
                    view.onLoginSuccess();
                }

                @Override
                public void onError(Throwable e) {
                    // The flag is cleared before the view is told, so isLoggingIn already reads
                    // false while the error is shown.
                    loggingIn = false;
                    Logger.error(e, e.getMessage());
                    repository.signOut();
                    view.showLoginError();
                    view.hideLoading();
                }

                public void handleLoginResult(Void result) {}
            });
    }

    /**
     * Signs out only if a call was still subscribed, and resets the flag in every case.
     */
    public void cancelLogin() {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            repository.signOut();
        }
        loggingIn = false;
    }

    /**
     * Signs out and records a cancel, but unlike cancelLogin it does not touch the subscription or
     * loggingIn.
     */
    public void onCancel() {
        repository.signOut();
        analytics.trackLoginCancel("Facebook");
    }

    public boolean isLoggingIn() {
        return loggingIn;
    }

}
