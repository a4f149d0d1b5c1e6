/*
 * A screen that signs the user in with Facebook and hands the result to a presenter. onCreate
 * binds the views, sets up the toolbar and registers Facebook callbacks. A Facebook success shows
 * the wait view and passes the user id and token to the presenter, which calls back through the
 * LoginView methods. The Facebook SDK reports through callbackManager, so onActivityResult must
 * forward results to it. A token tracker created in onStart calls presenter.onCancel when the
 * token disappears, and onStop unsubscribes the presenter and stops that tracker.
 */
package com.alvato.botola.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bh.botola.R;
import com.alvato.botola.AppComponent;
import com.alvato.botola.Preferences;
import com.alvato.botola.util.analytics.AnalyticsTracker;
import com.alvato.botola.util.log.Logger;
import com.alvato.botola.ui.activity.BaseAdActivity;
import com.alvato.botola.ui.common.view.BetterViewAnimator;
import com.alvato.botola.ui.login.facebook.FacebookLoginPresenter;
import com.alvato.botola.ui.login.component.DaggerLoginComponent;
import com.alvato.botola.ui.login.view.LoginView;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import java.util.Arrays;

public class LoginActivity extends BaseAdActivity implements LoginView {
    @BindView(R.id.login_button) protected LoginButton loginButton;
    @BindView(R.id.appbar) protected AppBarLayout appBar;
    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.login_progress_bar) protected ProgressBar progressBar;
    @BindView(R.id.login_viewanimator_container)
    BetterViewAnimator betterViewAnimator;
    /**
     * Presenter with logic for logging in.
     */
    protected FacebookLoginPresenter presenter;
    protected AnalyticsTracker tracker;
    protected Preferences settings;
    private AccessTokenTracker accessTokenTracker;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any use of appBar, toolbar or loginButton below, since those
        // fields are null until then.
        ButterKnife.bind(this);
        // RESULT_CANCELED is set up front, so the caller gets OK only from a done login, not when
        // the user simply leaves this screen.
        setResult(Activity.RESULT_CANCELED);
        ViewCompat.setTransitionName(appBar, "login:toolbar:title");
        setupToolbar();
        setupFacebookLogin();

        // presenter must already be injected when onCreate reaches this line. setView then lets
        // the presenter drive the loading and result methods.
        presenter.setView(this);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private CallbackManager callbackManager;

    private void setupFacebookLogin() {
        // The same callbackManager is registered on the button and fed by onActivityResult.
        // Replacing it in only one place would break delivery of login results.
        callbackManager = CallbackManager.Factory.create();

        loginButton.setReadPermissions(Arrays.asList("public_profile"));

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {

                // Only analytics happen here: a null current token counts as a new attempt, and an
                // existing one counts as already logged in.
                if (AccessToken.getCurrentAccessToken() == null) {
                    tracker.trackLoginAttempt("Facebook");
                }
                else {
                    tracker.trackAlreadyLoggedIn("Facebook");
                }
            }
        });
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                String userId = loginResult.getAccessToken().getUserId();
                String token = loginResult.getAccessToken().getToken();
                // Switches straight to the wait view; the progress bar keeps its state until
                // showLoading or hideLoading changes it.
                betterViewAnimator.setDisplayedChildId(R.id.login_text_wait_connection_container);
                presenter.login(userId, token);
            }

            @Override
            public void onCancel() {
                Logger.debug("onCancel() called with: ");
                // Cancel and error both return to the button view with the progress bar gone, so
                // the user can try again.
                hideLoading();
            }

            @Override
            public void onError(FacebookException error) {
                Logger.error(error, "Botola Facebook login :");
                hideLoading();
            }
        });
    }

    @Override protected int getLayoutResId() {
        return R.layout.login_activity;
    }

    @Override protected void inject(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .setAppModule(newActivityModule())
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override public boolean shouldShowAd() {
        return settings.isLoginBannerAdEnabled();
    }

    @Override public String getAdUnitId() {
        return settings.getLoginBannerAdId();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation goes through onBackPressed, so a login in flight is cancelled instead of
        // the screen closing.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onStart() {
        super.onStart();
        // A new tracker is built on every onStart, and onStop relies on it being set. Only a
        // change to a null token reaches the presenter; a switch to another token is ignored.
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                if (currentAccessToken == null) {
                    presenter.onCancel();
                }
            }
        };
    }

    @Override protected void onResume() {
        super.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called when login is done: it sets RESULT_OK and leaves through onBackPressed, which closes
     * the screen only when no login is in progress.
     */
    @Override public void onLoginSuccess() {
        this.setResult(Activity.RESULT_OK);
        onBackPressed();
    }

    @Override public void onBackPressed() {
        // While a login is running, back cancels it, logs out of Facebook and restores the button,
        // keeping the screen open. Only otherwise does it close the screen.
        if (presenter.isLoggingIn()) {
            presenter.cancelLogin();
            showLoginError();
            hideLoading();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void showLoginError() {
        // A login error is shown only by logging out of the Facebook session; no message is
        // displayed here.
        LoginManager.getInstance().logOut();
    }

    @Override public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        betterViewAnimator.setDisplayedChildId(R.id.login_text_wait_connection_container);
    }

    @Override public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        betterViewAnimator.setDisplayedChildId(R.id.login_button);
    }

    @Override protected void onStop() {
        // Both the presenter subscription and the token tracker end here, matching their setup in
        // onCreate and onStart.
        presenter.unsubscribe();
        accessTokenTracker.stopTracking();
        super.onStop();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }
}
