/*
 * Builds on the dot bar by writing a number under each dot, read from an int array by step index.
 * The number at the current progress uses the selected text paint and the rest use the normal one.
 */
package com.brabeto.conecto.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.brabeto.conecto.R;

public class TextPointSeekBar extends PointSeekBar {
    /**
     * One value for each step, shown under the matching dot.
     */
    private int[] mValues;
    private int mMin;
    private int mTextMove;

    public TextPointSeekBar(Context context) {
        super(context);
    }

    public TextPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mTextMove = context.getResources().getDimensionPixelSize(R.dimen.text_seekbar_separation);
    }

    public void setValues(int[] values) {
        mValues = values;
    }

    @Override
    protected void drawAdditionalThings(int position, Canvas canvas, int xPosition) {
        super.drawAdditionalThings(position, canvas, xPosition);
        // Steps with no value, or any step while no array is set, get no text.
        if (mValues == null || mValues.length <= position) {
            return;
        }

        String text = String.valueOf(mValues[position]);
        int textHeight = getTextHeight(text);
        // Centered on the dot and placed below the thumb line by the text height plus the gap.
        // Example: text 24 wide at x 100 starts at x 88.
        canvas.drawText(text, xPosition - mPaintText.measureText(text) / 2, getLineY(canvas) + textHeight + mTextMove, position == getProgress() ? mPaintTextSelected : mPaintText);

    }

    @Override
    public void setMin(int min) {
        // Stored here only; it changes neither the drawn numbers nor the bar's range.
        mMin=min;
    }
}
