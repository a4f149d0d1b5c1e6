/*
 * Dagger factory for LaunchRepository. On each get it pulls a TopicRepository and an
 * ImageUrlBuilder from their providers and passes both to SessionModule.provideSession.
 */
package com.alvato.botola.ui.lancement.provider;

import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.topic.TopicRepository;
import com.alvato.botola.preferences.settings.access.LaunchRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionProviderFactory implements Factory<LaunchRepository> {
	private final SessionModule module;
	private final Provider<TopicRepository> apiProvider;
	private final Provider<ImageUrlBuilder> configProvider;

	public SessionProviderFactory(SessionModule module, Provider<TopicRepository> apiProvider,
			Provider<ImageUrlBuilder> configProvider) {
		// These asserts check only when assertions are enabled at runtime; otherwise a null
		// provider surfaces as a NullPointerException in get.
		assert module != null;
		this.module = module;
		assert apiProvider != null;
		this.apiProvider = apiProvider;
		assert configProvider != null;
		this.configProvider = configProvider;
	}

	@Override
	public LaunchRepository get() {
		// A null return from the module is rejected with a NullPointerException carrying this
		// message.
		return Preconditions.checkNotNull(module.provideSession(apiProvider.get(), configProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<LaunchRepository> create(SessionModule module,
			Provider<TopicRepository> apiProvider, Provider<ImageUrlBuilder> configProvider) {
		return new SessionProviderFactory(module, apiProvider, configProvider);
	}
}
