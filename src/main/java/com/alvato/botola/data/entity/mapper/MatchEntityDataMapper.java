/*
 * Maps either Match implementation into an Article, placing teams, channels, date, round, both
 * scores and status into Article fields with different names. With deep set, it also parses the
 * events JSON into a list of Standing used as tags. The collection methods always pass false, so
 * only direct callers get tags.
 */
package com.alvato.botola.data.entity.mapper;

import com.alvato.botola.data.entity.Match;
import com.alvato.botola.data.entity.MatchCanEntity;
import com.alvato.botola.data.entity.MatchEntity;
import com.alvato.botola.item.model.Article;
import com.alvato.botola.item.model.Standing;
import com.alvato.botola.util.StringUtils;
import com.alvato.botola.util.log.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class MatchEntityDataMapper {

    private final Gson gson;
    private final Type typeOfT;

    public MatchEntityDataMapper(Gson gson) {
        this.gson = gson;
        // The anonymous TypeToken subclass keeps the generic List<Standing> type that erasure
        // would drop, letting Gson build Standing elements; it is built once and reused for every
        // parse.
        this.typeOfT = new TypeToken<List<Standing>>() {
        }.getType();
    }

    public Article transform(final Match match, final boolean deep) {
        Article model = null;
        if (match != null) {
            model = new Article();
            model.setArticleId(match.getMid());
            model.setDescription(match.getAdversaire());
            model.setImageUrl(match.getChaines());
            // getDate is multiplied by 1000L, so a stored 1500 gives 1500000.
            model.setPublishedAt(match.getDate() * 1000L);
            model.setTitle(match.getEquipe());
            model.setViewCount(match.getJournee());
            model.setCommentCount(match.getResult1());
            model.setShareCount(match.getResult2());
            model.setLikeCount(match.getStatus());
            if (deep) {
                List<Standing> standings = null;
                // Empty events, or a lone "[" after trimming, yield an empty mutable list without
                // calling Gson.
                if (StringUtils.isEmpty(match.getEvents()) || "[".equals(match.getEvents().trim())) {
                    standings = new ArrayList<>(0);
                } else {
                    try {
                        standings = gson.fromJson(match.getEvents(), typeOfT);
                    } catch (JsonSyntaxException e) {
                        Logger.error(e, "Event not valid Json :");
                        standings = Collections.emptyList();
                    }
                }
                model.setTags(standings);
            }
        }
        return model;
    }

    public List<Article> transform(final Collection<MatchEntity> daos) {
        final List<Article> articles = new ArrayList<>(daos.size());
        Article model;
        for (final Match dao : daos) {
            model = transform(dao, false);
            articles.add(model);
        }
        return articles;

    }

    public List<Article> transformCanMatch(final Collection<MatchCanEntity> daos) {
        final List<Article> articles = new ArrayList<>(daos.size());
        Article model;
        for (final Match dao : daos) {
            model = transform(dao, false);
            articles.add(model);
        }
        return articles;

    }
}
