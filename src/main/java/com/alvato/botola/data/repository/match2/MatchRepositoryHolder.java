/*
 * Builds the remote and local match repositories on first request and then hands back the same
 * instances, wiring both to one MatchStore and one MatchCanStore. The remote one also receives the
 * four preferences that hold the last-update and round markers, split between the regular and Can
 * schedules.
 */
package com.alvato.botola.data.repository.match2;

import com.alvato.botola.data.api.MatchService;
import com.alvato.botola.data.dao.MatchCanStore;
import com.alvato.botola.data.dao.MatchStore;

public class MatchRepositoryHolder {
    private final MatchStore matchDao;
    private final MatchService api;
    private final com.f2prateek.rx.preferences.Preference<Long> lastUpdateStore;
    private final com.f2prateek.rx.preferences.Preference<Integer> journeeStore;
    /**
     * Null until getRemoteRepository first runs; after that the same instance is returned on every
     * call.
     */
    private RemoteMatchRepository remoteRepository;
    private LocalMatchRepository localRepository;
    private final com.f2prateek.rx.preferences.Preference<Long> canLastUpdate;
    private final com.f2prateek.rx.preferences.Preference<Integer> canJourneeStore;
    private final MatchCanStore canStore;

    public MatchRepositoryHolder(MatchStore matchDao, MatchService api,
                                 com.f2prateek.rx.preferences.Preference<Long> lastUpdateStore, com.f2prateek.rx.preferences.Preference<Integer> journeeStore,
                                 com.f2prateek.rx.preferences.Preference<Long> canMatchLastUpdateStore, com.f2prateek.rx.preferences.Preference<Integer> canJourneeStore,
                                 MatchCanStore canStore) {
        this.matchDao = matchDao;
        this.api = api;
        this.lastUpdateStore = lastUpdateStore;
        this.journeeStore = journeeStore;
        this.canLastUpdate = canMatchLastUpdateStore;
        this.canJourneeStore = canJourneeStore;
        this.canStore = canStore;
    }

    /**
     * Arguments are reordered to the remote constructor's parameter order; the two Long and the
     * two Integer preferences share types, so a swap would compile but mix the regular and Can
     * markers.
     */
    public MatchRepository getRemoteRepository() {
        if (remoteRepository == null) {
            remoteRepository = new RemoteMatchRepository(api, matchDao, lastUpdateStore,
                    journeeStore, canStore, canLastUpdate, canJourneeStore);
        }
        return remoteRepository;
    }

    /**
     * Built lazily in the same way; the local repository needs only the two stores.
     */
    public MatchRepository getLocalRepository() {
        if (localRepository == null) {
            localRepository = new LocalMatchRepository(matchDao, canStore);
        }
        return localRepository;
    }
}
