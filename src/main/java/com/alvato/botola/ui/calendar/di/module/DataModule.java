/*
 * Builds the calendar's item service and match mapper. Each method wraps its arguments in a new
 * instance, and the provider factories call these methods whenever they need one.
 */
package com.alvato.botola.ui.calendar.di.module;

import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.TimeFormatter;
import com.alvato.botola.item.datasource.ArticleDataSource;
import com.alvato.botola.item.service.ItemService;
import com.alvato.botola.item.service.ItemServiceImpl;
import com.alvato.botola.ui.calendar.model.mapper.MatchMapper;

public class DataModule {

    ItemService provideMatchApi(ArticleDataSource dataSource) {
        return new ItemServiceImpl(dataSource);
    }

    MatchMapper provideMatchMapper(ImageUrlBuilder imageUrlBuilder, TimeFormatter timeFormatter) {
        return new MatchMapper(imageUrlBuilder, timeFormatter);
    }
}
