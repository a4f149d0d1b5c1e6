/*
 * An image view drawn on a circular background, tinted with a color from its XML attributes and
 * white by default; both shorter constructors chain to the three-argument one.
 */
package com.alvato.botola.ui.fanwall.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bh.botola.R;

public class CircleColorImageView extends AppCompatImageView {

    public CircleColorImageView(Context context) {
      this(context, null);
    }

    public CircleColorImageView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
    }

    public CircleColorImageView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      int backgroundColor = Color.WHITE;
      if (attrs != null) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CircleColorImageView,
                0, 0);
        // Reads index 0 of the CircleColorImageView styleable; a view built in code has no attrs
        // and stays white.
        backgroundColor = a.getColor(0, Color.WHITE);
        a.recycle();
      }

      //  Tint the circle background with the configured color
      Drawable backgroundDrawable = context.getResources().getDrawable(R.drawable.ic_circle_tintable);
      // SRC_IN keeps the drawable's circle shape and alpha but replaces its color with the tint.
      backgroundDrawable.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
      setBackgroundDrawable(backgroundDrawable);
    }

  }
