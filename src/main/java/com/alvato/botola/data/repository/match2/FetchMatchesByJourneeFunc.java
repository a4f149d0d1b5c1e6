/*
 * flatMap step of RemoteMatchRepository.getMatchesByJournee: it keeps the requested round and, for
 * each validated result, lets the repository record markers and switch to the match store's stream
 * for that round.
 */
package com.alvato.botola.data.repository.match2;

import rx.functions.Func1;

import retrofit2.adapter.rxjava.Result;

final class FetchMatchesByJourneeFunc
        implements Func1 {
    private final RemoteMatchRepository repository;
    /**
     * The caller's round; the store query uses it, while the body's journee only goes into the
     * preference.
     */
    private final int journee;

    private FetchMatchesByJourneeFunc(RemoteMatchRepository repository, int journee) {
        this.repository = repository;
        this.journee = journee;
    }

    public static Func1 create(RemoteMatchRepository repository, int journee) {
        return new FetchMatchesByJourneeFunc(repository, journee);
    }

    @Override
    public Object call(Object matchDayResponseResult) {
        return repository.fetchMatchesByJournee(journee, (Result) matchDayResponseResult);
    }
}
