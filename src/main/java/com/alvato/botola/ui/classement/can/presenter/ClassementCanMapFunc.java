package com.alvato.botola.ui.classement.can.presenter;

import com.alvato.botola.preferences.util.model.FeedEntry;
import com.alvato.botola.ui.classement.can.model.mapper.ClassementCanMapper;

import d.c.e;

import java.util.List;

final class ClassementCanMapFunc implements e {

    private final ClassementCanMapper mapper;

    private ClassementCanMapFunc(ClassementCanMapper mapper) {
        this.mapper = mapper;
    }

    public static e create(ClassementCanMapper mapper) {
        return new ClassementCanMapFunc(mapper);
    }

    @Override
    public Object a(Object from) {
        return mapper.mapGroups((List<FeedEntry>) from);
    }
}
