package com.alvato.botola.data.repository.classement.club.source;

import com.alvato.botola.data.entity.ClubEntity;

import rx.Observable;

import java.util.List;

/**
 * Source de données pour les clubs
 *
 */
public abstract class ClubSource {
    /**
     * Shared key-value store holding one name string, written only in lower case by
     * storeLowercaseName.
     */
    private final com.a.a.a.e<String> nameStore;

    protected ClubSource(com.a.a.a.e<String> nameStore) {
        this.nameStore = nameStore;
    }

    public String getCachedName() {
        return nameStore.b();
    }

    abstract public Observable<List<ClubEntity>> getClubs();

    abstract public Observable<List<String>> getClubNames();

    public Observable<Void> saveName(String name) {
        // Deferred so the store write happens on each subscription rather than when saveName is
        // called.
        return Observable.a(LowercaseStoreTask.create(this, name));
    }

    final Observable storeLowercaseName(String name) {
        // A null name throws NullPointerException here, at subscription time.
        nameStore.a(name.toLowerCase());
        return Observable.c();
    }
}
