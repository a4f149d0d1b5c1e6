/*
 * Shows one article as a card. After inflation, the layout's image, title, date and source views
 * and two colors are bound. bindArticle then fills them from an ArticleViewModel, loading the
 * image through Picasso and styling the title by read state. bindArticle relies on onFinishInflate
 * having run, so the card must be inflated from a layout that contains those children.
 */
package com.alvato.botola.ui.actualites.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bh.botola.R;
import com.alvato.botola.ui.actualites.viewmodel.ArticleViewModel;
import com.squareup.picasso.Picasso;

public final class ArticleItemCardView extends CardView {

    @BindView(R.id.image_actualites_article) ImageView imageView;
    @BindView(R.id.text_actualites_article_title) TextView titleView;
    @BindView(R.id.text_actualites_article_date) TextView dateView;
    @BindView(R.id.text_actualites_article_source) TextView sourceView;

    /**
     * read holds the secondary text color, used for titles of read articles; notRead holds the
     * primary text color, used for unread ones.
     */
    @BindColor(R.color.secondary_text) int read;
    @BindColor(R.color.primary_text) int notRead;

    public ArticleItemCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here rather than in the constructor because the layout's children exist
        // only once inflation has finished; before that the view fields would stay null.
        ButterKnife.bind(this);
    }

    /**
     *
     * @param articleVm article to show in this view.
     * @param picasso Picasso instance for image loading.
     */
    public void bindArticle(ArticleViewModel articleVm, Picasso picasso) {
        // fit() sizes the image to the ImageView's measured bounds, and the placeholder shows
        // until the image arrives.
        picasso.load(articleVm.getImageUrl())
                .placeholder(R.drawable.default_placeholder)
                .fit()
                .into(imageView);
        titleView.setText(articleVm.getTitle());
        // Both branches set color and typeface. Reusing the card for another article therefore
        // never keeps the previous title's style: read gives normal weight in the secondary color,
        // unread gives bold in the primary color.
        if (articleVm.isRead()) {
            titleView.setTextColor(read);
            titleView.setTypeface(null, Typeface.NORMAL);
        } else {
            titleView.setTextColor(notRead);
            titleView.setTypeface(null, Typeface.BOLD);
        }
        dateView.setText(articleVm.getDate());
        sourceView.setText(articleVm.getSource());
    }

    /** @return Ui element view used as a shared element in transitions. */
    public View getSharedElement() {
        return imageView;
    }
}
