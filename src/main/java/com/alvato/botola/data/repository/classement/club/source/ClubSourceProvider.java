/*
 * Holds the name preference and the DAO, and builds a single ClubDataSource from them on the first
 * request.
 */
package com.alvato.botola.data.repository.classement.club.source;

import com.alvato.botola.data.dao.ClubDao;

public class ClubSourceProvider {
    private final com.f2prateek.rx.preferences.Preference<String> nameStore;
    private final ClubDao remoteSource;
    private ClubSource source;

    public ClubSourceProvider(com.f2prateek.rx.preferences.Preference<String> nameStore, ClubDao remoteSource) {
        this.nameStore = nameStore;
        this.remoteSource = remoteSource;
    }

    public ClubSource getSource() {
        // Null means not built yet; every later call returns the cached instance.
        if (source == null) {
            source = new ClubDataSource(nameStore, remoteSource);
        }
        return source;
    }
}
