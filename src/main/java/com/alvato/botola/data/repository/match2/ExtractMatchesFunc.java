package com.alvato.botola.data.repository.match2;

import d.c.e;

import retrofit2.adapter.rxjava.Result;

/**
 * Mapping callback for the full list fetch; records the last-update and round values, then emits
 * the response list.
 */
final class ExtractMatchesFunc
        implements e {
    private final RemoteMatchRepository repository;

    private ExtractMatchesFunc(RemoteMatchRepository repository) {
        this.repository = repository;
    }

    public static e create(RemoteMatchRepository repository) {
        return new ExtractMatchesFunc(repository);
    }

    @Override
    public Object a(Object matchDayResponseResult) {
        return repository.extractMatches((Result) matchDayResponseResult);
    }
}
