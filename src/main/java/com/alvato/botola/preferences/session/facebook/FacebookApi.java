package com.alvato.botola.preferences.session.facebook;

import d.e_2;

/**
 * Facebook token sign-in and sign-out on top of SessionManager.
 */
public interface FacebookApi {

  e_2<Void> loginWithToken(String token, String userId);

  void signOut();
}
