package com.alvato.botola.article.mapper;

import com.alvato.botola.articles.filter.model.ArticleDomain;
import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.preferences.util.TimeFormatter;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Converts {@link ArticleDomain} instances into {@link ArticleViewModel} ones
 */
public class ArticleMapper {
    private final TimeFormatter dateFormatter;
    private final ImageUrlBuilder imageUrlBuilder;

    public ArticleMapper(TimeFormatter dateFormatter, ImageUrlBuilder imageUrlBuilder) {
        this.dateFormatter = dateFormatter;
        this.imageUrlBuilder = imageUrlBuilder;
    }

    /**
     * converts domain model {@link ArticleDomain} to a {@link ArticleViewModel}
     *
     * @param domain item to convert
     * @return converted model
     */
    public ArticleViewModel transform(ArticleDomain domain) {

        // Null input fails fast here instead of producing a model full of null fields.
        if (domain == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        ArticleViewModel model = new ArticleViewModel();
        model.setId(domain.getId());
        model.setRead(domain.isHighlighted());
        model.setContent(domain.getContent());
        model.setDate(dateFormatter.formatElapsed(domain.getDate()));
        model.setFeatured(domain.isEnabled());
        // Only the exact language code "ar" gives right-to-left text; any other value, null
        // included, gives "ltr".
        model.setDirection("ar".equals(domain.getLang()) ? "rtl" : "ltr");
        model.setSource(domain.getSource());
        model.setTitle(domain.getTitle());
        model.setKeywords(domain.getTags());
        model.setLink(domain.getLink());
        model.setSummary(imageUrlBuilder.buildPresetUrl(domain.getBigImage(), ImageUrlBuilder.ImagePreset.PRESET_BIG));
        // Summary and image URL are both built from the big image with the big preset, so the two
        // fields always hold the same URL.
        model.setImageUrl(imageUrlBuilder.buildPresetUrl(domain.getBigImage(), ImageUrlBuilder.ImagePreset.PRESET_BIG));
        return model;
    }

    /**
     * converts a list of {@link ArticleDomain} items to a {@link ArticleViewModel}
     * item list
     *
     * @param list src items to convert
     * @return convreted items
     */
    public List<ArticleViewModel> transformAll(Collection<ArticleDomain> list) {
        // Null and empty input both give an immutable empty list, so callers must not add to the
        // result.
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }

        // The list is presized to the input size because each input element yields exactly one
        // model, in iteration order.
        List<ArticleViewModel> models = new ArrayList<>(list.size());

        for (ArticleDomain domain : list) {
            // A null element inside the collection throws from transform and aborts the whole
            // conversion.
            models.add(transform(domain));
        }
        return models;
    }

}
