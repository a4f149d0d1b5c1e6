/*
 * Map step of RemoteMatchRepository.getMatches, turning each validated result into the body's
 * match list after the repository has recorded the lastUpdate and journee preferences.
 */
package com.alvato.botola.data.repository.match2;

import rx.functions.Func1;

import retrofit2.adapter.rxjava.Result;

final class ExtractMatchesFunc
        implements Func1 {
    private final RemoteMatchRepository repository;

    private ExtractMatchesFunc(RemoteMatchRepository repository) {
        this.repository = repository;
    }

    public static Func1 create(RemoteMatchRepository repository) {
        return new ExtractMatchesFunc(repository);
    }

    @Override
    public Object call(Object matchDayResponseResult) {
        return repository.extractMatches((Result) matchDayResponseResult);
    }
}
