/*
 * Feeds a RecyclerView from one mixed list of article view models and, when settings enable them,
 * native ad views. AdapterDelegateManager decides the view type, holder creation, binding and item
 * ID for each position. The header and plain article delegates are registered under their layout
 * IDs. The ad delegate is registered last and puts each loaded ad into the same list through a
 * callback. Callers change the list through addArticles (replace or prepend), appendArticles and
 * updateArticle.
 */
package com.alvato.botola.ui.actualites.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.bh.botola.R;
import com.alvato.botola.Preferences;
import com.alvato.botola.util.log.Logger;
import com.alvato.botola.ui.actualites.adapter.delegate.ArticleDelegate;
import com.alvato.botola.ui.actualites.adapter.delegate.ArticleHeaderDelegate;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;
import com.alvato.botola.ui.common.adapter.delegate.AdapterDelegateManager;
import com.alvato.botola.ui.common.adapter.delegate.NativeAdDelegate;
import com.google.android.gms.ads.NativeExpressAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Object> articles = new ArrayList<>();
    private AdapterDelegateManager<List<Object>> delegateManager = new AdapterDelegateManager<>();

    public ArticlesAdapter(Context context, Preferences settings, Picasso picasso, OnArticleClickListener listener) {
        super();
        // With stable IDs on, getItemId's values from the delegate manager must stay fixed for an
        // item and distinct across items, including ads.
        setHasStableIds(true);
        delegateManager.addDelegate(R.layout.actualites_fragment_item_header_articles_list
                , new ArticleHeaderDelegate(R.layout.actualites_fragment_item_header_articles_list,
                        picasso,
                        listener));

        // The same click listener goes to both the header and the plain article delegate, so
        // clicks on either kind of row end up in one callback.
        delegateManager.addDelegate(R.layout.actualites_fragment_item_articles_list
                , new ArticleDelegate(R.layout.actualites_fragment_item_articles_list,
                        picasso,
                        listener));
        if (settings.isNewsNativeAdEnabled()) {
            addAds(context, settings);
        }
    }

    private void addAds(Context context, Preferences settings) {
        int padding = context.getResources().getDimensionPixelSize(R.dimen.actualites_article_divider_hrizontal);
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        // Converts the usable width to dp for the ad size. For example, 1080 px wide with 32 px
        // padding and density 2.0 gives (1080 - 64) / 2.0 = 508, with any fraction cut off by the
        // int cast.
        int widthPx = (int) ((displaymetrics.widthPixels - 2 * padding) / displaymetrics.density);
        Logger.debug("Ads Actualites WidthAds : %d", widthPx);
        NativeAdDelegate delegate = new NativeAdDelegate(context, R.layout.card_item_native_add_container, widthPx, settings.getNewsNativeAdHeight(), settings.getNewsNativeAdItemPerAd(), settings.getNewsNativeAdId(), settings.getNewsNativeAdFirstAdIndex(), new NativeAdDelegate.NativeAdListener() {

            @Override
            public void onAdLoaded(int position, NativeExpressAdView nativeAd) {
                // The ad goes in at the position the delegate picks, which shifts every later
                // article down by one; the list is typed as Object so it can hold both kinds.
                articles.add(position, nativeAd);
                notifyItemInserted(position);
            }
        });
        delegateManager.addDelegate(delegate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegateManager.onCreateViewHolder(articles, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegateManager.onBindViewHolder(articles, position, holder);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegateManager.getItemViewType(articles, position);
    }

    @Override
    public long getItemId(int position) {
        return delegateManager.getItemId(articles, position);
    }

    public void addArticles(List<ArticleViewModel> articles, boolean replace, ViewGroup recyclerView) {
        if (replace) {
            this.articles.clear();
            this.articles.addAll(articles);
            notifyDataSetChanged();
            // The delegate manager is given this.articles after the refresh, the same list that ad
            // insertions and appendArticles later change.
            delegateManager.setItems(this.articles);
        } else {
            // New articles go to the front; the insertion notice is followed by a full refresh
            // through notifyDataSetChanged().
            this.articles.addAll(0, articles);
            notifyItemRangeInserted(0, articles.size());
            notifyDataSetChanged();
        }
    }

    public void updateArticle(ArticleViewModel updatedArticle) {
        // Matching uses ArticleViewModel.equals, so an updated copy replaces the old entry only if
        // equals treats them as the same article; with no match (-1) nothing changes.
        int position = articles.indexOf(updatedArticle);
        if (position != -1) {
            articles.set(position, updatedArticle);
            notifyItemChanged(position);
        }
    }

    public void appendArticles(List<ArticleViewModel> articles, ViewGroup recyclerView) {
        // The old size is read before adding so the notified range starts at the old end. With 10
        // items and 5 new ones, the range is (10, 5). Here articles means the parameter, not the
        // field.
        int oldCount = this.articles.size();
        this.articles.addAll(articles);
        notifyItemRangeInserted(oldCount, articles.size());
        delegateManager.setItems(this.articles);
    }

    /**
     * Receives the clicked view model, the clicked view and the adapter position.
     */
    public interface OnArticleClickListener {
        void onArticleClick(ArticleViewModel article, View clickedView, int position);
    }
}
