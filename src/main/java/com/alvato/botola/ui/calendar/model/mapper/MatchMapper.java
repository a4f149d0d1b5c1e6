/*
 * Builds the calendar's Match and MatchDay models from Articles. toMatch converts one article
 * field by field, and toMatchDays runs each article through toMatch and groups the results by
 * their formatted date label. The date label and the hour both come from the same kick-off
 * timestamp through the TimeFormatter, and team logos are preset URLs built from the team names.
 */
package com.alvato.botola.ui.calendar.model.mapper;

import com.alvato.botola.item.model.Article;
import com.alvato.botola.item.model.Standing;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.TimeFormatter;
import com.alvato.botola.ui.calendar.model.Match;
import com.alvato.botola.ui.calendar.model.MatchDay;
import com.alvato.botola.ui.calendar.model.MatchEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the Articles that MatchEntityDataMapper fills into calendar models: title = home team,
 * description = away team, commentCount / shareCount = scores, likeCount = status,
 * publishedAt = kick-off in ms, articleId = match id, tags = events.
 */
public class MatchMapper {

    private final ImageUrlBuilder imageUrlBuilder;
    private final TimeFormatter timeFormatter;

    public MatchMapper(ImageUrlBuilder imageUrlBuilder, TimeFormatter timeFormatter) {
        this.imageUrlBuilder = imageUrlBuilder;
        this.timeFormatter = timeFormatter;
    }

    public Match toMatch(Article article) {
        Match match = new Match();
        match.setId(article.getArticleId());
        // likeCount is used as an ordinal: 0, 1 and 2 give the three statuses, and any other value
        // throws ArrayIndexOutOfBoundsException.
        match.setStatus(Match.MatchStatus.values()[article.getLikeCount()]);
        match.setDate(timeFormatter.formatDate(article.getPublishedAt()));
        match.setTime(timeFormatter.formatTime(article.getPublishedAt()));
        match.setHomeTeam(article.getTitle());
        match.setAwayTeam(article.getDescription());
        match.setHomeLogo(imageUrlBuilder.presetUrlOf(article.getTitle(), ImageUrlBuilder.ImagePreset.PRESET_MEDIUM));
        match.setAwayLogo(imageUrlBuilder.presetUrlOf(article.getDescription(), ImageUrlBuilder.ImagePreset.PRESET_MEDIUM));
        // A match not played yet has no score to show.
        boolean played = match.getStatus() != Match.MatchStatus.MATCH_NON_JOUER;
        // Example: a MATCH_EN_COURS match with counts 2 and 1 gets scores "2" and "1", while a
        // match not played yet gets empty strings.
        match.setHomeScore(played ? String.valueOf(article.getCommentCount()) : "");
        match.setAwayScore(played ? String.valueOf(article.getShareCount()) : "");
        List<MatchEvent> events = new ArrayList<>();
        // An article without tags still gets an empty, non-null event list, so readers of
        // getEvents need no null check.
        if (article.getTags() != null) {
            for (Standing standing : article.getTags()) {
                // Event types are matched by constant name, so the Standing's event enum must use
                // the same names as EventType, or valueOf throws IllegalArgumentException.
                events.add(new MatchEvent(standing.getName(), standing.getMin(),
                        MatchEvent.EventType.valueOf(standing.getEv().name()), standing.getEq()));
            }
        }
        match.setEvents(events);
        return match;
    }

    /**
     * Groups the matches by their date label, in the order the dates first appear.
     */
    public List<MatchDay> toMatchDays(List<Article> articles) {
        // LinkedHashMap keeps dates in first-seen order; articles dated A, B, A give two days,
        // with A holding the first and third match, then B.
        Map<String, List<Match>> byDate = new LinkedHashMap<>();
        for (Article article : articles) {
            Match match = toMatch(article);
            List<Match> matches = byDate.get(match.getDate());
            if (matches == null) {
                matches = new ArrayList<>();
                byDate.put(match.getDate(), matches);
            }
            matches.add(match);
        }
        List<MatchDay> days = new ArrayList<>(byDate.size());
        for (Map.Entry<String, List<Match>> entry : byDate.entrySet()) {
            days.add(new MatchDay(entry.getKey(), entry.getValue()));
        }
        return days;
    }
}
