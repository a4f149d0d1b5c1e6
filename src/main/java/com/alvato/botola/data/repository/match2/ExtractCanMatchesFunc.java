package com.alvato.botola.data.repository.match2;

import d.c.e;

import retrofit2.adapter.rxjava.Result;

/**
 * Mapping callback for the CAN list fetch; goes through the static dispatcher because the handler
 * is private.
 */
final class ExtractCanMatchesFunc implements e {
    private final RemoteMatchRepository repository;

    private ExtractCanMatchesFunc(RemoteMatchRepository repository) {
        this.repository = repository;
    }

    public static e create(RemoteMatchRepository repository) {
        return new ExtractCanMatchesFunc(repository);
    }

    @Override
    public Object a(Object matchDayResponseResult) {
        return RemoteMatchRepository.dispatchExtractCanMatches(repository, (Result) matchDayResponseResult);
    }
}
