package com.alvato.botola.items.service;

import d.e_2;

import com.alvato.botola.items.model.Media;

import java.util.List;

/**
 * Read side for Media lists; each call returns a fresh e_2 of the list.
 */
public interface ItemService {

    e_2<List<Media>> fetchItems();
    e_2<List<Media>> fetchRecent();
    e_2<List<Media>> fetchItemsFor(long id);
}
