/*
 * View callbacks for sync state and profile display; both profile strings may be null.
 */
package com.alvato.botola.ui.home.view;

import com.alvato.botola.ui.common.model.SyncState;

/**
 * Home view
 */

public interface HomeView {

  void showSync(SyncState syncState);

  void showProfile(String name, String pictureUrl);
}
