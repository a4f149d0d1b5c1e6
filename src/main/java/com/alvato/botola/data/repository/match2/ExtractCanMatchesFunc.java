/*
 * Map step of RemoteMatchRepository.getCanMatches: each validated result goes to the repository,
 * which records the Can update markers and returns the body's match list.
 */
package com.alvato.botola.data.repository.match2;

import rx.functions.Func1;

import retrofit2.adapter.rxjava.Result;

final class ExtractCanMatchesFunc implements Func1 {
    private final RemoteMatchRepository repository;

    private ExtractCanMatchesFunc(RemoteMatchRepository repository) {
        this.repository = repository;
    }

    public static Func1 create(RemoteMatchRepository repository) {
        return new ExtractCanMatchesFunc(repository);
    }

    @Override
    public Object call(Object matchDayResponseResult) {
        // Goes through the static dispatcher because extractCanMatches is private to the
        // repository.
        return RemoteMatchRepository.dispatchExtractCanMatches(repository, (Result) matchDayResponseResult);
    }
}
