/*
 * Gives every RecyclerView child the same left, right and top spacing and a bottom spacing that
 * depends on its position. The three sizes are read once, in pixels, when the decoration is
 * constructed.
 */
package com.alvato.botola.ui.fanwall.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bh.botola.R;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalMargin;
    private final int verticalMargin;
    private final int firstItemBottomMargin;

    public SpacingItemDecoration(Context context) {
        // getDimensionPixelOffset truncates to whole pixels, so the stored margins are ints ready
        // for the Rect.
        horizontalMargin = context.getResources().getDimensionPixelOffset(R.dimen.chat_item_horizontal_margin);
        verticalMargin = context.getResources().getDimensionPixelOffset(R.dimen.chat_item_vertical_margin);
        firstItemBottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.chat_first_item_bottom_margin);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Position is taken from the layout manager, so parent must already have one attached.
        int position = parent.getLayoutManager().getPosition(view);

        outRect.left = horizontalMargin;
        outRect.right = horizontalMargin;
        outRect.top = verticalMargin;

        // The item at position 0 gets its own bottom margin.
        if (position == 0) {
            // With, say, verticalMargin 8 px and firstItemBottomMargin 16 px, the space between
            // items 0 and 1 in a top-down list is 16 + 8 = 24 px, compared with 8 + 8 = 16 px
            // between later items.
            outRect.bottom = firstItemBottomMargin;
        } else {
            outRect.bottom = verticalMargin;
        }

    }
}
