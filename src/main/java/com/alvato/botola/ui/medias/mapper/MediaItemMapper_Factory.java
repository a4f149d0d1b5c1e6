/*
 * Dagger factory that builds a new MediaItemMapper on each get, pulling an ImageUrlBuilder from
 * the supplied provider every time; the component wraps it in DoubleCheck so only one mapper is
 * made per component.
 */
package com.alvato.botola.ui.medias.mapper;

import com.alvato.botola.preferences.util.ImageUrlBuilder;

public final class MediaItemMapper_Factory implements dagger.internal.Factory<MediaItemMapper> {
    private final javax.inject.Provider<ImageUrlBuilder> sourceProvider;

    public MediaItemMapper_Factory(javax.inject.Provider<ImageUrlBuilder> sourceProvider) {
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public MediaItemMapper get() {
        return new MediaItemMapper(sourceProvider.get());
    }

    public static dagger.internal.Factory<MediaItemMapper> create(javax.inject.Provider<ImageUrlBuilder> sourceProvider) {
        return new MediaItemMapper_Factory(sourceProvider);
    }
}
