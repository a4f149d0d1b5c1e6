/*
 * Logs a user in through the Facebook Graph API and registers that user with the forum backend.
 * login builds a lazy chain that queries /me with the current access token, turns the JSON into a
 * FanwallItem, stores it in the preference, calls ForumService.signUp, and fails if the server
 * reports no success. The same preference backs getLoggedInUser, which emits the stored user, and
 * logout, which replaces it with FanwallItem.EMPTY.
 */
package com.alvato.botola.data.repository.session;

import android.os.Bundle;

import com.f2prateek.rx.preferences.Preference;
import com.alvato.botola.data.api.ForumService;
import com.alvato.botola.data.api.ResponseValidator;
import com.alvato.botola.data.response.StatusResponse;
import com.alvato.botola.preferences.session.SessionManager;
import com.alvato.botola.domain.session.model.FanwallItem;
import com.alvato.botola.util.log.Logger;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;

import rx.Observable;

import java.util.concurrent.Callable;

import retrofit2.adapter.rxjava.Result;

public class FacebookRepository implements SessionManager {

    private final Preference<FanwallItem> accessTokenStore;
    private final ForumService cloudService;

    public FacebookRepository(Preference<FanwallItem> accessTokenStore, ForumService cloudService) {
        this.accessTokenStore = accessTokenStore;
        this.cloudService = cloudService;
    }

    /**
     * Nothing runs until subscription, and the returned Observable never emits an item; it
     * completes on success or ends with onError.
     */
    @Override public Observable<Void> login(final String name, final String password, final String fields) {
        return Observable.fromCallable(new Callable<FanwallItem>() {
            @Override public FanwallItem call() throws Exception {
                return requestLogin();
            }

            FanwallItem requestLogin() throws Exception {
                Logger.log("Facebook login fromCallable");
                Bundle params = new Bundle();
                params.putString("fields", fields);
                // Uses the SDK's current AccessToken rather than the name argument; the request
                // blocks in executeAndWait on the subscribing thread.
                GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), "/me", null, HttpMethod.GET);
                request.setParameters(params);
                GraphResponse response = request.executeAndWait();
                // A Graph error becomes an exception thrown from the callable, which fromCallable
                // turns into onError, so no user is stored and signUp is not called.
                if (response.getError() != null) {
                    throw new Exception(response.getError().getErrorMessage());
                }
                return FanwallItem.from(response.getJSONObject());
            }
        })
                .doOnNext(accessTokenStore.asAction())
                .flatMap(new rx.functions.Func1<FanwallItem, Observable<Result<StatusResponse>>>() {
                    @Override public Observable<Result<StatusResponse>> call(FanwallItem user) {
                        // Sends the Facebook id and name together with the password argument,
                        // using the fixed values "add_account" and "email".
                        return cloudService.signUp("add_account",
                                user.getId(), user.getName(), password, "email");
                    }
                })
                .filter(ResponseValidator.getValidator())
                .flatMap(new rx.functions.Func1<Result<StatusResponse>, Observable<Void>>() {
                    @Override public Observable<Void> call(Result<StatusResponse> response) {
                        StatusResponse statusResponse = response.response().body();
                        // Only an explicit success of false becomes an error carrying the server's
                        // errorMessage; a null body goes on to the empty completion.
                        if (statusResponse != null && !statusResponse.success) {
                            throw rx.exceptions.Exceptions.propagate(new Exception(statusResponse.errorMessage));
                        }
                        return Observable.empty();
                    }
                });
    }

    /**
     * Emits the preference's current value and then every later change, including the EMPTY value
     * written by logout.
     */
    @Override public Observable<FanwallItem> getLoggedInUser() {
        return accessTokenStore.asObservable();
    }

    @Override public void logout() {
        // Writes the EMPTY item instead of deleting the value, so subscribers of getLoggedInUser
        // receive a value they can test for logout.
        accessTokenStore.set(FanwallItem.EMPTY);
    }
}
