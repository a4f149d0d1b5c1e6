/*
 * Dagger factory for SettingsAccess. On each get it passes the current SettingsStore to
 * ItemModule.provideItems.
 */
package com.alvato.botola.ui.lancement.provider;

import com.alvato.botola.preferences.settings.SettingsStore;
import com.alvato.botola.preferences.settings.access.SettingsAccess;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemProviderFactory implements Factory<SettingsAccess> {
	private final ItemModule module;
	private final Provider<SettingsStore> serviceProvider;

	public ItemProviderFactory(ItemModule module, Provider<SettingsStore> serviceProvider) {
		assert module != null;
		this.module = module;
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
	}

	@Override
	public SettingsAccess get() {
		// checkNotNull turns a null from the module into a NullPointerException carrying this
		// message, so null never reaches the caller.
		return Preconditions.checkNotNull(module.provideItems(serviceProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Same as calling the constructor, but typed as Factory.
	 */
	public static Factory<SettingsAccess> create(ItemModule module, Provider<SettingsStore> serviceProvider) {
		return new ItemProviderFactory(module, serviceProvider);
	}
}
