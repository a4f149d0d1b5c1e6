package com.alvato.botola.preferences.session.facebook;

import com.alvato.botola.preferences.session.SessionManager;

import d.e_2;

/**
 * Sign-in uses a fixed field list and applies the same two scheduler calls as
 * LaunchRepositoryImpl.
 */
public class FacebookApiImpl implements FacebookApi {

  private final SessionManager sessionManager;

  public FacebookApiImpl(SessionManager sessionManager) {
    this.sessionManager = sessionManager;
  }

  @Override
  public e_2<Void> loginWithToken(String token, String userId) {
    // The third argument is the list of profile fields to request: id, a normal-size picture,
    // email, first and last name.
    return sessionManager.login(token, userId, "id,picture.type(normal),email,first_name,last_name")
            .b(d.h.a_2.a())
            .a(d.a.b.a_2.a());
  }

  @Override
  public void signOut() {
    sessionManager.logout();
  }
}
