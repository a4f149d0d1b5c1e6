package com.alvato.botola.data.repository.match2;

import d.c.e;

import retrofit2.adapter.rxjava.Result;

/**
 * Carries the requested round so the local query after the response uses the caller's value, not
 * the round in the response.
 */
final class FetchMatchesByJourneeFunc
        implements e {
    private final RemoteMatchRepository repository;
    private final int journee;

    private FetchMatchesByJourneeFunc(RemoteMatchRepository repository, int journee) {
        this.repository = repository;
        this.journee = journee;
    }

    public static e create(RemoteMatchRepository repository, int journee) {
        return new FetchMatchesByJourneeFunc(repository, journee);
    }

    @Override
    public Object a(Object matchDayResponseResult) {
        return repository.fetchMatchesByJournee(journee, (Result) matchDayResponseResult);
    }
}
