/*
 * Dagger module binding SettingsAccess to a SettingsAccessAdapter that wraps the injected
 * SettingsStore; each provideItems call makes a new adapter.
 */
package com.alvato.botola.ui.lancement.provider;

import com.alvato.botola.preferences.settings.SettingsStore;
import com.alvato.botola.preferences.settings.access.SettingsAccess;
import com.alvato.botola.preferences.settings.access.SettingsAccessAdapter;
import dagger.Module;
import dagger.Provides;

@Module
public class ItemModule {

	@Provides
	SettingsAccess provideItems(SettingsStore service) {
		return new SettingsAccessAdapter(service);
	}

}
