/*
 * Reuses ArticleDelegate's inflating, binding and clicks for the first row only, with its own
 * layout, whose root must still be an ArticleItemCardView.
 */
package com.alvato.botola.ui.actualites.adapter.delegate;

import com.alvato.botola.ui.actualites.adapter.ArticlesAdapter;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The large card of the first article in the list.
 */
public class ArticleHeaderDelegate extends ArticleDelegate {

    public ArticleHeaderDelegate(int layoutRes, Picasso picasso, ArticlesAdapter.OnArticleClickListener listener) {
        super(layoutRes, picasso, listener);
    }

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        // Row 0 gets this card only when it holds an article; otherwise no row does.
        return position == 0 && items.get(position) instanceof ArticleViewModel;
    }
}
