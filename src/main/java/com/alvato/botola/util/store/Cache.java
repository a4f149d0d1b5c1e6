package com.alvato.botola.util.store;

import rx.Observable;

import com.alvato.botola.util.store.entry.CachedData;

/**
 * Entries are looked up by model class.
 */
public interface Cache<T extends CachedData> {

    <E extends T> Observable<E> request(Class<E> modelClass);

    <E extends T> void save(E data);

    <E extends T> void delete(E data);
}
