/*
 * Paints a filled chat bubble in one colour: a rounded rectangle as tall as the canvas, a circular
 * bump on the bubble's edge and a smaller circle at the outer canvas edge. The constructor fixes
 * the side, swapping it when mirrored, and loads pixel sizes from resources. draw then lays every
 * shape out from the canvas width and height, reusing one RectF.
 */
package com.alvato.botola.ui.fanwall.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.bh.botola.R;

public class ChatBubbleDrawable extends Drawable {

    public enum BubbleSide {
        START,
        END
    }

    //Around the bubble
    private int leftMargin;
    private int cornerRadius;

    /**
     * Vertical centre of both bumps, measured from the top of the canvas; drawBump halves each
     * diameter with integer division, so an odd diameter yields a circle one pixel narrower.
     */
    private int bumpVerticalPosition;
    private int bumpDiameter;

    private int smallBubbleDiameter;

    /**
     * Shared by the body and both bumps, so draw allocates no rectangle; each shape sets it just
     * before it is drawn.
     */
    private final RectF bounds;
    private final Paint paint;

    private boolean mirrored;
    private BubbleSide side;

    public ChatBubbleDrawable(Context context, int colorResid, BubbleSide side, boolean mirrored) {
        super();

        this.mirrored = mirrored;
        // mirrored has to be assigned first, because resolveSide reads the field, not a parameter.
        this.side = resolveSide(side);

        bounds = new RectF();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(colorResid));

        Resources res = context.getResources();
        loadDimensions(res);
    }

    private void loadDimensions(Resources res) {
        leftMargin = res.getDimensionPixelSize(R.dimen.chat_message_bubble_left_margin);
        cornerRadius = res.getDimensionPixelSize(R.dimen.chat_message_bubble_corner_radius);
        bumpVerticalPosition = res.getDimensionPixelSize(R.dimen.chat_message_bump_vertical_position);
        bumpDiameter = res.getDimensionPixelSize(R.dimen.chat_message_bump_diameter);
        smallBubbleDiameter = res.getDimensionPixelSize(R.dimen.chat_message_small_bubble_diameter);
    }

    @Override
    public void draw(Canvas canvas) {


        // With width 300, leftMargin 20 and smallBubbleDiameter 8, START gives a body from 20 to
        // 300, a bump centred at x 20 and a small circle centred at x 4 that touches the left
        // edge. END gives a body from 0 to 280, a bump centred at 280 and a small circle centred
        // at 296.
        int bubbleLeft = side == BubbleSide.START ? leftMargin : 0;
        int bubbleRight = side == BubbleSide.START ? canvas.getWidth() : canvas.getWidth() - leftMargin;

        int bumpPosition = side == BubbleSide.START ? bubbleLeft : bubbleRight;

        int smallBumpPosition = side == BubbleSide.START ? smallBubbleDiameter / 2 : canvas.getWidth() - smallBubbleDiameter / 2;

        // Draw the chat bubble body
        bounds.set(bubbleLeft, 0, bubbleRight, canvas.getHeight());
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);

        // Draw the bump next to the bubble and another small bump
        drawBump(canvas, bumpPosition, bumpVerticalPosition, bumpDiameter);
        drawBump(canvas, smallBumpPosition, bumpVerticalPosition, smallBubbleDiameter);
    }

    /**
     * Draws a circle centred on the point as a square round rect whose corner radius is half its
     * side.
     */
    private void drawBump(Canvas canvas, int horizontalPosition, int verticalPosition, int bumpDiameter) {
        int bumpRadius = bumpDiameter / 2;
        bounds.set(
                horizontalPosition - bumpRadius,
                verticalPosition - bumpRadius,
                horizontalPosition + bumpRadius,
                verticalPosition + bumpRadius);
        canvas.drawRoundRect(bounds, bumpRadius, bumpRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Translucent because the anti-aliased rounded edges and any alpha set on the paint leave
        // pixels partly or fully transparent.
        return PixelFormat.TRANSLUCENT;
    }

    private BubbleSide resolveSide(BubbleSide side) {
        return mirrored ? side == BubbleSide.START ? BubbleSide.END : BubbleSide.START : side;
    }
}
