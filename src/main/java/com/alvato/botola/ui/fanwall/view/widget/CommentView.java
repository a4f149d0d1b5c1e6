/*
 * A row view for one fan wall post. After inflation it binds its children, and bind fills them
 * from a FanwallPost, loading the round avatar and an optional shared image through the Picasso
 * instance passed in. The owner supplies the text bubble background through setTextBackground and
 * the image tap handler through setOnSharedImageClickListener.
 */
package com.alvato.botola.ui.fanwall.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bh.botola.R;
import com.alvato.botola.ui.common.view.CircleTransform;
import com.alvato.botola.ui.common.view.RoundedCornersTransform;
import com.alvato.botola.ui.fanwall.model.FanwallPost;
import com.squareup.picasso.Picasso;

public class CommentView extends LinearLayout {
    /**
     * The transforms are created once per view and reused on every bind.
     */
    private final CircleTransform imageTransform = new CircleTransform();
    private final RoundedCornersTransform sharedImageTransform = new RoundedCornersTransform(30, 0);

    @BindView(R.id.fanwall_comment_author_image)
    ImageView imageView;
    @BindView(R.id.fanwall_comment_author_name)
    TextView authorView;
    @BindView(R.id.fanwall_comment_time)
    TextView timeView;
    @BindView(R.id.fanwall_comment_body)
    View commentBodyView;
    @BindView(R.id.fanwall_comment_body_text)
    TextView commentBodyText;
    @BindView(R.id.fanwall_photo_viewer_image)
    ImageView sharedImageView;


    @BindDrawable(R.drawable.ovale_shape_gray)
    Drawable ovalePlaceHolder;

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void bind(FanwallPost post, Picasso picasso) {
        // fit sizes the request to the ImageView's bounds, and the gray oval shows until the
        // avatar arrives.
        picasso.load(post.getAvatarUrl())
                .fit()
                .transform(imageTransform)
                .placeholder(ovalePlaceHolder)
                .into(imageView);
        authorView.setText(post.getAuthorName());
        timeView.setText(post.getTime());
        commentBodyText.setText(post.getText());


        // The shared image is shown only for posts that have one.
        if (post.hasImage()) {
            sharedImageView.setVisibility(VISIBLE);
            picasso.load(post.getThumbnailUrl())
                    .fit()
                    .transform(sharedImageTransform)
                    .placeholder(R.drawable.default_placeholder)
                    .into(sharedImageView);
            // Naming the image view after its thumbnail URL gives each shared image a distinct
            // transition name for shared-element animations.
            ViewCompat.setTransitionName(sharedImageView, post.getThumbnailUrl());
        } else {
            // Hides the view and resets the name, so a view that showed an image in an earlier
            // bind does not keep it.
            sharedImageView.setVisibility(GONE);
            ViewCompat.setTransitionName(sharedImageView, "None");
        }

    }

    public void setTextBackground(Drawable backgroundDrawable) {
        // setBackground exists from Jelly Bean on; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            commentBodyView.setBackgroundDrawable(backgroundDrawable);
        } else {
            commentBodyView.setBackground(backgroundDrawable);
        }
    }

    public void setOnSharedImageClickListener(OnClickListener listener) {
        sharedImageView.setOnClickListener(listener);
    }

}
