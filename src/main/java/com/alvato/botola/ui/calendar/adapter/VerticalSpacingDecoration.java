/*
 * Adds extra space above the first adapter item and below the last one, leaving every other item's
 * offsets at zero.
 */
package com.alvato.botola.ui.calendar.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class VerticalSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int topSpacing;
    private final int bottomSpacing;

    public VerticalSpacingDecoration(int topSpacing, int bottomSpacing) {

        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Positions come from the layout params. With a single item, position 0 takes the first
        // branch, so that item gets topSpacing but never bottomSpacing.
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        int lastPos = parent.getAdapter().getItemCount() - 1;
        if (pos == 0) {
            outRect.top = topSpacing;
        } else if (pos == lastPos) {
            outRect.bottom = bottomSpacing;
        }
    }
}
