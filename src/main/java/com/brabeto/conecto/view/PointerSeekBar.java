/*
 * Labels the bar with three numbers below the thumb line: the start value, the end value and the
 * current value, each shifted by a stored min. Side labels are left out when they would run into
 * the current label, which is always drawn in the selected paint. Dots mark both ends of the
 * track.
 */
package com.brabeto.conecto.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class PointerSeekBar extends BaseSeekBar {
 /**
 * la de no seleccionado
 */
    private Paint mUnselectedPaint;
    /**
     * Added to the labels only; positions on the track still run from 0 to getMax().
     */
    private int mMin;

    public PointerSeekBar(Context context) {
        super(context);
    }

    public PointerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mUnselectedPaint = createPaint(getNotSelectedColor(context));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawText(canvas);
    }

    private void drawText(Canvas canvas) {
        // The baseline sits below the thumb center by the text gap plus the text height, so the
        // numbers hang under the line.
        int y = getY(canvas, getText(mMin));
        String text1 = getText(mMin);
        int x1 = getXPosition(0);
        float textWidth1 = mPaintText.measureText(text1);
        String text2 = getText(mMin + getMax());
        int x2 = getXPosition(getMax());
        float textWidth2 = mPaintText.measureText(text2);
        String text3 = getText(mMin + getProgress());
        int x3 = getXPosition(getProgress());
        float textWidth3 = mPaintText.measureText(text3);
        // Example: x1 20 and text width 16 draw the start label only while the current value sits
        // right of x 36.
        if (x1 + textWidth1 < x3) {
            drawTextOnCanvas(canvas, text1, x1, y, textWidth1, mPaintText);
        }
        // Works the same on the right: the end label is drawn only while its x stays past the
        // current label's x plus its width.
        if (x2 > x3 + textWidth3) {
            drawTextOnCanvas(canvas, text2, x2, y, textWidth2, mPaintText);
        }

        drawTextOnCanvas(canvas, text3, x3, y, textWidth3, mPaintTextSelected);

        drawPointer(0, canvas, mPaintTextSelected);
        // The start dot always uses the selected paint; the end dot uses it only when progress
        // reaches the max.
        drawPointer(getMax(), canvas, getProgress() == getMax() ? mPaintTextSelected : mUnselectedPaint);
    }

    private void drawTextOnCanvas(Canvas canvas, String text, int x, int y, float textWidth, Paint paint) {
        // Shifting left by half the width centers the text on x.
        canvas.drawText(text, x - textWidth / 2, y, paint);
    }

    private void drawPointer(int p, Canvas canvas, Paint paint) {
        canvas.drawCircle(getXPosition(p), getLineY(canvas), getPointerSize(), paint);
    }

    private int getY(Canvas canvas, String text) {
        int textHeight = getTextHeight(text);
        return getLineY(canvas) + mTextMove + textHeight;
    }

    private String getText(int i) {
        return "" + i;
    }

    @Override
    public void setMin(int min) {
        // Only keeps the offset for the labels; the bar's own range is not changed here.
        mMin = min;
    }
}
