/*
 * Raw Func1 used by getCachedClubCans to turn the list read from CanClubDao into FeedEntry items
 * via transformCan. The untyped input is cast to List without a check.
 */
package com.alvato.botola.data.repository.classement;

import com.alvato.botola.data.entity.mapper.ClubEntityDataMapper;

import java.util.List;

final class ClubCanTransformer implements rx.functions.Func1 {
    private final ClubEntityDataMapper mapper;

    private ClubCanTransformer(ClubEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static rx.functions.Func1 create(ClubEntityDataMapper mapper) {
        return new ClubCanTransformer(mapper);
    }

    @Override
    public Object call(Object o) {
        return mapper.transformCan((List) o);
    }
}
