package com.alvato.botola.data.repository.match2;

import d.c.b_2;

import retrofit2.adapter.rxjava.Result;

/**
 * Side-effect callback for the round fetch; saves the matches from the response before the mapping
 * step runs.
 */
final class StoreMatchesByJourneeAction implements b_2 {
    private final RemoteMatchRepository repository;

    private StoreMatchesByJourneeAction(RemoteMatchRepository repository) {
        this.repository = repository;
    }

    public static b_2 create(RemoteMatchRepository repository) {
        return new StoreMatchesByJourneeAction(repository);
    }

    @Override
    public void call(Object matchDayResponseResult) {
        repository.storeMatchesByJourneeResponse((Result) matchDayResponseResult);
    }
}
