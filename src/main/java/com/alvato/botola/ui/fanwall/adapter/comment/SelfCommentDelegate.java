/*
 * A row delegate for the current user's own comments. It reuses CommentItemDelegate's view holder
 * and binding but replaces the match test and the bubble background. Because isOtherUsersComment
 * is overridden here, a post matches when getAuthorId equals selfUserId, the opposite of the
 * parent's test. Since both delegates compare against the same id, each post satisfies exactly one
 * of the two tests.
 */
package com.alvato.botola.ui.fanwall.adapter.comment;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.ViewUtils;
import android.view.ViewGroup;

import com.bh.botola.R;
import com.alvato.botola.ui.fanwall.adapter.comment.CommentItemDelegate.OnSharedImageClickListener;
import com.alvato.botola.ui.fanwall.model.FanwallPost;
import com.alvato.botola.ui.fanwall.view.widget.ChatBubbleDrawable;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SelfCommentDelegate extends CommentItemDelegate {

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        return isOtherUsersComment(items, position);
    }

    public SelfCommentDelegate(int layoutResId, long selfUserId, Picasso picasso, OnSharedImageClickListener listener) {
        super(layoutResId, selfUserId, picasso, listener);
    }

    @Override
    protected boolean isOtherUsersComment(List<Object> items, int position) {
        Object x = items.get(position);

        return (x instanceof FanwallPost && ((FanwallPost) x).getAuthorId() == selfUserId);
    }

    @Override
    public Drawable createBubbleBackground(ViewGroup parent) {
        // Light green on the end side, in contrast to the parent's grey bubble on the start side.
        return new ChatBubbleDrawable(parent.getContext(), R.color.bubble_green_light,
                ChatBubbleDrawable.BubbleSide.END, ViewUtils.isLayoutRtl(parent));
    }

}
