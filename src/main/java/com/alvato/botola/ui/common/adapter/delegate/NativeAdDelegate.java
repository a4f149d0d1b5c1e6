/*
 * Renders native ad rows and drives their loading. Each onItemsChanged counts the ads already in
 * the list and works out the next ad slot. It starts one ad request if that slot lies within the
 * list and no request is in flight. When the ad loads, the listener gets the slot and the ad, and
 * the check repeats on the latest list, so ads are requested one after another as the list grows.
 */
package com.alvato.botola.ui.common.adapter.delegate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.List;

/**
 * Native ads in a list: loads one ad at a time, the k-th for the slot
 * {@code firstAdIndex + k * (itemsPerAd + 1)} once the list reaches it, hands it to the listener
 * (which inserts it into the list) and renders it into the container layout, whose root is a
 * ViewGroup.
 */
public class NativeAdDelegate extends AbstractItemDelegate<List<Object>> {

    private final Context context;
    private final int layoutRes;
    private final int widthDp;
    private final int heightDp;
    private final int itemsPerAd;
    private final String adUnitId;
    private final int firstAdIndex;
    private final NativeAdListener listener;

    /**
     * The latest list passed to onItemsChanged; the load callback reads it instead of the list
     * seen when the request started.
     */
    private List<Object> items;
    private boolean loading;

    public NativeAdDelegate(Context context, int layoutRes, int widthDp, int heightDp, int itemsPerAd,
                            String adUnitId, int firstAdIndex, NativeAdListener listener) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.itemsPerAd = itemsPerAd;
        this.adUnitId = adUnitId;
        this.firstAdIndex = firstAdIndex;
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof NativeExpressAdView;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent, List<Object> items) {
        View container = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new RecyclerView.ViewHolder(container) {
        };
    }

    @Override
    protected void bindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ViewGroup container = (ViewGroup) holder.itemView;
        NativeExpressAdView ad = (NativeExpressAdView) items.get(position);
        // A view can have only one parent: an ad already in this container is left alone, and an
        // ad still held by a recycled container is detached first.
        if (ad.getParent() == container) {
            return;
        }
        if (ad.getParent() != null) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
        container.removeAllViews();
        container.addView(ad);
    }

    @Override
    public long itemIdOf(List<Object> items, int position) {
        return items.get(position).hashCode();
    }

    @Override
    public void onItemsChanged(List<Object> items) {
        this.items = items;
        int adCount = 0;
        for (Object item : items) {
            if (item instanceof NativeExpressAdView) {
                adCount++;
            }
        }
        // Example: firstAdIndex 3 and itemsPerAd 5 give slot 3 for the first ad and 3 + 1 × 6 = 9
        // for the second, leaving five items between them; a negative itemsPerAd counts as 0.
        final int position = firstAdIndex + adCount * (Math.max(itemsPerAd, 0) + 1);
        // A slot equal to the size is allowed and means the end of the list; a larger slot waits
        // until enough items arrive.
        if (loading || position < 0 || position > items.size()) {
            return;
        }
        loading = true;
        final NativeExpressAdView ad = new NativeExpressAdView(context);
        ad.setAdSize(new AdSize(widthDp, heightDp));
        ad.setAdUnitId(adUnitId);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loading = false;
                // The list may have shrunk while the ad was loading; if the slot is now past its
                // end, the loaded ad is not handed on.
                if (position <= NativeAdDelegate.this.items.size()) {
                    listener.onAdLoaded(position, ad);
                    onItemsChanged(NativeAdDelegate.this.items);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                loading = false;
            }
        });
        ad.loadAd(new AdRequest.Builder().build());
    }

    public interface NativeAdListener {
        void onAdLoaded(int position, NativeExpressAdView ad);
    }
}
