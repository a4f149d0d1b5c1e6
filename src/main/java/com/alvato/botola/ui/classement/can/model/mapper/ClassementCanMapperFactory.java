package com.alvato.botola.ui.classement.can.model.mapper;

import a.a.b_2;
import com.alvato.botola.preferences.util.ImageUrlBuilder;

import javax.a.a_2;

/**
 * Builds a new mapper on every get.
 */
public final class ClassementCanMapperFactory implements b_2<ClassementCanMapper> {

    private final a_2<ImageUrlBuilder> crestUrlBuilderProvider;

    public ClassementCanMapperFactory(a_2<ImageUrlBuilder> crestUrlBuilderProvider) {
        assert crestUrlBuilderProvider != null;
        this.crestUrlBuilderProvider = crestUrlBuilderProvider;
    }

    @Override
    public ClassementCanMapper get() {
        return createMapper();
    }

    public ClassementCanMapper createMapper() {
        return new ClassementCanMapper(crestUrlBuilderProvider.get());
    }

    public static b_2<ClassementCanMapper> create(a_2<ImageUrlBuilder> crestUrlBuilderProvider) {
        return new ClassementCanMapperFactory(crestUrlBuilderProvider);
    }
}
