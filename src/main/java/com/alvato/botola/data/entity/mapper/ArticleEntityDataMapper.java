/*
 * Converts ArticleEntity rows into ArticleDomain objects through the domain builder, copying each
 * field and deriving two flags from the status code. The list form maps entries one by one in
 * iteration order.
 */
package com.alvato.botola.data.entity.mapper;

import com.alvato.botola.data.entity.ArticleEntity;
import com.alvato.botola.articles.filter.model.ArticleDomain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArticleEntityDataMapper {
    public ArticleEntityDataMapper() {
    }

    /**
     * Returns null for a null entity. Status drives the flags: 2 gives enabled and highlighted, 1
     * gives highlighted only, and 0 gives neither; the raw status is kept as well.
     */
    public ArticleDomain transform(final ArticleEntity entity) {
        ArticleDomain domain = null;
        if (entity != null) {
            domain = new ArticleDomain.Builder()
                    .setId(entity.getAid())
                    .setTitle(entity.getTitle())
                    .setContent(entity.getContent())
                    .setImage(entity.getImage())
                    .setSource(entity.getSource())
                    .setLink(entity.getLink())
                    .setLang(entity.getLang())
                    .setBigImage(entity.getBigImage())
                    .setTags(entity.getTags())
                    .setDate(entity.getDate())
                    .setStatus(entity.getStatus())
                    .setEnabled(entity.getStatus() == 2)
                    .setHighlighted(entity.getStatus() != 0)
                    .build();
        }
        return domain;
    }

    public List<ArticleDomain> transform(final Collection<ArticleEntity> feedCollection) {
        // The output has the same size as the input, and a null element yields a null entry at the
        // same position.
        final List<ArticleDomain> feedDtoList = new ArrayList<ArticleDomain>(feedCollection.size());
        ArticleDomain feedDto;
        for (final ArticleEntity entity : feedCollection) {
            feedDto = transform(entity);
            feedDtoList.add(feedDto);
        }
        return feedDtoList;

    }

}
