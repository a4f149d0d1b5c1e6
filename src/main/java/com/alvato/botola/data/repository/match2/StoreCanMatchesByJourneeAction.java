/*
 * doOnNext step of getCanMatchesByJournee that saves each validated result's matches to the Can
 * store; a failed save is rethrown and ends the stream before flatMap records the markers.
 */
package com.alvato.botola.data.repository.match2;

import rx.functions.Action1;

import retrofit2.adapter.rxjava.Result;

final class StoreCanMatchesByJourneeAction implements Action1 {
    private final RemoteMatchRepository repository;

    private StoreCanMatchesByJourneeAction(RemoteMatchRepository repository) {
        this.repository = repository;
    }

    public static Action1 create(RemoteMatchRepository repository) {
        return new StoreCanMatchesByJourneeAction(repository);
    }

    @Override
    public void call(Object matchDayResponseResult) {
        repository.storeCanMatchesByJourneeResponse((Result) matchDayResponseResult);
    }
}
