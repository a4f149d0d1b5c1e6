package com.alvato.botola.data.repository.classement;

import com.alvato.botola.data.entity.mapper.ClubEntityDataMapper;

import java.util.List;

/**
 * Maps a list of CAN club entities to feed entries for a stream; the input must be a List.
 */
final class ClubCanTransformer implements d.c.e {
    private final ClubEntityDataMapper mapper;

    private ClubCanTransformer(ClubEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static d.c.e create(ClubEntityDataMapper mapper) {
        return new ClubCanTransformer(mapper);
    }

    @Override
    public Object a(Object o) {
        return mapper.transformCan((List) o);
    }
}
