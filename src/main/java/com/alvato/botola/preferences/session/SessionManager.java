/*
 * Declares login with a token, user id and field list, a synchronous logout, and an Observable of
 * the logged-in FanwallItem.
 */
package com.alvato.botola.preferences.session;

import com.alvato.botola.domain.session.model.FanwallItem;

import rx.Observable;

public interface SessionManager {
  Observable<Void> login(String token, String userId, String fields);

  void logout();

  Observable<FanwallItem> getLoggedInUser();
}
