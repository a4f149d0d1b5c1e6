/*
 * Dagger factory that builds a new ArticleMapper on each get call, taking a TimeFormatter and an
 * ImageUrlBuilder from its two providers at that moment; create is the static entry point and
 * passes its arguments in the same order to the constructor.
 */
package com.alvato.botola.article.mapper;

import dagger.internal.Factory;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.TimeFormatter;

import javax.inject.Provider;

public final class ArticleMapperProvider implements Factory<ArticleMapper> {
    private final Provider<TimeFormatter> mapperFactory;
    private final Provider<ImageUrlBuilder> dateFormatterProvider;

    public ArticleMapperProvider(Provider<TimeFormatter> mapperFactory, Provider<ImageUrlBuilder> dateFormatterProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later in get.
        assert mapperFactory != null;
        this.mapperFactory = mapperFactory;
        assert dateFormatterProvider != null;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public ArticleMapper get() {
        // mapperFactory supplies the TimeFormatter and dateFormatterProvider the ImageUrlBuilder,
        // matching the order of the ArticleMapper constructor.
        return new ArticleMapper(mapperFactory.get(), dateFormatterProvider.get());
    }

    public static Factory<ArticleMapper> create(
            Provider<TimeFormatter> dateFormatterProvider, Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
        return new ArticleMapperProvider(dateFormatterProvider, imageUrlBuilderProvider);
    }

}
