/*
 * Adapts ClassementRepositoryImpl.cacheAndCheck into a raw RxJava Func1. The sync-flag stream uses
 * it to map each ClassementEntity to a Boolean that says whether it held clubs or strikers to
 * save.
 */
package com.alvato.botola.data.repository.classement;

import com.alvato.botola.data.entity.ClassementEntity;

final class CacheAndCheckFunc implements rx.functions.Func1 {
    private final ClassementRepositoryImpl repository;

    private CacheAndCheckFunc(ClassementRepositoryImpl repository) {
        this.repository = repository;
    }

    public static rx.functions.Func1 create(ClassementRepositoryImpl repository) {
        return new CacheAndCheckFunc(repository);
    }

    @Override
    public Object call(Object o) {
        return repository.cacheAndCheck((ClassementEntity) o);
    }
}
