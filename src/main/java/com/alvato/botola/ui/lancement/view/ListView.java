/*
 * Callbacks ListPresenter uses to show items, confirm a save and toggle loading.
 */
package com.alvato.botola.ui.lancement.view;

import com.alvato.botola.ui.lancement.model.ListItem;

import java.util.List;

public interface ListView {

	void showItems(List<ListItem> items);

	void onClubSaved();

	void showLoading();

	void hideLoading();

}
