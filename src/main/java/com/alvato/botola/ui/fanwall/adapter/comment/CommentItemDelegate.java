/*
 * A row delegate for comments in the fan wall list. The adapter asks isForViewType which delegate
 * owns a position, then calls createViewHolder and bindViewHolder on that delegate. Each view
 * holder inflates a CommentView, gives it a bubble background from createBubbleBackground, and
 * forwards shared-image taps to a weakly held listener. isOtherUsersComment and
 * createBubbleBackground are the protected hooks that SelfCommentDelegate overrides to change
 * which posts match and how they look.
 */
package com.alvato.botola.ui.fanwall.adapter.comment;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ViewUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bh.botola.R;
import com.alvato.botola.ui.common.adapter.delegate.AbstractItemDelegate;
import com.alvato.botola.ui.fanwall.model.FanwallPost;
import com.alvato.botola.ui.fanwall.view.widget.ChatBubbleDrawable;
import com.alvato.botola.ui.fanwall.view.widget.CommentView;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Delegate for comment rows. It matches posts whose getAuthorId differs from selfUserId and draws
 * them as start-side grey bubbles.
 */
public class CommentItemDelegate extends AbstractItemDelegate<List<Object>> {

    private final int layoutResId;
    private final Picasso picasso;
    /**
     * Held weakly, so the delegate does not keep the listener reachable. Once the listener is
     * collected, taps are ignored.
     */
    private final WeakReference<OnSharedImageClickListener> listenerRef;

    /**
     * Mutable and protected, so setSelfUserId can change it after construction and the subclass
     * can compare against it.
     */
    protected long selfUserId;

    public CommentItemDelegate(int layoutResId, long selfUserId, Picasso picasso, OnSharedImageClickListener sharedImageClickListener) {
        this.layoutResId = layoutResId;
        this.picasso = picasso;
        this.listenerRef = new WeakReference<>(sharedImageClickListener);
        this.selfUserId = selfUserId;
    }

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        return isOtherUsersComment(items, position);
    }

    protected boolean isOtherUsersComment(List<Object> items, int position) {
        Object x = items.get(position);

        // The match compares getAuthorId against selfUserId. Non-post items such as ads never
        // match.
        return (x instanceof FanwallPost && ((FanwallPost) x).getAuthorId() != selfUserId);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent, List<Object> items) {
        return createCommentViewHolder(parent, items);
    }

    protected RecyclerView.ViewHolder createCommentViewHolder(ViewGroup parent, final List<Object> items) {
        // Inflated without attaching, since RecyclerView attaches rows itself. The layout's root
        // must be a CommentView or the cast fails.
        final CommentView commentView = (CommentView) LayoutInflater.from(parent.getContext())
            .inflate(layoutResId, parent, false);
        commentView.setTextBackground(createBubbleBackground(parent));
        return new CommentViewHolder(commentView, items);
    }

    public Drawable createBubbleBackground(ViewGroup parent) {
        // The bubble side is START, and the parent's layout direction is passed along. The
        // subclass changes only the colour and the side.
        return new ChatBubbleDrawable(parent.getContext(), R.color.bubble_grey,
                ChatBubbleDrawable.BubbleSide.START, ViewUtils.isLayoutRtl(parent));
    }

    @Override
    protected void bindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        bindCommentItem(items, position, holder, payloads);
    }

    protected void bindCommentItem(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((CommentViewHolder) holder).bind((FanwallPost) items.get(position));
    }

    @Override
    public void onItemsChanged(List<Object> items) {

    }

    @Override
    public long itemIdOf(List<Object> items, int position) {
        // The id is the element's hashCode, so a row's id holds steady only while that object's
        // hashCode does. Two items with equal hashes get the same id.
        return items.get(position).hashCode();
    }

    public void setSelfUserId(long selfUserId) {
        this.selfUserId = selfUserId;
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        private final CommentView commentView;
        /**
         * The click listener keeps the items list by reference, so rows added later are visible
         * when a tap is resolved.
         */
        public CommentViewHolder(CommentView itemView, final List<Object> items) {
            super(itemView);
            commentView = itemView;

            commentView.setOnSharedImageClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnSharedImageClickListener listener = listenerRef.get();
                    // The position is read at tap time, not bind time, because rows shift as
                    // comments and ads are inserted. NO_POSITION drops the tap for a row no longer
                    // in the adapter.
                    final int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        // The cast relies on this delegate having claimed only FanwallPost items.
                        listener.onSharedImageClick(v, (FanwallPost) items.get(position));
                    }
                }
            });
        }

        public void bind(FanwallPost post) {
            commentView.bind(post, picasso);
        }
    }

    public interface OnSharedImageClickListener {
        void onSharedImageClick(View v, FanwallPost post);
    }
}
