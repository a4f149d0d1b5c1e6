/*
 * Creates standings mappers for dependency injection, building a new ClassementCanMapper around
 * the crest builder from its provider on each get call.
 */
package com.alvato.botola.ui.classement.can.model.mapper;

import dagger.internal.Factory;
import com.alvato.botola.preferences.util.ImageUrlBuilder;

import javax.inject.Provider;

public final class ClassementCanMapperFactory implements Factory<ClassementCanMapper> {

    private final Provider<ImageUrlBuilder> crestUrlBuilderProvider;

    public ClassementCanMapperFactory(Provider<ImageUrlBuilder> crestUrlBuilderProvider) {
        // Checked only when the runtime has assertions enabled.
        assert crestUrlBuilderProvider != null;
        this.crestUrlBuilderProvider = crestUrlBuilderProvider;
    }

    @Override
    public ClassementCanMapper get() {
        return createMapper();
    }

    /**
     * Asks the provider for the builder on every call, so each mapper gets whatever instance the
     * provider returns.
     */
    public ClassementCanMapper createMapper() {
        return new ClassementCanMapper(crestUrlBuilderProvider.get());
    }

    public static Factory<ClassementCanMapper> create(Provider<ImageUrlBuilder> crestUrlBuilderProvider) {
        return new ClassementCanMapperFactory(crestUrlBuilderProvider);
    }
}
