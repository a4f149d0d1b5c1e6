/*
 * Response body carrying the article list in actualites, plus the lastUpdate and success fields
 * from BaseResponse.
 */
package com.alvato.botola.data.response;

import com.alvato.botola.data.entity.ArticleEntity;

import java.util.List;

public class ArticleListResponse extends BaseResponse {

    public final List<ArticleEntity> actualites;

    public ArticleListResponse(List<ArticleEntity> actualites) {
        this.actualites = actualites;
    }
}
