/*
 * Converts repository Media records into MediaItem view models, using an ImageUrlBuilder to derive
 * the url and thumbnail from the media's yid.
 */
package com.alvato.botola.ui.medias.mapper;

import com.alvato.botola.preferences.util.ImageUrlBuilder;
import com.alvato.botola.items.model.Media;
import com.alvato.botola.ui.medias.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class MediaItemMapper {

    private final ImageUrlBuilder imageUrlBuilder;

    public MediaItemMapper(ImageUrlBuilder imageUrlBuilder) {
        this.imageUrlBuilder = imageUrlBuilder;
    }

    /**
     * Returns null for a null Media instead of throwing. Otherwise it copies id, yid, title,
     * source and status into the item's id, title, author, date and pages, in that order.
     */
    public MediaItem toMediaItem(Media media) {
        MediaItem mediaItem = null;
        if (media != null) {
            mediaItem = new MediaItem();
            mediaItem.setId(media.getId());
            mediaItem.setTitle(media.getYid());
            mediaItem.setAuthor(media.getTitle());
            mediaItem.setDate(media.getSource());
            mediaItem.setPages(media.getStatus());
            // Both url and thumbnail are derived from the YouTube id passed through the
            // ImageUrlBuilder.
            mediaItem.setUrl(imageUrlBuilder.toHttps(media.getYid()));
            mediaItem.setThumbnail(imageUrlBuilder.stripQuery(media.getYid()));
        }
        return mediaItem;
    }

    /**
     * Keeps the input's order and size, so a null element becomes a null entry in the result; a
     * null list throws NullPointerException at medias.size().
     */
    public List<MediaItem> toMediaItems(List<Media> medias) {
        List<MediaItem> result = new ArrayList<>(medias.size());
        for (Media media : medias) { result.add(toMediaItem(media)); }
        return result;
    }
}
