/*
 * doOnNext step of getMatchesByJournee: it saves each validated result's matches through the
 * repository, so the flatMap that follows queries a store that already holds them.
 */
package com.alvato.botola.data.repository.match2;

import rx.functions.Action1;

import retrofit2.adapter.rxjava.Result;

final class StoreMatchesByJourneeAction implements Action1 {
    private final RemoteMatchRepository repository;

    private StoreMatchesByJourneeAction(RemoteMatchRepository repository) {
        this.repository = repository;
    }

    public static Action1 create(RemoteMatchRepository repository) {
        return new StoreMatchesByJourneeAction(repository);
    }

    @Override
    public void call(Object matchDayResponseResult) {
        repository.storeMatchesByJourneeResponse((Result) matchDayResponseResult);
    }
}
