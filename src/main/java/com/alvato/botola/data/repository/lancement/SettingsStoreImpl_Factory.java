/*
 * Creates SettingsStoreImpl instances from eight injected Providers, one for each constructor
 * argument. The constructor stores the providers after assert checks, and create() is a static
 * shortcut to that constructor. Each get() pulls a value from every provider and passes the values
 * in the constructor's order, so every call yields a new SettingsStoreImpl.
 */
package com.alvato.botola.data.repository.lancement;

import com.alvato.botola.data.repository.article2.ArticleDataStoreFactory;
import com.alvato.botola.data.repository.classement.ClubCanRepository;
import com.alvato.botola.data.repository.lancement.teamimport.TeamImporterFactory;
import com.alvato.botola.data.repository.match2.MatchRepositoryHolder;
import com.alvato.botola.data.repository.media.MediaRepositoryProvider;
import com.alvato.botola.preferences.repository.PreferencesRepository;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsStoreImpl_Factory implements Factory<SettingsStoreImpl> {
  /**
   * Providers are held rather than their values, so dependencies are resolved again on every
   * get().
   */
  private final Provider<ArticleDataStoreFactory> articleDataStoreFactoryProvider;

  private final Provider<MediaRepositoryProvider> mediaRepositoryProviderProvider;

  private final Provider<TeamImporterFactory> teamImporterFactoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ClubCanRepository> clubCanRepositoryProvider;

  private final Provider<RemoteItemApi> remoteItemApiProvider;

  /**
   * Supplies the Boolean Preference that SettingsStoreImpl reads and writes for the notifications
   * flag.
   */
  private final Provider<com.f2prateek.rx.preferences.Preference<Boolean>> notificationsStoreProvider;

  private final Provider<MatchRepositoryHolder> matchRepositoryHolderProvider;

  /**
   * The null checks are Java asserts, so they run only when assertions are enabled. Otherwise a
   * null provider is stored here and only fails later, with a NullPointerException inside get().
   */
  public SettingsStoreImpl_Factory(
      Provider<ArticleDataStoreFactory> articleDataStoreFactoryProvider,
      Provider<MediaRepositoryProvider> mediaRepositoryProviderProvider,
      Provider<TeamImporterFactory> teamImporterFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ClubCanRepository> clubCanRepositoryProvider,
      Provider<RemoteItemApi> remoteItemApiProvider,
      Provider<com.f2prateek.rx.preferences.Preference<Boolean>> notificationsStoreProvider,
      Provider<MatchRepositoryHolder> matchRepositoryHolderProvider) {
    assert articleDataStoreFactoryProvider != null;
    this.articleDataStoreFactoryProvider = articleDataStoreFactoryProvider;
    assert mediaRepositoryProviderProvider != null;
    this.mediaRepositoryProviderProvider = mediaRepositoryProviderProvider;
    assert teamImporterFactoryProvider != null;
    this.teamImporterFactoryProvider = teamImporterFactoryProvider;
    assert preferencesRepositoryProvider != null;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    assert clubCanRepositoryProvider != null;
    this.clubCanRepositoryProvider = clubCanRepositoryProvider;
    assert remoteItemApiProvider != null;
    this.remoteItemApiProvider = remoteItemApiProvider;
    assert notificationsStoreProvider != null;
    this.notificationsStoreProvider = notificationsStoreProvider;
    assert matchRepositoryHolderProvider != null;
    this.matchRepositoryHolderProvider = matchRepositoryHolderProvider;
  }

  /**
   * Arguments follow the SettingsStoreImpl constructor order, with clubCanRepository fifth, after
   * preferencesRepository, unlike the order in SettingsStoreModule. Whether two calls share a
   * dependency depends on how each Provider is bound, not on this class.
   */
  @Override
  public SettingsStoreImpl get() {
    return new SettingsStoreImpl(
        articleDataStoreFactoryProvider.get(),
        mediaRepositoryProviderProvider.get(),
        teamImporterFactoryProvider.get(),
        preferencesRepositoryProvider.get(),
        clubCanRepositoryProvider.get(),
        remoteItemApiProvider.get(),
        notificationsStoreProvider.get(),
        matchRepositoryHolderProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and adds nothing else, so callers may
   * use either one.
   */
  public static Factory<SettingsStoreImpl> create(
      Provider<ArticleDataStoreFactory> articleDataStoreFactoryProvider,
      Provider<MediaRepositoryProvider> mediaRepositoryProviderProvider,
      Provider<TeamImporterFactory> teamImporterFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ClubCanRepository> clubCanRepositoryProvider,
      Provider<RemoteItemApi> remoteItemApiProvider,
      Provider<com.f2prateek.rx.preferences.Preference<Boolean>> notificationsStoreProvider,
      Provider<MatchRepositoryHolder> matchRepositoryHolderProvider) {
    return new SettingsStoreImpl_Factory(
        articleDataStoreFactoryProvider,
        mediaRepositoryProviderProvider,
        teamImporterFactoryProvider,
        preferencesRepositoryProvider,
        clubCanRepositoryProvider,
        remoteItemApiProvider,
        notificationsStoreProvider,
        matchRepositoryHolderProvider);
  }
}
