/*
 * Side-effect step of RemoteMatchRepository.getCanMatches: it saves each validated result's
 * matches to the Can store before the map step runs, going through the static dispatcher because
 * the save handler is private.
 */
package com.alvato.botola.data.repository.match2;

import rx.functions.Action1;

import retrofit2.adapter.rxjava.Result;

final class StoreCanMatchesAction implements Action1 {
    private final RemoteMatchRepository repository;

    private StoreCanMatchesAction(RemoteMatchRepository repository) {
        this.repository = repository;
    }

    public static Action1 create(RemoteMatchRepository repository) {
        return new StoreCanMatchesAction(repository);
    }

    @Override
    public void call(Object resultCanMatchDay) {
        RemoteMatchRepository.dispatchStoreCanMatches(repository, (Result) resultCanMatchDay);
    }
}
