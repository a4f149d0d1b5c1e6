/*
 * Shows media items and optional native ads in a RecyclerView through an AdapterDelegateManager.
 * The adapter owns one mixed List<Object>, and each RecyclerView callback passes that list and a
 * position to the delegates. The delegates pick the view type, create and bind holders and supply
 * item ids. A VideoAdapter delegate is registered for MediaItem entries. A NativeAdDelegate is
 * added only when the preferences enable native ads for medias, and it inserts each loaded ad view
 * into the same list. addItems changes the list, notifies RecyclerView and hands the list to the
 * delegates.
 */
package com.alvato.botola.ui.medias.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.bh.botola.R;
import com.alvato.botola.Preferences;
import com.alvato.botola.ui.common.adapter.delegate.AdapterDelegateManager;
import com.alvato.botola.ui.common.adapter.delegate.NativeAdDelegate;
import com.alvato.botola.ui.medias.adapter.video.VideoAdapter;
import com.alvato.botola.ui.medias.model.MediaItem;
import com.alvato.botola.util.log.Logger;
import com.google.android.gms.ads.NativeExpressAdView;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MediasAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AdapterDelegateManager<List<Object>> delegates;
    private List<Object> items;
    private final Picasso picasso;
    private final WeakReference<OnMediaSelectedListener> listenerRef;

    public MediasAdapter(Context context, Preferences preferences, Picasso picasso, OnMediaSelectedListener listener) {
        delegates = new AdapterDelegateManager<>();
        items = new ArrayList<>();
        // Stable ids come from the delegates' getItemId, which lets RecyclerView match rows across
        // the full refreshes triggered by addItems.
        setHasStableIds(true);
        this.picasso = picasso;
        listenerRef = new WeakReference<>(listener);

        delegates.addDelegate(R.layout.medias_fragment_item_header_videos_list, new VideoAdapter(picasso, listener));

        if (preferences.isMediasNativeAdEnabled()) {
            addNativeAds(context, preferences);
        }

    }

    private void addNativeAds(Context context, Preferences preferences) {
        Resources res = context.getResources();
        int padding = res.getDimensionPixelSize(R.dimen.actualites_article_divider_hrizontal);
        DisplayMetrics metrics = res.getDisplayMetrics();
        // Gives the ad width in dp: screen width minus the divider padding on both sides, divided
        // by density. For example, 1080 px wide with 24 px padding at density 3 gives (1080 - 48)
        // / 3 = 344.
        int sizeForAd = (int) ((metrics.widthPixels - (2 * padding)) / metrics.density);
        Logger.debug("Ads Medias withAds : %d", sizeForAd);
        delegates.addDelegate(
                R.layout.card_item_native_add_container,
                new NativeAdDelegate(
                        context,
                        R.layout.card_item_native_add_container,
                        sizeForAd,
                        preferences.getMediasNativeAdHeight(),
                        preferences.getMediasNativeAdItemPerAd(),
                        preferences.getMediasNativeAdId(),
                        preferences.getMediasNativeAdFirstAdIndex(),
                        new NativeAdDelegate.NativeAdListener() {
                            @Override
                            public void onAdLoaded(int adIndex, NativeExpressAdView ad) {
                                // The loaded ad is inserted into the shared list at the index the
                                // delegate chose, which shifts later items, and only that single
                                // insertion is announced.
                                items.add(adIndex, ad);
                                MediasAdapter.this.notifyItemInserted(adIndex);
                            }
                        }
                )
        );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.onCreateViewHolder(items, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegates.onBindViewHolder(items, position, holder);
    }

    @Override
    public long getItemId(int position) {
        return delegates.getItemId(items, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegates.getItemViewType(items, position);
    }

    public void addItems(List<MediaItem> mediaItems) {
        // Appends at the end. notifyDataSetChanged then redraws every row, and the delegates
        // receive the same list object.
        items.addAll(mediaItems);
        notifyDataSetChanged();
        delegates.setItems(items);
    }

    public void addItems(List<MediaItem> mediaItems, boolean append) {
        if (append) {
            items.addAll(mediaItems);
        } else {
            // With append false the new items go before everything already in the list, including
            // any ads already inserted.
            items.addAll(0, mediaItems);
        }
        notifyDataSetChanged();
        delegates.setItems(items);
    }

    public interface OnMediaSelectedListener {
        void onMediaSelected(MediaItem mediaItem);
    }
}
