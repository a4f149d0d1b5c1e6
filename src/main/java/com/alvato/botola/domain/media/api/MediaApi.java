package com.alvato.botola.domain.media.api;

import com.alvato.botola.items.model.Media;

import rx.Observable;

import java.util.List;

/**
 * The videos: getMedia reads the first local page, getMediaSince(offset) a later local page,
 * getLatestMedia fetches the new ones from the server and stores them.
 */
public interface MediaApi {

    Observable<List<Media>> getMedia();

    Observable<List<Media>> getMediaSince(long lastUpdate);

    Observable<List<Media>> getLatestMedia();
}
