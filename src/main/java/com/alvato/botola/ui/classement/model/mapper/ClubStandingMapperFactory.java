/*
 * Dagger factory that builds a ClubStandingMapper around an ImageUrlBuilder taken from its
 * provider.
 */
package com.alvato.botola.ui.classement.model.mapper;

import com.alvato.botola.preferences.util.ImageUrlBuilder;

public final class ClubStandingMapperFactory implements dagger.internal.Factory<ClubStandingMapper> {
    private final javax.inject.Provider<ImageUrlBuilder> provider;

    public ClubStandingMapperFactory(javax.inject.Provider<ImageUrlBuilder> provider) {
        // Checked only when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public ClubStandingMapper get() {
        // There is no caching here: each get builds a new mapper and calls the provider again.
        return createMapper();
    }

    public ClubStandingMapper createMapper() {
        return new ClubStandingMapper(provider.get());
    }

    public static dagger.internal.Factory<ClubStandingMapper> create(javax.inject.Provider<ImageUrlBuilder> provider) {
        return new ClubStandingMapperFactory(provider);
    }
}
