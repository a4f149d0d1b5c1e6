/*
 * Callbacks StartupPresenter uses to show or update settings, start a sync and show loading.
 */
package com.alvato.botola.ui.lancement.view;

import com.alvato.botola.ui.common.model.SyncState;

public interface StartupView {

	void showConfig(SyncState syncState);

	void updateConfig(SyncState syncState);

	void startSync();

	void showLoading();

}
