/*
 * Side effect in loadPreferences that passes each validated Result to
 * ClassementRepositoryImpl.saveLastUpdate. That method stores the response's last-update value;
 * the untyped item is cast to Result.
 */
package com.alvato.botola.data.repository.classement;

import retrofit2.adapter.rxjava.Result;

final class SaveLastUpdateAction implements rx.functions.Action1 {
    private final ClassementRepositoryImpl repository;

    private SaveLastUpdateAction(ClassementRepositoryImpl repository) {
        this.repository = repository;
    }

    public static rx.functions.Action1 create(ClassementRepositoryImpl repository) {
        return new SaveLastUpdateAction(repository);
    }

    @Override
    public void call(Object o) {
        repository.saveLastUpdate((Result) o);
    }
}
