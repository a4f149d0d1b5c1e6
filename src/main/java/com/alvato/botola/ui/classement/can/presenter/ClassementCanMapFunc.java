/*
 * Adapts ClassementCanMapper.mapGroups into an RxJava mapping function, using untyped Func1, for
 * the cached-standings pipeline in ClassementCanPresenter.
 */
package com.alvato.botola.ui.classement.can.presenter;

import com.alvato.botola.preferences.util.model.FeedEntry;
import com.alvato.botola.ui.classement.can.model.mapper.ClassementCanMapper;

import rx.functions.Func1;

import java.util.List;

final class ClassementCanMapFunc implements Func1 {

    private final ClassementCanMapper mapper;

    private ClassementCanMapFunc(ClassementCanMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static Func1 create(ClassementCanMapper mapper) {
        return new ClassementCanMapFunc(mapper);
    }

    @Override
    public Object call(Object from) {
        // The input is cast to a FeedEntry list, so an element of any other type fails when
        // mapGroups reads it.
        return mapper.mapGroups((List<FeedEntry>) from);
    }
}
