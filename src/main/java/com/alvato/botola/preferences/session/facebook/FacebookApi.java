/*
 * Declares token-based login returning Observable Void, and a synchronous sign-out.
 */
package com.alvato.botola.preferences.session.facebook;

import rx.Observable;

public interface FacebookApi {

  Observable<Void> loginWithToken(String token, String userId);

  void signOut();
}
