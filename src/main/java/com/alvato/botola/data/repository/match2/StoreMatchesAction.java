/*
 * doOnNext step of getMatches that saves the response's matches to the regular store, so they are
 * stored before the map step records the markers and emits the list.
 */
package com.alvato.botola.data.repository.match2;

import rx.functions.Action1;

import retrofit2.adapter.rxjava.Result;

final class StoreMatchesAction implements Action1 {
    private final RemoteMatchRepository repository;

    private StoreMatchesAction(RemoteMatchRepository repository) {
        this.repository = repository;
    }

    public static Action1 create(RemoteMatchRepository repository) {
        return new StoreMatchesAction(repository);
    }

    @Override
    public void call(Object matchDayResponseResult) {
        repository.storeMatchesResponse((Result) matchDayResponseResult);
    }
}
