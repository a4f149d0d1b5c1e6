/*
 * RecyclerView adapter for the club standings table, mixing ClubStanding rows with native ads in
 * one list. Every RecyclerView call is forwarded to a delegate manager that maps items to view
 * types. The club row delegate is always registered; the ad delegate is added only when the
 * preference enables standings ads. setItems swaps in new standings while leaving ads where they
 * are, and the ad delegate's listener inserts each loaded ad into that same list.
 */
package com.alvato.botola.ui.classement.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.bh.botola.R;
import com.alvato.botola.Preferences;
import com.alvato.botola.ui.classement.adapter2.ClubClassementAdapter;
import com.alvato.botola.ui.classement.model.ClubStanding;
import com.alvato.botola.ui.common.adapter.delegate.AdapterDelegateManager;
import com.alvato.botola.ui.common.adapter.delegate.NativeAdDelegate;
import com.alvato.botola.util.log.Logger;
import com.google.android.gms.ads.NativeExpressAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class ClubListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // VARIABLES
    // =========

    private final AdapterDelegateManager<List<Object>> delegates = new AdapterDelegateManager<>();

    /**
     * Mixed list of ClubStanding rows and loaded NativeExpressAdView ads. This same list object is
     * what delegates.setItems receives.
     */
    private List<Object> items = new ArrayList<>();


    // CONSTRUCTOR
    // ===========

    public ClubListAdapter(Context context,Picasso picasso, Preferences appConfig) {
        //Adapter
        delegates.addDelegate(R.layout.classement_club_list_item, new ClubClassementAdapter(picasso, R.layout.classement_club_list_item));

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

    public void setItems(List<ClubStanding> clubs) {
        // A new table takes the shown rows' places (the ads keep theirs); the rest goes after them
        int row = 0;
        // Example: items [c0, c1, ad, c2] with three new clubs [n0, n1, n2] becomes [n0, n1, ad,
        // n2]. With one new club it becomes [n0, ad], since surplus old rows are removed. With
        // four, n3 is appended after the loop.
        for (ListIterator<Object> it = items.listIterator(); it.hasNext(); ) {
            if (it.next() instanceof ClubStanding) {
                if (row < clubs.size()) {
                    it.set(clubs.get(row++));
                } else {
                    it.remove();
                }
            }
        }
        // row counts the clubs already placed, so only the unplaced tail is appended. On the first
        // call, with no rows yet, this is the whole list; an empty clubs list leaves only the ads.
        clubs = clubs.subList(row, clubs.size());
        items.addAll(clubs);
        notifyDataSetChanged();
        delegates.setItems(items);
    }


    private void addNativeAds(Context context, Preferences appConfig) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Converts the screen width from pixels to density-independent units, truncated toward
        // zero. For example, 1080 px at density 3.0 gives 360.
        final int width = (int) (metrics.widthPixels / metrics.density);
        Logger.log("Ads widthAds :%d", width);
        delegates.addDelegate(R.layout.classement_card_item_native_add_container,
                        new NativeAdDelegate(context,
                        R.layout.classement_card_item_native_add_container,
                        width, appConfig.getClassementNativeAdHeight(),
                        appConfig.getClassementNativeAdItemPerAd(),
                        appConfig.getClassementNativeAdId(),
                        appConfig.getClassementNativeAdFirstAdIndex(), new NativeAdDelegate.NativeAdListener() {
                @Override public void onAdLoaded(int position, NativeExpressAdView nativeAd) {
                    // The ad goes in at the position the delegate reports, shifting later rows
                    // down. The position must lie within 0..items.size(), or add throws
                    // IndexOutOfBoundsException.
                    items.add(position, nativeAd);
                    notifyItemInserted(position);
                }
            }));
    }
}
