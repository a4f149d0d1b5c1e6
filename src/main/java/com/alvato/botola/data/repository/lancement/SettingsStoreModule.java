/*
 * Builds the SettingsStore implementation that SettingsStoreModule_ProvideSettingsStoreFactory
 * returns, from values that factory resolves.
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

public class SettingsStoreModule {

    /**
     * Parameters are in a different order from the SettingsStoreImpl constructor, with
     * clubCanRepository last, so the call below reorders them. The factory that calls this method
     * passes its arguments in this method's order.
     */
    SettingsStore provideSettingsStore(ArticleDataStoreFactory articleDataStoreFactory,
                                       MediaRepositoryProvider mediaRepositoryProvider, TeamImporterFactory teamImporterFactory,
                                       PreferencesRepository preferencesRepository, RemoteItemApi remoteItemApi,
                                       com.f2prateek.rx.preferences.Preference<Boolean> notificationsStore, MatchRepositoryHolder matchRepositoryHolder,
                                       ClubCanRepository clubCanRepository) {
        // Returns a new instance on every call. The declared return type exposes only the
        // SettingsStore interface to callers.
        return new SettingsStoreImpl(articleDataStoreFactory, mediaRepositoryProvider,
                teamImporterFactory, preferencesRepository, clubCanRepository, remoteItemApi, notificationsStore, matchRepositoryHolder);
    }
}
