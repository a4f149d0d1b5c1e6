/*
 * A RecyclerView adapter for a fan wall comment thread that mixes FanwallPost comments and
 * optional native ad views in one List<Object>. An AdapterDelegateManager keyed by layout id
 * decides each row's type. It holds a delegate for other users' comments, one for the user's own
 * comments and, when Preferences enables it, one for ads. The adapter owns the list and passes it
 * into every delegate call. addComments and appendComments change the list, notify RecyclerView,
 * then hand it to delegates.setItems. Ads arrive asynchronously through the ad delegate's
 * listener, at the position that delegate reports.
 */
package com.alvato.botola.ui.fanwall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.bh.botola.R;
import com.alvato.botola.Preferences;
import com.alvato.botola.ui.common.adapter.delegate.AdapterDelegateManager;
import com.alvato.botola.ui.common.adapter.delegate.NativeAdDelegate;
import com.alvato.botola.ui.fanwall.adapter.comment.CommentItemDelegate;
import com.alvato.botola.ui.fanwall.adapter.comment.SelfCommentDelegate;
import com.alvato.botola.ui.fanwall.model.FanwallPost;
import com.alvato.botola.util.log.Logger;
import com.google.android.gms.ads.NativeExpressAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds both FanwallPost and NativeExpressAdView objects. Delegates choose a row's type by
     * inspecting the element at each position.
     */
    private List<Object> items = new ArrayList<>();
    private AdapterDelegateManager<List<Object>> delegates = new AdapterDelegateManager<>();

    public CommentListAdapter(long selfUserId, Context context, Picasso picasso, Preferences prefs,
                              CommentItemDelegate.OnSharedImageClickListener sharedImageClickListener) {
        // Stable ids come from the delegates' itemIdOf, so RecyclerView can keep matching rows to
        // views across inserts.
        setHasStableIds(true);

        // Comment
        delegates.addDelegate(R.layout.fanwall_comments_item, new CommentItemDelegate(
                R.layout.fanwall_comments_item, selfUserId, picasso, sharedImageClickListener));
        // Self Comment
        delegates.addDelegate(R.layout.fanwall_comments_self_item, new SelfCommentDelegate(
                R.layout.fanwall_comments_self_item, selfUserId, picasso, sharedImageClickListener));

        // The ad delegate is registered only when the preference is on, so with it off no ad rows
        // are ever inserted.
        if (prefs.isFanwallNativeAdEnabled()) {
            addAdsItem(context, prefs);
        }
    }

    private void addAdsItem(Context context, Preferences prefs) {
        final int horizontalMargin = context.getResources().getDimensionPixelOffset(R.dimen.chat_item_horizontal_margin);
        final int bodyPadding = context.getResources().getDimensionPixelOffset(R.dimen.chat_message_body_padding);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Converts the free width to dp: screen width, minus both side margins and both body
        // paddings, divided by density. For example, a 1080 px screen with 24 px margins and 12 px
        // padding at density 3 gives (1080 - 48 - 24) / 3 = 336 dp.
        int widthAds = (int)((displayMetrics.widthPixels - (horizontalMargin * 2) - (bodyPadding * 2)) / displayMetrics.density);
        Logger.debug("Ads Fanwall WidthAds : %d", widthAds);

        delegates.addDelegate(R.layout.fanwall_comments_native_ads_container, new NativeAdDelegate(
                context, R.layout.fanwall_comments_native_ads_container, widthAds,
                prefs.getFanwallNativeAdHeight(), prefs.getFanwallNativeAdItemPerAd(), prefs.getFanwallNativeAdId(),
                prefs.getFanwallNativeAdFirstAdIndex(),
                new NativeAdDelegate.NativeAdListener() {
                    @Override
                    public void onAdLoaded(int position, NativeExpressAdView nativeAd) {
                        // The ad goes into the shared list at the delegate's chosen index,
                        // shifting every later row down by one.
                        items.add(position, nativeAd);
                        notifyItemInserted(position);
                    }
                }));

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
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return delegates.getItemId(items, position);
    }

    @Override
    public int getItemViewType(int position) {
        return delegates.getItemViewType(items, position);
    }

    /**
     * With bottom true, the batch is appended and every row is redrawn. With bottom false, it is
     * prepended at index 0 and only the inserted range is reported.
     */
    public void addComments(List<FanwallPost> item, boolean bottom) {
        if (bottom) {
            items.addAll(item);
            notifyDataSetChanged();
        }
        else {
            items.addAll(0, item);
            notifyItemRangeInserted(0, item.size());
        }

        delegates.setItems(items);
    }

    /**
     * Works like the bottom case of addComments but reports only the inserted range, starting at
     * the old size. For example, 10 items plus a batch of 3 gives notifyItemRangeInserted(10, 3).
     */
    public void appendComments(List<FanwallPost> item) {
        int s = items.size();
        items.addAll(item);
        notifyItemRangeInserted(s, item.size());
        delegates.setItems(items);
    }

    /**
     * Both casts hold because SelfCommentDelegate subclasses CommentItemDelegate. A full redraw
     * follows because a new id can move any comment between the two row types.
     */
    public void updateSelfId(long selfId) {
        ((CommentItemDelegate) delegates.getDelegate(R.layout.fanwall_comments_item)).setSelfUserId(selfId);
        ((CommentItemDelegate) delegates.getDelegate(R.layout.fanwall_comments_self_item)).setSelfUserId(selfId);
        notifyDataSetChanged();
    }
}
