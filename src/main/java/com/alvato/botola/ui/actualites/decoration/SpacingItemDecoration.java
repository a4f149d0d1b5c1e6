package com.alvato.botola.ui.actualites.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds the edge spacing on the left and right of each item and half the spacing above and below it.
 * The first item gets double the spacing above it and the last item double the spacing below it.
 */

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int edge;

    public SpacingItemDecoration(int spacing, int edge) {
        this.spacing = spacing;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Layout position, not adapter position, so offsets follow what is laid out while adapter
        // changes are still pending.
        int viewPosition = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
        // Assumes an adapter is attached; the count decides which item is last.
        int itemCount = parent.getAdapter().getItemCount();

        int left = edge;
        int right = edge;
        int top = getTopOffset(viewPosition);
        int bottom = getBottomOffset(viewPosition, itemCount);

        outRect.set(left, top, right, bottom);
    }

    private int getTopOffset(int viewPosition) {
        // Integer halving rounds down: spacing 5 gives 2 between items and 10 above the first, so
        // odd values lose a pixel between neighbours.
        return isFirstItem(viewPosition) ? spacing * 2 : spacing / 2;
    }

    private boolean isFirstItem(int viewPosition) {
        return viewPosition == 0;
    }

    private int getBottomOffset(int viewPosition, int itemCount) {
        return isLastItem(viewPosition, itemCount) ? spacing * 2 : spacing / 2;
    }

    private boolean isLastItem(int viewPosition, int itemCount) {
        // With one item, position 0 is both first and last and gets double spacing on both sides.
        return viewPosition == (itemCount-1);
    }

}
