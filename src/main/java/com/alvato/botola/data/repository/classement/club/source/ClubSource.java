/*
 * Base for club data sources. Subclasses supply the club lists and names, while this class owns a
 * string preference holding one name. The name is read directly but written in lower case, through
 * a deferred Observable that LowercaseStoreTask builds.
 */
package com.alvato.botola.data.repository.classement.club.source;

import com.alvato.botola.data.entity.ClubEntity;

import rx.Observable;

import java.util.List;

/**
 * Source de données pour les clubs
 *
 */
public abstract class ClubSource {
    private final com.f2prateek.rx.preferences.Preference<String> nameStore;

    protected ClubSource(com.f2prateek.rx.preferences.Preference<String> nameStore) {
        this.nameStore = nameStore;
    }

    public String getCachedName() {
        return nameStore.get();
    }

    abstract public Observable<List<ClubEntity>> getClubs();

    abstract public Observable<List<String>> getClubNames();

    public Observable<Void> saveName(String name) {
        // Defer moves the write to subscribe time and repeats it on each subscription.
        return Observable.defer(LowercaseStoreTask.create(this, name));
    }

    /**
     * Package-private and final, so LowercaseStoreTask can reach it and subclasses cannot override
     * it. A null name throws, and toLowerCase uses the default locale.
     */
    final Observable storeLowercaseName(String name) {
        nameStore.set(name.toLowerCase());
        // Empty lets the deferred stream complete with no items once the value is stored.
        return Observable.empty();
    }
}
