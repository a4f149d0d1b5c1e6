package com.alvato.botola.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

/**
 * A ViewAnimator that shows a direct child chosen by its id.
 */
public class BetterViewAnimator extends ViewAnimator {

    public BetterViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayedChildId(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                if (getDisplayedChild() != i) {
                    setDisplayedChild(i);
                }
                return;
            }
        }
        throw new IllegalArgumentException("No child view with id " + id);
    }
}
