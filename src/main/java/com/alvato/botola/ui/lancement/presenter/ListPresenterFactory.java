/*
 * Dagger factory that builds a new ListPresenter on each get, taking a LaunchRepository and a
 * String Preference from their providers at that moment.
 */
package com.alvato.botola.ui.lancement.presenter;

import com.f2prateek.rx.preferences.Preference;
import com.alvato.botola.preferences.settings.access.LaunchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListPresenterFactory implements Factory<ListPresenter> {
	private final Provider<LaunchRepository> repositoryProvider;
	private final Provider<Preference<String>> selectionProvider;

	public ListPresenterFactory(Provider<LaunchRepository> repositoryProvider,
			Provider<Preference<String>> selectionProvider) {
		// These asserts run only when the JVM has assertions enabled; otherwise a null provider is
		// stored and fails with a NullPointerException in provide.
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
		assert selectionProvider != null;
		this.selectionProvider = selectionProvider;
	}

	@Override
	public ListPresenter get() {
		return provide();
	}

	public ListPresenter provide() {
		return new ListPresenter(repositoryProvider.get(), selectionProvider.get());
	}

	/**
	 * Same as calling the constructor, but returned as the Factory interface.
	 */
	public static Factory<ListPresenter> create(Provider<LaunchRepository> repositoryProvider,
			Provider<Preference<String>> selectionProvider) {
		return new ListPresenterFactory(repositoryProvider, selectionProvider);
	}
}
