package com.alvato.botola.data.media.repository;

import rx.Observable;

import com.alvato.botola.items.model.Media;

import java.util.List;

/**
 * Read side for Media lists; each call returns a fresh Observable of the list.
 */
public interface MediaRepository {

    Observable<List<Media>> fetchItems();
    Observable<List<Media>> fetchRecent();
    /**
     * id is passed on unchanged, and MediaApi reads it as the page offset.
     */
    Observable<List<Media>> fetchItemsFor(long id);
}
