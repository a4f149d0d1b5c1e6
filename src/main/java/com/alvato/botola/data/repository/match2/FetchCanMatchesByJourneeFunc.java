/*
 * flatMap step of RemoteMatchRepository.getCanMatchesByJournee: it keeps the requested round and,
 * for each validated result, lets the repository record the Can markers and switch to the Can
 * store's stream for that round.
 */
package com.alvato.botola.data.repository.match2;

import rx.functions.Func1;

import retrofit2.adapter.rxjava.Result;

final class FetchCanMatchesByJourneeFunc
        implements Func1 {
    private final RemoteMatchRepository repository;
    /**
     * The round the caller asked for; the store query uses it rather than the journee in the
     * response body.
     */
    private final int journee;

    private FetchCanMatchesByJourneeFunc(RemoteMatchRepository repository, int journee) {
        this.repository = repository;
        this.journee = journee;
    }

    public static Func1 create(RemoteMatchRepository repository, int journee) {
        return new FetchCanMatchesByJourneeFunc(repository, journee);
    }

    @Override
    public Object call(Object resultCanMatchDay) {
        return repository.fetchCanMatchesByJournee(journee, (Result) resultCanMatchDay);
    }
}
