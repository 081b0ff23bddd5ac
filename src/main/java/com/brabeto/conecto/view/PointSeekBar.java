/*
 * Draws a dot at every step of the bar: accent-colored from step 0 through the progress, and in
 * the not-selected color after it. After each dot it calls a hook that subclasses use to add their
 * own drawing at that step.
 */
package com.brabeto.conecto.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class PointSeekBar extends BaseSeekBar {
    private Paint mPaint;
    private Paint mPaintSecond;

    public PointSeekBar(Context context) {
        super(context);
        init(context);
    }

    public PointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    protected void loadColors(Context context, TypedArray array) {
        super.loadColors(context, array);
        // Index 0 of the array is the theme accent color read in BaseSeekBar.init.
        mPaint = createPaint(array, 0);
        mPaintSecond = createPaint(getNotSelectedColor(context));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int position = 0;
        // The same counter goes on into the second loop. Example: max 4 and progress 2 draw steps
        // 0, 1 and 2 in accent color and steps 3 and 4 in the second color.
        for (; position <= getProgress(); position++) {
            drawPointer(position, canvas, mPaint);
        }

        for (; position <= getMax(); position++) {
            drawPointer(position, canvas, mPaintSecond);
        }
    }

    private void drawPointer(int position, Canvas canvas, Paint paint) {
        int xPosition = getXPosition(position);
        canvas.drawCircle(xPosition, getLineY(canvas), getPointerSize(), paint);//puntos
        // The hook gets the x already computed, so subclasses place text without mapping the step
        // again.
        drawAdditionalThings(position, canvas, xPosition);
    }

    /**
     * Empty here; TextPointSeekBar overrides it to write a number under each dot.
     */
    protected void drawAdditionalThings(int position, Canvas canvas, int x) {

    }
}
