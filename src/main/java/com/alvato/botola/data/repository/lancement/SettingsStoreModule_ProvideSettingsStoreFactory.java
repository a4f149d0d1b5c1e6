/*
 * Supplies SettingsStore through SettingsStoreModule. The constructor keeps a module instance and
 * eight Providers, and create() forwards to that constructor. Each get() resolves every provider,
 * hands the values to provideSettingsStore and rejects a null result. The providers are ordered to
 * match provideSettingsStore, not the SettingsStoreImpl constructor, so this class and the module
 * method must change together.
 */
package com.alvato.botola.data.repository.lancement;

import com.alvato.botola.data.repository.article2.ArticleDataStoreFactory;
import com.alvato.botola.data.repository.classement.ClubCanRepository;
import com.alvato.botola.data.repository.lancement.teamimport.TeamImporterFactory;
import com.alvato.botola.data.repository.match2.MatchRepositoryHolder;
import com.alvato.botola.data.repository.media.MediaRepositoryProvider;
import com.alvato.botola.preferences.repository.PreferencesRepository;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;
import com.alvato.botola.preferences.settings.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsStoreModule_ProvideSettingsStoreFactory implements Factory<SettingsStore> {
  /**
   * SettingsStoreModule has no fields, so this object only serves as the receiver for
   * provideSettingsStore.
   */
  private final SettingsStoreModule module;

  private final Provider<ArticleDataStoreFactory> articleDataStoreFactoryProvider;

  private final Provider<MediaRepositoryProvider> mediaRepositoryProviderProvider;

  private final Provider<TeamImporterFactory> teamImporterFactoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<RemoteItemApi> remoteItemApiProvider;

  /**
   * Supplies the same Boolean Preference that SettingsStoreImpl reads and writes for the
   * notifications flag.
   */
  private final Provider<com.f2prateek.rx.preferences.Preference<Boolean>> notificationsStoreProvider;

  private final Provider<MatchRepositoryHolder> matchRepositoryHolderProvider;

  /**
   * Comes last in every list in this class, mirroring provideSettingsStore, where
   * clubCanRepository is the final parameter.
   */
  private final Provider<ClubCanRepository> clubCanRepositoryProvider;

  /**
   * The asserts run only with assertions enabled. Without them, a null module or provider is
   * stored and only fails with NullPointerException when get() uses it.
   */
  public SettingsStoreModule_ProvideSettingsStoreFactory(
      SettingsStoreModule module,
      Provider<ArticleDataStoreFactory> articleDataStoreFactoryProvider,
      Provider<MediaRepositoryProvider> mediaRepositoryProviderProvider,
      Provider<TeamImporterFactory> teamImporterFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RemoteItemApi> remoteItemApiProvider,
      Provider<com.f2prateek.rx.preferences.Preference<Boolean>> notificationsStoreProvider,
      Provider<MatchRepositoryHolder> matchRepositoryHolderProvider,
      Provider<ClubCanRepository> clubCanRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert articleDataStoreFactoryProvider != null;
    this.articleDataStoreFactoryProvider = articleDataStoreFactoryProvider;
    assert mediaRepositoryProviderProvider != null;
    this.mediaRepositoryProviderProvider = mediaRepositoryProviderProvider;
    assert teamImporterFactoryProvider != null;
    this.teamImporterFactoryProvider = teamImporterFactoryProvider;
    assert preferencesRepositoryProvider != null;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    assert remoteItemApiProvider != null;
    this.remoteItemApiProvider = remoteItemApiProvider;
    assert notificationsStoreProvider != null;
    this.notificationsStoreProvider = notificationsStoreProvider;
    assert matchRepositoryHolderProvider != null;
    this.matchRepositoryHolderProvider = matchRepositoryHolderProvider;
    assert clubCanRepositoryProvider != null;
    this.clubCanRepositoryProvider = clubCanRepositoryProvider;
  }

  /**
   * Each call resolves all eight providers again and calls the module method, which builds a fresh
   * SettingsStoreImpl. Preconditions.checkNotNull throws NullPointerException with the given
   * message if the module returns null, so callers never receive null from here.
   */
  @Override
  public SettingsStore get() {
    return Preconditions.checkNotNull(
        module.provideSettingsStore(
            articleDataStoreFactoryProvider.get(),
            mediaRepositoryProviderProvider.get(),
            teamImporterFactoryProvider.get(),
            preferencesRepositoryProvider.get(),
            remoteItemApiProvider.get(),
            notificationsStoreProvider.get(),
            matchRepositoryHolderProvider.get(),
            clubCanRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same parameter order as the constructor, module first.
   */
  public static Factory<SettingsStore> create(
      SettingsStoreModule module,
      Provider<ArticleDataStoreFactory> articleDataStoreFactoryProvider,
      Provider<MediaRepositoryProvider> mediaRepositoryProviderProvider,
      Provider<TeamImporterFactory> teamImporterFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RemoteItemApi> remoteItemApiProvider,
      Provider<com.f2prateek.rx.preferences.Preference<Boolean>> notificationsStoreProvider,
      Provider<MatchRepositoryHolder> matchRepositoryHolderProvider,
      Provider<ClubCanRepository> clubCanRepositoryProvider) {
    return new SettingsStoreModule_ProvideSettingsStoreFactory(
        module,
        articleDataStoreFactoryProvider,
        mediaRepositoryProviderProvider,
        teamImporterFactoryProvider,
        preferencesRepositoryProvider,
        remoteItemApiProvider,
        notificationsStoreProvider,
        matchRepositoryHolderProvider,
        clubCanRepositoryProvider);
  }
}
