/*
 * Draws the theme's list divider below each attached child of a vertical RecyclerView, inset from
 * both side edges, and reserves matching space through item offsets. The drawable is read from
 * android.R.attr.listDivider once at construction. The default inset is 8 dp, and the
 * four-argument constructor replaces it.
 */
package com.alvato.botola.ui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.alvato.botola.util.DimenUtils;

public class ListDividerDecoration extends android.support.v7.widget.RecyclerView.ItemDecoration {

    private static final int[] attrs = new int[] { android.R.attr.listDivider };

    private Drawable divider;
    private int inset;

    public ListDividerDecoration(Context context) {
        final TypedArray ta = context.obtainStyledAttributes(attrs);
        this.divider = ta.getDrawable(0);
        // The drawable is read before recycle, since the TypedArray must not be used afterwards.
        ta.recycle();

        this.inset = DimenUtils.dpToPx(8);
    }

    /**
     * Same divider with the given inset (dp) on both sides. This decoration draws below each child,
     * so it serves vertical lists only: orientation and flag are accepted and not used.
     */
    public ListDividerDecoration(Context context, int orientation, float insetDp, boolean flag) {
        this(context);
        // The dp value is rounded before conversion, so an inset of 4.6 dp is treated as 5 dp.
        this.inset = DimenUtils.dpToPx(Math.round(insetDp));
    }

    @Override
    public void onDraw(Canvas c, android.support.v7.widget.RecyclerView parent, android.support.v7.widget.RecyclerView.State state) {
        final int left = inset;
        final int right = parent.getWidth() - inset;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final android.support.v7.widget.RecyclerView.LayoutParams params = (android.support.v7.widget.RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts at the child's bottom edge plus its bottom margin plus its
            // current translationY, so it follows children while they are translated.
            final int top = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, android.support.v7.widget.RecyclerView parent, android.support.v7.widget.RecyclerView.State state) {
        final int pos = parent.getChildAdapterPosition(view);
        // Position 0 gets no offset and the last position gets a fixed 24 dp bottom gap; all
        // others get exactly the divider's height below. With only one item, the early return
        // means it gets no 24 dp gap.
        if (pos == 0) {
            return;
        }
        if (pos == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = DimenUtils.dpToPx(24);
        } else {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }
}
