/*
 * Final map step of loadPreferences: it casts each item to ClassementEntity and calls toModel.
 * toModel turns the strikers and clubs into the FeedBundle the caller receives.
 */
package com.alvato.botola.data.repository.classement;

import com.alvato.botola.data.entity.ClassementEntity;

final class ToModelFunc implements rx.functions.Func1 {
    private final ClassementRepositoryImpl repository;

    private ToModelFunc(ClassementRepositoryImpl repository) {
        this.repository = repository;
    }

    public static rx.functions.Func1 create(ClassementRepositoryImpl repository) {
        return new ToModelFunc(repository);
    }

    @Override
    public Object call(Object o) {
        return repository.toModel((ClassementEntity) o);
    }
}
