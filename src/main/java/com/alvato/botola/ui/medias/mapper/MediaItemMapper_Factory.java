package com.alvato.botola.ui.medias.mapper;

import com.alvato.botola.preferences.util.ImageUrlBuilder;

public final class MediaItemMapper_Factory implements a.a.b_2<MediaItemMapper> {
    private final javax.a.a_2<ImageUrlBuilder> sourceProvider;

    public MediaItemMapper_Factory(javax.a.a_2<ImageUrlBuilder> sourceProvider) {
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    /**
     * Builds a new mapper per call around the current ImageUrlBuilder.
     */
    @Override
    public MediaItemMapper get() {
        return new MediaItemMapper(sourceProvider.get());
    }

    public static a.a.b_2<MediaItemMapper> create(javax.a.a_2<ImageUrlBuilder> sourceProvider) {
        return new MediaItemMapper_Factory(sourceProvider);
    }
}
