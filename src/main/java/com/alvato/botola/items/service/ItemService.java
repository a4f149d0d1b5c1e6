package com.alvato.botola.items.service;

import rx.Observable;

import com.alvato.botola.items.model.Media;

import java.util.List;

/**
 * Read side for Media lists; each call returns a fresh Observable of the list.
 */
public interface ItemService {

    Observable<List<Media>> fetchItems();
    Observable<List<Media>> fetchRecent();
    Observable<List<Media>> fetchItemsFor(long id);
}
