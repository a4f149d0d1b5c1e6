/*
 * Renders every article row after the first. isForViewType claims the rows, createViewHolder
 * inflates the given layout, and bindViewHolder fills the card through Picasso. Clicks go to the
 * listener with the article, the card's shared element and the position, and ArticleHeaderDelegate
 * reuses all of this for row 0.
 */
package com.alvato.botola.ui.actualites.adapter.delegate;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvato.botola.ui.actualites.adapter.ArticlesAdapter;
import com.alvato.botola.ui.actualites.view.widget.ArticleItemCardView;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;
import com.alvato.botola.ui.common.adapter.delegate.AbstractItemDelegate;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Article cards after the first row; the layout's root is an ArticleItemCardView.
 */
public class ArticleDelegate extends AbstractItemDelegate<List<Object>> {

    private final int layoutRes;
    private final Picasso picasso;
    private final ArticlesAdapter.OnArticleClickListener listener;

    public ArticleDelegate(int layoutRes, Picasso picasso, ArticlesAdapter.OnArticleClickListener listener) {
        this.layoutRes = layoutRes;
        this.picasso = picasso;
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        // Items [A, B, C] of articles: 0 goes to the header delegate and 1 and 2 come here;
        // non-article objects at any position are left to other delegates.
        return position > 0 && items.get(position) instanceof ArticleViewModel;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent, List<Object> items) {
        // The cast requires the layout's root to be an ArticleItemCardView, or this throws
        // ClassCastException.
        ArticleItemCardView card = (ArticleItemCardView) LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new ArticleViewHolder(card, items);
    }

    @Override
    protected void bindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((ArticleViewHolder) holder).card.bindArticle((ArticleViewModel) items.get(position), picasso);
    }

    @Override
    public long itemIdOf(List<Object> items, int position) {
        // Casts without checking, so it is only valid at positions holding an article.
        return ((ArticleViewModel) items.get(position)).getId();
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final ArticleItemCardView card;
        private final List<Object> items;

        ArticleViewHolder(ArticleItemCardView card, List<Object> items) {
            super(card);
            this.card = card;
            // Keeps the adapter's list reference, so a click reads the item at the holder's
            // current position rather than the one first bound.
            this.items = items;
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION means the holder has no known place in the list, for example just after
            // removal, so the click is dropped.
            if (position != RecyclerView.NO_POSITION) {
                listener.onArticleClick((ArticleViewModel) items.get(position), card.getSharedElement(), position);
            }
        }
    }
}
