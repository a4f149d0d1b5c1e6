/*
 * Dagger factory that builds a new StartupPresenter on every get, taking a SettingsAccess and a
 * ConnectivityChecker from their providers at that moment.
 */
package com.alvato.botola.ui.lancement.presenter;

import com.alvato.botola.preferences.settings.access.SettingsAccess;
import com.alvato.botola.ui.common.network.ConnectivityChecker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartupPresenterFactory implements Factory<StartupPresenter> {
	private final Provider<SettingsAccess> modelProvider;
	private final Provider<ConnectivityChecker> settingsProvider;

	public StartupPresenterFactory(Provider<SettingsAccess> modelProvider,
			Provider<ConnectivityChecker> settingsProvider) {
		// These asserts run only when the JVM has assertions enabled; otherwise a null provider is
		// stored and fails with a NullPointerException in provide.
		assert modelProvider != null;
		this.modelProvider = modelProvider;
		assert settingsProvider != null;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public StartupPresenter get() {
		return provide();
	}

	public StartupPresenter provide() {
		return new StartupPresenter(modelProvider.get(), settingsProvider.get());
	}

	/**
	 * Same as calling the constructor, but returned as the Factory interface.
	 */
	public static Factory<StartupPresenter> create(Provider<SettingsAccess> modelProvider,
			Provider<ConnectivityChecker> settingsProvider) {
		return new StartupPresenterFactory(modelProvider, settingsProvider);
	}
}
