package com.alvato.botola.ui.classement.model.mapper;

import com.alvato.botola.preferences.util.ImageUrlBuilder;

/**
 * Injection factory that returns a new scorer mapper each time, built from the current image URL
 * builder.
 */
public final class StrikerMapperFactory implements a.a.b_2<StrikerMapper> {
    private final javax.a.a_2<ImageUrlBuilder> provider;

    public StrikerMapperFactory(javax.a.a_2<ImageUrlBuilder> provider) {
        // Only checked when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public StrikerMapper get() {
        return createMapper();
    }

    public StrikerMapper createMapper() {
        return new StrikerMapper(provider.get());
    }

    public static a.a.b_2<StrikerMapper> create(javax.a.a_2<ImageUrlBuilder> provider) {
        return new StrikerMapperFactory(provider);
    }
}
