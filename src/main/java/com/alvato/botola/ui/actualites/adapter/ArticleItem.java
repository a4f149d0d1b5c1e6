/*
 * Pairs a display label with an ArticleFilter; getValue returns that filter, which is the value a
 * news pager page reads from each entry.
 */
package com.alvato.botola.ui.actualites.adapter;

import com.alvato.botola.articles.filter.ArticleFilter;
import com.alvato.botola.ui.adapter.LabelledValue;

public class ArticleItem extends LabelledValue {
    private final ArticleFilter article;

    public ArticleItem(String label, ArticleFilter article) {
        super(label);
        this.article = article;
    }

    @Override
    public Object getValue() {
        return getArticle();
    }

    public ArticleFilter getArticle() {
        return article;
    }
}
