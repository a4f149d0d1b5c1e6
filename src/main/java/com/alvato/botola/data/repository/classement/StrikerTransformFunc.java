/*
 * Raw Func1 that loadItems maps over each striker list from the striker source. It converts the
 * list to RankedItem entries through StrikerEntityDataMapper.transform after an unchecked cast to
 * List.
 */
package com.alvato.botola.data.repository.classement;

import com.alvato.botola.data.entity.mapper.StrikerEntityDataMapper;

import java.util.List;

final class StrikerTransformFunc implements rx.functions.Func1 {
    private final StrikerEntityDataMapper mapper;

    private StrikerTransformFunc(StrikerEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static rx.functions.Func1 create(StrikerEntityDataMapper mapper) {
        return new StrikerTransformFunc(mapper);
    }

    @Override
    public Object call(Object o) {
        return mapper.transform((List) o);
    }
}
