/*
 * Paints the whole view as one horizontal gradient, from the begin color at the left edge to the
 * end color at the right edge.
 */
package com.brabeto.conecto.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brabeto.conecto.R;

public class CustomBarView extends View {

    private Paint mPaint;

    public CustomBarView(Context context) {
        super(context);
        init();
    }

    public CustomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilt on each draw so it follows the current width. Example: width 200 puts the begin
        // color at x 0, the end color at x 200, and an even mix at x 100.
        LinearGradient gradient = new LinearGradient(0, 0, getWidth(), 0,
                ContextCompat.getColor(getContext(), R.color.begin_color),
                ContextCompat.getColor(getContext(), R.color.end_color),
                Shader.TileMode.CLAMP);
        mPaint.setShader(gradient);
        Rect rect = new Rect(0, 0, getWidth(), getHeight());
        // The rectangle covers the full view, so nothing under it shows.
        canvas.drawRect(rect, mPaint);
    }
}
