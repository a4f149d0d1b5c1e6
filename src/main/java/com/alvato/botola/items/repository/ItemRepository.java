package com.alvato.botola.items.repository;

import d.e_2;

import com.alvato.botola.items.model.Media;

import java.util.List;

/**
 * Source of Media lists; ItemServiceImpl forwards each of its calls here unchanged.
 */
public interface ItemRepository {

    e_2<List<Media>> fetchItems();
    e_2<List<Media>> fetchItemsFor(long id);
    e_2<List<Media>> fetchRecent();
}
