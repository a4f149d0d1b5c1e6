/*
 * Turns a Retrofit Result holding an ArticleListResponse into its list of articles, for use as an
 * Rx map step through a lazily created shared instance.
 */
package com.alvato.botola.data.mapper;

import com.alvato.botola.data.entity.ArticleEntity;
import com.alvato.botola.data.response.ArticleListResponse;

import rx.functions.Func1;

import java.util.Collections;
import java.util.List;

import retrofit2.adapter.rxjava.Result;

public class ArticleListMapper implements Func1<Result<ArticleListResponse>, List<ArticleEntity>> {

    private static volatile ArticleListMapper instance;

    public static ArticleListMapper getInstance() {
        if (instance == null) {
            instance = new ArticleListMapper();
        }
        return instance;
    }

    @Override
    public List<ArticleEntity> call(Result<ArticleListResponse> result) {

        final ArticleListResponse response = result.response().body();

        // A missing actualites field yields an empty list, so this method never returns a null
        // list.
        return response.actualites == null ? Collections.<ArticleEntity>emptyList() : response.actualites;
    }
}
