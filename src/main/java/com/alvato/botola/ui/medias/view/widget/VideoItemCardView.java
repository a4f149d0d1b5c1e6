package com.alvato.botola.ui.medias.view.widget;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.bh.botola.R;
import com.alvato.botola.ui.medias.model.MediaItem;
import com.squareup.picasso.Picasso;

/**
 * Card of one video: its YouTube thumbnail, title and source.
 */
public class VideoItemCardView extends CardView {

    /**
     * These are null until onFinishInflate runs, so bindVideo must not be called before the card
     * has been inflated.
     */
    private ImageView thumbnail;
    private TextView title;
    private TextView source;

    public VideoItemCardView(Context context) {
        super(context);
    }

    public VideoItemCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The children are looked up once; the inflated layout must contain all three ids.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        thumbnail = (ImageView) findViewById(R.id.medias_video_thumbnail);
        title = (TextView) findViewById(R.id.medias_video_title);
        source = (TextView) findViewById(R.id.medias_video_source);
    }

    /**
     * MediaItemMapper keeps the YouTube id in the item's title (from which the thumbnail url is
     * made), the video's title in its author and the video's source in its date.
     */
    public void bindVideo(MediaItem item, Picasso picasso) {
        // Picasso loads asynchronously, so the thumbnail may be filled after this method returns.
        picasso.load(item.getUrl()).into(thumbnail);
        title.setText(item.getAuthor());
        source.setText(item.getDate());
    }
}
