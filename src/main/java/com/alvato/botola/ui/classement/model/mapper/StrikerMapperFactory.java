/*
 * Dagger factory that builds a StrikerMapper around an ImageUrlBuilder taken from its provider.
 */
package com.alvato.botola.ui.classement.model.mapper;

import com.alvato.botola.preferences.util.ImageUrlBuilder;

public final class StrikerMapperFactory implements dagger.internal.Factory<StrikerMapper> {
    private final javax.inject.Provider<ImageUrlBuilder> provider;

    public StrikerMapperFactory(javax.inject.Provider<ImageUrlBuilder> provider) {
        // Checked only when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public StrikerMapper get() {
        // Builds a fresh mapper on every call; nothing is cached.
        return createMapper();
    }

    public StrikerMapper createMapper() {
        return new StrikerMapper(provider.get());
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static dagger.internal.Factory<StrikerMapper> create(javax.inject.Provider<ImageUrlBuilder> provider) {
        return new StrikerMapperFactory(provider);
    }
}
