/*
 * Raw Func1 that loadCategories maps over each club list emitted by the club source. It hands the
 * list to ClubEntityDataMapper.transform after an unchecked cast to List.
 */
package com.alvato.botola.data.repository.classement;

import com.alvato.botola.data.entity.mapper.ClubEntityDataMapper;

import java.util.List;

final class ClubTransformFunc implements rx.functions.Func1 {
    private final ClubEntityDataMapper mapper;

    private ClubTransformFunc(ClubEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static rx.functions.Func1 create(ClubEntityDataMapper mapper) {
        return new ClubTransformFunc(mapper);
    }

    @Override
    public Object call(Object o) {
        return mapper.transform((List) o);
    }
}
