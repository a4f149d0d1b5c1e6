package com.alvato.botola.data.repository.match2;

import d.c.b_2;

import retrofit2.adapter.rxjava.Result;

/**
 * Side-effect callback for the full list fetch; saves every returned match before extraction.
 */
final class StoreMatchesAction implements b_2 {
    private final RemoteMatchRepository repository;

    private StoreMatchesAction(RemoteMatchRepository repository) {
        this.repository = repository;
    }

    public static b_2 create(RemoteMatchRepository repository) {
        return new StoreMatchesAction(repository);
    }

    @Override
    public void call(Object matchDayResponseResult) {
        repository.storeMatchesResponse((Result) matchDayResponseResult);
    }
}
