/*
 * Implements FacebookApi on top of a SessionManager. Login forwards the token and user id together
 * with a fixed field list, and signOut calls logout directly.
 */
package com.alvato.botola.preferences.session.facebook;

import com.alvato.botola.preferences.session.SessionManager;

import rx.Observable;

public class FacebookApiImpl implements FacebookApi {

  private final SessionManager sessionManager;

  public FacebookApiImpl(SessionManager sessionManager) {
    this.sessionManager = sessionManager;
  }

  @Override
  public Observable<Void> loginWithToken(String token, String userId) {
    // The session work subscribes on the io scheduler and delivers on the Android main thread, so
    // subscribers may touch UI.
    return sessionManager.login(token, userId, "id,picture.type(normal),email,first_name,last_name")
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }

  @Override
  public void signOut() {
    sessionManager.logout();
  }
}
