package com.alvato.botola.data.repository.classement;

import retrofit2.adapter.rxjava.Result;

/**
 * Stream side-effect storing the last-update value on the sync-flag path, once the response has
 * been validated.
 */
final class RefreshLastUpdateAction implements rx.functions.Action1 {
    private final ClassementRepositoryImpl repository;

    private RefreshLastUpdateAction(ClassementRepositoryImpl repository) {
        this.repository = repository;
    }

    public static rx.functions.Action1 create(ClassementRepositoryImpl repository) {
        return new RefreshLastUpdateAction(repository);
    }

    @Override
    public void call(Object o) {
        repository.refreshLastUpdate((Result) o);
    }
}
