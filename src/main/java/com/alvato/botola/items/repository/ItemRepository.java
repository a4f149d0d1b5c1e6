package com.alvato.botola.items.repository;

import rx.Observable;

import com.alvato.botola.items.model.Media;

import java.util.List;

/**
 * Source of Media lists; ItemServiceImpl forwards each of its calls here unchanged.
 */
public interface ItemRepository {

    Observable<List<Media>> fetchItems();
    Observable<List<Media>> fetchItemsFor(long id);
    Observable<List<Media>> fetchRecent();
}
