package com.alvato.botola.ui.medias.adapter.video;

import android.view.View;

import java.util.List;

/**
 * A click listener which delegates to the ViewHolder's handleClick() method, passing the list and
 * click event as extra arguments.
 */
final class VideoClickListener implements View.OnClickListener {
    private final VideoAdapter.VideoViewHolder holder;
    private final List items;

    private VideoClickListener(VideoAdapter.VideoViewHolder holder, List items) {
        this.holder = holder;
        this.items = items;
    }

    /**
     * The list passed in is kept by reference, so later changes are seen on click.
     */
    public static View.OnClickListener create(VideoAdapter.VideoViewHolder holder, List items) {
        return new VideoClickListener(holder, items);
    }

    @Override
    public void onClick(View view) {
        // The click view is passed through though handleClick reads only the list.
        holder.handleClick(items, view);
    }
}
