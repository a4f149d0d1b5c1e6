/*
 * A cache keyed by model class. Readers get an rx Observable from request, and writers call save
 * or delete. Each default method is an alias: observe, get and toObservable call request, post and
 * put call save, and consume calls delete. An implementation only has to supply the three abstract
 * methods.
 */
package com.alvato.botola.core.cache;

import rx.Observable;

import com.alvato.botola.core.cache.model.CachedData;

public interface Cache<T extends CachedData> {

    <E extends T> Observable<E> request(Class<E> modelClass);

    <E extends T> void save(E data);

    <E extends T> void delete(E data);

    default <E extends T> Observable<E> observe(Class<E> modelClass) {
        return request(modelClass);
    }

    default <E extends T> Observable<E> get(Class<E> modelClass) {
        return request(modelClass);
    }

    default <E extends T> Observable<E> toObservable(Class<E> modelClass) {
        return request(modelClass);
    }

    default <E extends T> void post(E data) {
        save(data);
    }

    default <E extends T> void put(E data) {
        save(data);
    }

    default <E extends T> void consume(E data) {
        delete(data);
    }
}
