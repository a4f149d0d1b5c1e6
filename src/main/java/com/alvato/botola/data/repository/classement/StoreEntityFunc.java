package com.alvato.botola.data.repository.classement;

import com.alvato.botola.data.entity.ClassementEntity;

/**
 * Stream step that writes a ranking entity to the caches and passes the resulting entity on.
 */
final class StoreEntityFunc implements d.c.e {
    private final ClassementRepositoryImpl repository;

    private StoreEntityFunc(ClassementRepositoryImpl repository) {
        this.repository = repository;
    }

    public static d.c.e create(ClassementRepositoryImpl repository) {
        return new StoreEntityFunc(repository);
    }

    @Override
    public Object a(Object o) {
        return repository.cacheEntity((ClassementEntity) o);
    }
}
