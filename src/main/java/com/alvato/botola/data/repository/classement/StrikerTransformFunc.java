package com.alvato.botola.data.repository.classement;

import com.alvato.botola.data.entity.mapper.StrikerEntityDataMapper;

import java.util.List;

/**
 * Maps a list of striker entities to ranked items; the input must be a List.
 */
final class StrikerTransformFunc implements d.c.e {
    private final StrikerEntityDataMapper mapper;

    private StrikerTransformFunc(StrikerEntityDataMapper mapper) {
        this.mapper = mapper;
    }

    public static d.c.e create(StrikerEntityDataMapper mapper) {
        return new StrikerTransformFunc(mapper);
    }

    @Override
    public Object a(Object o) {
        return mapper.transform((List) o);
    }
}
