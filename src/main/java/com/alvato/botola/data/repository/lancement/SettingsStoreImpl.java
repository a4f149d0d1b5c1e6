/*
 * Answers settings queries by delegating each one to a data source. The notifications flag is read
 * and written synchronously through a Preference. Every other value is an RxJava Observable built
 * from a repository or API call, often by mapping a list to its size or to whether it is empty.
 * Nothing is cached here, so each call builds a new upstream request.
 */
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

import rx.Observable;

import java.util.List;

public class SettingsStoreImpl implements SettingsStore {

    private final ArticleDataStoreFactory articleDataStoreFactory;
    private final MediaRepositoryProvider mediaRepositoryProvider;
    private final TeamImporterFactory teamImporterFactory;
    private final PreferencesRepository preferencesRepository;
    private final ClubCanRepository clubCanRepository;
    private final RemoteItemApi remoteItemApi;
    /**
     * The only value this class both reads and writes; every other member only reads through
     * repositories or APIs.
     */
    private final com.f2prateek.rx.preferences.Preference<Boolean> notificationsStore;
    private final MatchRepositoryHolder matchRepositoryHolder;

    public SettingsStoreImpl(ArticleDataStoreFactory articleDataStoreFactory,
                             MediaRepositoryProvider mediaRepositoryProvider,
                             TeamImporterFactory teamImporterFactory,
                             PreferencesRepository preferencesRepository,
                             ClubCanRepository clubCanRepository,
                             RemoteItemApi remoteItemApi,
                             com.f2prateek.rx.preferences.Preference<Boolean> notificationsStore,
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
        return notificationsStore.get();
    }

    @Override
    public void setNotificationsEnabled(boolean enabled) {
        notificationsStore.set(enabled);
    }

    /**
     * Emits the size of each article list the cloud source returns for NO_FILTER, so a list of 25
     * articles yields 25.
     */
    @Override
    public Observable<Integer> getLaunchCount() {
        return articleDataStoreFactory.getCloudDataSource()
                .getArticles(ArticleFilter.NO_FILTER)
                .map(List::size);
    }

    /**
     * Maps each remote match list to true when it has at least one entry, so an empty list gives
     * false and a list of 3 matches gives true.
     */
    @Override
    public Observable<Boolean> isSoundEnabled() {
        return matchRepositoryHolder.getRemoteRepository().getMatches()
                .map(SettingsStoreImpl::hasRemoteMatches);
    }

    /**
     * Package-private and static so it can serve as a method reference; a null list throws
     * NullPointerException, which ends the stream with onError.
     */
    static Boolean hasRemoteMatches(List<?> matches) {
        return !matches.isEmpty();
    }

    /**
     * Counts the items from the cloud media load. That load also stores a new last-update value
     * and saves the media, so subscribing here has side effects beyond producing this count.
     */
    @Override
    public Observable<Integer> getFontSize() {
        return mediaRepositoryProvider.getCloudRepository().load()
                .map(List::size);
    }

    @Override
    public Observable<Boolean> isVibrationEnabled() {
        return preferencesRepository.loadSyncFlag();
    }

    @Override
    public Observable<Boolean> isAutoPlay() {
        return clubCanRepository.hasClubCans();
    }

    /**
     * Asks the factory for a new team import on every call and returns that import's Observable.
     */
    @Override
    public Observable<Void> clearCache() {
        return teamImporterFactory.newTeamImport().importTeams();
    }

    @Override
    public Observable<Integer> getCacheSize() {
        return remoteItemApi.countItems();
    }

    @Override
    public Observable<Boolean> isOfflineMode() {
        // True when the remote CAN match list is not empty.
        return matchRepositoryHolder.getRemoteRepository().getCanMatches()
                .map(SettingsStoreImpl::hasCanMatches);
    }

    /**
     * Applies the same emptiness test as hasRemoteMatches, here to the CAN match list.
     */
    static Boolean hasCanMatches(List<?> matches) {
        return !matches.isEmpty();
    }
}
