package com.alvato.botola.preferences.session;

import com.alvato.botola.preferences.session.model.FanwallItem;

import d.e_2;

/**
 * Login takes a fields string that controls which profile fields are requested.
 */
public interface SessionManager {
  e_2<Void> login(String token, String userId, String fields);

  void logout();

  e_2<FanwallItem> getLoggedInUser();
}
