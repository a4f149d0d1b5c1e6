package com.alvato.botola.article.mapper;

import a.a.b_2;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.TimeFormatter;

import javax.a.a_2;

/**
 * Builds a new ArticleMapper on every get call, pulling a fresh formatter and URL builder from the
 * two providers each time.
 */
public final class ArticleMapperProvider implements b_2<ArticleMapper> {
    private final a_2<TimeFormatter> mapperFactory;
    /**
     * Despite its name, this field holds the ImageUrlBuilder provider, the second mapper argument.
     */
    private final a_2<ImageUrlBuilder> dateFormatterProvider;

    public ArticleMapperProvider(a_2<TimeFormatter> mapperFactory, a_2<ImageUrlBuilder> dateFormatterProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider fails
        // later, inside get.
        assert mapperFactory != null;
        this.mapperFactory = mapperFactory;
        assert dateFormatterProvider != null;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public ArticleMapper get() {
        return new ArticleMapper(mapperFactory.get(), dateFormatterProvider.get());
    }

    public static b_2<ArticleMapper> create(
            a_2<TimeFormatter> dateFormatterProvider, a_2<ImageUrlBuilder> imageUrlBuilderProvider) {
        // The argument order must match the constructor: time formatter provider first, then image
        // URL builder provider.
        return new ArticleMapperProvider(dateFormatterProvider, imageUrlBuilderProvider);
    }

}
