/*
 * ClubSource that reads club lists and club names straight from the ClubDao, while handing the
 * name preference to the base class.
 */
package com.alvato.botola.data.repository.classement.club.source;

import com.alvato.botola.data.dao.ClubDao;
import com.alvato.botola.data.entity.ClubEntity;

import rx.Observable;

import java.util.List;

public class ClubDataSource extends ClubSource {
    private final ClubDao remoteSource;

    public ClubDataSource(com.f2prateek.rx.preferences.Preference<String> nameStore, ClubDao remoteSource) {
        super(nameStore);
        this.remoteSource = remoteSource;
    }

    @Override
    public Observable<List<ClubEntity>> getClubs() {
        // There is no caching here: every call returns whatever Observable the DAO builds.
        return remoteSource.loadClubs();
    }

    @Override
    public Observable<List<String>> getClubNames() {
        return remoteSource.loadClubNames();
    }
}
