/*
 * RecyclerView adapter for the top scorers table, holding StrikerStanding rows and native ads in
 * one list. RecyclerView's view type, create and bind calls all go through a delegate manager. The
 * striker row delegate is always registered. An ad delegate is added when the standings-ad
 * preference is on, sized from the screen width and the configured height, spacing, unit id and
 * first index. setItems refreshes the rows without moving the ads.
 */
package com.alvato.botola.ui.classement.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.bh.botola.R;
import com.alvato.botola.Preferences;
import com.alvato.botola.ui.classement.adapter2.StrikerClassementAdapter;
import com.alvato.botola.ui.classement.model.StrikerStanding;
import com.alvato.botola.ui.common.adapter.delegate.AdapterDelegateManager;
import com.alvato.botola.ui.common.adapter.delegate.NativeAdDelegate;
import com.google.android.gms.ads.NativeExpressAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class StrikerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // VARIABLES
    // =========

    private final AdapterDelegateManager<List<Object>> delegates = new AdapterDelegateManager<>();

    /**
     * Same list object that delegates.setItems receives. Ads are added to it by the ad listener,
     * and rows by setItems.
     */
    private List<Object> items = new ArrayList<>();

    private final Preferences appConfig;


    // CONSTRUCTOR
    // ===========

    public StrikerListAdapter(Context context, Picasso picasso, Preferences appConfig) {
        this.appConfig = appConfig;
        // Adapter Strikers
        delegates.addDelegate(R.layout.classement_striker_list_item, new StrikerClassementAdapter(picasso));
        //Native Ads
        if (appConfig.isClassementNativeAdEnabled()) {
            addNativeAds(context, appConfig);
        }
    }


    // ADAPTER METHODS
    // ===============

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.onCreateViewHolder(items, parent, viewType);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegates.onBindViewHolder(items, position, holder);
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override public int getItemViewType(int position) {
        return delegates.getItemViewType(items, position);
    }


    // PUBLIC
    // ======

    public void setItems(List<StrikerStanding> strikersStandings) {
        // A new table takes the shown rows' places (the ads keep theirs); the rest goes after them
        int row = 0;
        // Walks the current items in order. Each existing striker slot takes the next new
        // standing, ads are skipped, and slots beyond the new count are removed. For example,
        // items [s0, ad, s1, s2] with two new standings gives [n0, ad, n1].
        for (ListIterator<Object> it = items.listIterator(); it.hasNext(); ) {
            if (it.next() instanceof StrikerStanding) {
                if (row < strikersStandings.size()) {
                    it.set(strikersStandings.get(row++));
                } else {
                    it.remove();
                }
            }
        }
        // Only standings not yet placed, from index row on, are appended. If all of them fit into
        // existing slots, this sublist is empty.
        strikersStandings = strikersStandings.subList(row, strikersStandings.size());
        items.addAll(strikersStandings);
        // A full refresh is signalled because rows may have been both replaced and removed in one
        // pass.
        notifyDataSetChanged();
        delegates.setItems(items);
    }


    private void addNativeAds(Context context, Preferences appConfig) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width in dp: widthPixels divided by density, then truncated. For example, 720 px at
        // density 2.0 gives 360.
        final int width = (int) (metrics.widthPixels / metrics.density);
        delegates.addDelegate(R.layout.card_item_native_add_container,
                new NativeAdDelegate(context,
                        R.layout.card_item_native_add_container,
                        width,
                        appConfig.getClassementNativeAdHeight(),
                        appConfig.getClassementNativeAdItemPerAd(),
                        appConfig.getClassementNativeAdId(),
                        appConfig.getClassementNativeAdFirstAdIndex(), new NativeAdDelegate.NativeAdListener() {
                    @Override public void onAdLoaded(int position, NativeExpressAdView nativeAd) {
                        // Inserting shifts every later row by one; notifyItemInserted tells
                        // RecyclerView that only this slot is new.
                        items.add(position, nativeAd);
                        notifyItemInserted(position);
                    }
                }));
    }
}
