/*
 * Delegate that renders MediaItem entries of the shared mixed list as VideoItemCardView cards. It
 * claims a position when the item there is a MediaItem, inflates one card per holder, binds the
 * item with Picasso and uses the item's hashCode as its id. A click on a holder goes through
 * VideoClickListener back to handleClick, which looks the item up in the list and passes it to the
 * listener.
 */
package com.alvato.botola.ui.medias.adapter.video;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bh.botola.R;
import com.alvato.botola.ui.common.adapter.delegate.AbstractItemDelegate;
import com.alvato.botola.ui.medias.adapter.MediasAdapter.OnMediaSelectedListener;
import com.alvato.botola.ui.medias.model.MediaItem;
import com.alvato.botola.ui.medias.view.widget.VideoItemCardView;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.List;

public class VideoAdapter extends AbstractItemDelegate<List<Object>> {

    private final Picasso picasso;
    /**
     * Held weakly so this delegate does not keep the listener alive; once the listener has been
     * collected, clicks are ignored.
     */
    private final WeakReference<OnMediaSelectedListener> listenerRef;

    public VideoAdapter(Picasso picasso, OnMediaSelectedListener listener) {
        this.picasso = picasso;
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof MediaItem;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent, List<Object> items) {
        // The inflated layout root must be a VideoItemCardView, or this cast throws.
        return new VideoViewHolder((VideoItemCardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.medias_fragment_item_header_videos_list, parent, false), items);
    }

    @Override
    protected void bindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        MediaItem mediaItem = (MediaItem) items.get(position);
        videoViewHolder.bind(mediaItem);
    }

    @Override
    public long itemIdOf(List<Object> items, int position) {
        // Ids follow MediaItem.hashCode, so a row keeps its id for as long as its item's hash
        // stays the same.
        return items.get(position).hashCode();
    }

    @Override
    public void onItemsChanged(List<Object> items) { }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        private VideoItemCardView card;

        /**
         * The holder keeps the list object itself rather than a copy of its contents, so items
         * added later are visible when a click is handled.
         */
        public VideoViewHolder(VideoItemCardView card, List<Object> items) {
            super(card);
            this.card = card;
            this.card.setOnClickListener(VideoClickListener.create(this, items));
        }

        public void handleClick(List items, View view) {
            OnMediaSelectedListener listener = listenerRef.get();
            // The position is read at click time rather than stored at bind, so it stays correct
            // after inserts such as ads. A position of -1 means the holder is no longer placed in
            // the adapter, and the click is ignored.
            if (listener != null && getAdapterPosition() != -1) {
                listener.onMediaSelected((MediaItem) items.get(getAdapterPosition()));
            }
        }

        public void bind(MediaItem item)  {
            card.bindVideo(item, picasso);
        }
    }
}
