/*
 * Map step in loadPreferences that hands each ClassementEntity to cacheEntity. The stream then
 * continues with the entity rebuilt from the full club and striker cache tables.
 */
package com.alvato.botola.data.repository.classement;

import com.alvato.botola.data.entity.ClassementEntity;

final class StoreEntityFunc implements rx.functions.Func1 {
    private final ClassementRepositoryImpl repository;

    private StoreEntityFunc(ClassementRepositoryImpl repository) {
        this.repository = repository;
    }

    public static rx.functions.Func1 create(ClassementRepositoryImpl repository) {
        return new StoreEntityFunc(repository);
    }

    @Override
    public Object call(Object o) {
        return repository.cacheEntity((ClassementEntity) o);
    }
}
