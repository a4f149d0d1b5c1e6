package com.alvato.botola.data.repository.lancement;

import com.alvato.botola.data.repository.article2.ArticleDataStoreFactory;
import com.alvato.botola.data.repository.classement.ClubCanRepository;
import com.alvato.botola.data.repository.lancement.teamimport.TeamImporterFactory;
import com.alvato.botola.data.repository.match2.MatchRepositoryHolder;
import com.alvato.botola.data.repository.media.MediaRepositoryProvider;
import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.preferences.repository.PreferencesRepository;
import com.alvato.botola.preferences.comment.remote.RemoteItemApi;
import com.alvato.botola.preferences.settings.SettingsStore;

import d.e_2;

import java.util.List;

/**
 * Each value is derived from a data source: a count or an emptiness check on a loaded list.
 * Getters return streams, so nothing is loaded until subscription.
 */
public class SettingsStoreImpl implements SettingsStore {

    private final ArticleDataStoreFactory articleDataStoreFactory;
    private final MediaRepositoryProvider mediaRepositoryProvider;
    private final TeamImporterFactory teamImporterFactory;
    private final PreferencesRepository preferencesRepository;
    private final ClubCanRepository clubCanRepository;
    private final RemoteItemApi remoteItemApi;
    private final com.a.a.a.e<Boolean> notificationsStore;
    private final MatchRepositoryHolder matchRepositoryHolder;

    public SettingsStoreImpl(ArticleDataStoreFactory articleDataStoreFactory,
                             MediaRepositoryProvider mediaRepositoryProvider,
                             TeamImporterFactory teamImporterFactory,
                             PreferencesRepository preferencesRepository,
                             ClubCanRepository clubCanRepository,
                             RemoteItemApi remoteItemApi,
                             com.a.a.a.e<Boolean> notificationsStore,
                             MatchRepositoryHolder matchRepositoryHolder) {
        this.articleDataStoreFactory = articleDataStoreFactory;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.teamImporterFactory = teamImporterFactory;
        this.preferencesRepository = preferencesRepository;
        this.clubCanRepository = clubCanRepository;
        this.remoteItemApi = remoteItemApi;
        this.notificationsStore = notificationsStore;
        this.matchRepositoryHolder = matchRepositoryHolder;
    }

    @Override
    public Boolean isNotificationsEnabled() {
        // Reads the stored value directly and does not return a stream.
        return notificationsStore.b();
    }

    @Override
    public void setNotificationsEnabled(boolean enabled) {
        notificationsStore.a(enabled);
    }

    @Override
    public e_2<Integer> getLaunchCount() {
        // The count of all articles from the cloud source, with no filter.
        return articleDataStoreFactory.getCloudDataSource()
                .getArticles(ArticleFilter.NO_FILTER)
                .d(List::size);
    }

    @Override
    public e_2<Boolean> isSoundEnabled() {
        // True when the remote match list is not empty; an empty list gives false.
        return matchRepositoryHolder.getRemoteRepository().loadRemoteMatches()
                .d(SettingsStoreImpl::hasRemoteMatches);
    }

    static Boolean hasRemoteMatches(List<?> matches) {
        return !matches.isEmpty();
    }

    @Override
    public e_2<Integer> getFontSize() {
        // Runs a cloud media load, which also saves the last-update value and the media. The
        // result is the number of items, at most 40 according to the request.
        return mediaRepositoryProvider.getCloudRepository().load()
                .d(List::size);
    }

    @Override
    public e_2<Boolean> isVibrationEnabled() {
        return preferencesRepository.loadSyncFlag();
    }

    @Override
    public e_2<Boolean> isAutoPlay() {
        return clubCanRepository.hasClubCans();
    }

    @Override
    public e_2<Void> clearCache() {
        // Starts a new team import each time.
        return teamImporterFactory.newTeamImport().importTeams();
    }

    @Override
    public e_2<Integer> getCacheSize() {
        return remoteItemApi.countItems();
    }

    @Override
    public e_2<Boolean> isOfflineMode() {
        // True when the locally stored match list is not empty.
        return matchRepositoryHolder.getRemoteRepository().loadLocalMatches()
                .d(SettingsStoreImpl::hasLocalMatches);
    }

    static Boolean hasLocalMatches(List<?> matches) {
        return !matches.isEmpty();
    }
}
