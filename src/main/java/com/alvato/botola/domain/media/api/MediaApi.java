package com.alvato.botola.domain.media.api;

import rx.Observable;

import com.alvato.botola.items.model.Media;

import java.util.List;

/**
 * Source of Media lists; MediaRepositoryImpl forwards each of its calls here unchanged. fetchItems reads the first
 * local page, fetchItemsFor(offset) a later local page, fetchRecent fetches the new videos from the server and stores them.
 */
public interface MediaApi {

    Observable<List<Media>> fetchItems();
    /**
     * id is the page offset described above, not the id of a media item.
     */
    Observable<List<Media>> fetchItemsFor(long id);
    Observable<List<Media>> fetchRecent();
}
