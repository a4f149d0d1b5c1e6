/*
 * Builds a CategoryService over a data source. Each call first passes the constructor's boolean to
 * that source's setOffline, changing the passed source itself before wrapping it.
 */
package com.alvato.botola.ui.calendar.di.module;

import com.alvato.botola.item.datasource.ArticleDataSource;
import com.alvato.botola.item.service.CategoryService;
import com.alvato.botola.item.service.CategoryServiceImpl;

public class ServiceModule {

    private final boolean botola;

    public ServiceModule(boolean botola) {
        this.botola = botola;
    }

    CategoryService provideService(ArticleDataSource dataSource) {
        dataSource.setOffline(botola);
        return new CategoryServiceImpl(dataSource);
    }
}
