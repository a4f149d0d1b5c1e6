/*
 * Declares loading the launch list items and dismissing one by its code, both as Observables.
 */
package com.alvato.botola.preferences.settings.access;

import com.alvato.botola.ui.lancement.model.ListItem;

import rx.Observable;

import java.util.List;

public interface LaunchRepository {

  Observable<List<ListItem>> loadLaunchItems();

  Observable<Void> dismissItem(String code);
}
