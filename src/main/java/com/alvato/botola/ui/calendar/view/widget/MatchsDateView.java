/*
 * Text view that shows a match date. setDate puts the given string on screen unchanged, with no
 * parsing or formatting.
 */
package com.alvato.botola.ui.calendar.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MatchsDateView extends TextView {


    public MatchsDateView(Context context) {
        super(context);
    }

    public MatchsDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchsDateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDate(String date) {
        setText(date);
    }

}
