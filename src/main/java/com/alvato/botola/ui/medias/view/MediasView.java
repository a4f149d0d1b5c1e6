package com.alvato.botola.ui.medias.view;

import com.alvato.botola.ui.medias.model.MediaItem;
import com.alvato.botola.ui.view.ContentView;

import java.util.List;

/**
 * Screen contract for the videos list: the presenter adds local or fresh videos, appends pages and
 * ends the pull-to-refresh spinner.
 */
public interface MediasView extends ContentView {

    /**
     * append is true for the stored videos (added at the end) and false for fresh ones from the
     * API (added on top).
     */
    void addVideos(List<MediaItem> videos, boolean append);

    /**
     * A further page of stored videos, added at the end.
     */
    void addPage(List<MediaItem> videos);

    /**
     * Stops the pull-to-refresh indicator.
     */
    void hideRefreshing();
}
