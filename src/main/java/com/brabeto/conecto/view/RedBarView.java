/*
 * Fills the view with the bar color, then draws a slanted stripe near the right end in the view's
 * own background color, so the bar looks cut in two.
 */
package com.brabeto.conecto.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.brabeto.conecto.R;

public class RedBarView extends View {

    private Paint mPaint;
    private Paint mPaintRec;

    public RedBarView(Context context) {
        super(context);
        init();
    }

    public RedBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.bar_color));

        mPaintRec = new Paint();
        // The view needs a plain color background before this runs, because it is read as a
        // ColorDrawable.
        mPaintRec.setColor(((ColorDrawable) getBackground()).getColor());
        mPaintRec.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect r = new Rect(0, 0, getWidth(), getHeight());
        canvas.drawRect(r, mPaint);
        int separation = getResources().getDimensionPixelSize(R.dimen.bar_separation);
        // Left x of the stripe's base, counted in from the right edge. Example: view width 300,
        // begin gap 40 and separation 10 give 250.
        int width = getWidth() - getResources().getDimensionPixelSize(R.dimen.bar_separation_begin) - separation;
        int widthRec = getResources().getDimensionPixelSize(R.dimen.bar_separation_rec);

        Path path1 = new Path();
        // Continuing the example with stripe offset 20: the path runs (250, bottom), (270, 0),
        // (280, 0), (260, bottom), a parallelogram that leans right.
        path1.moveTo(width, getHeight());
        path1.lineTo(width + widthRec, 0);
        path1.lineTo(width + widthRec + separation, 0);
        path1.lineTo(width + separation, getHeight());
        path1.lineTo(width, getHeight());
        path1.lineTo(width + widthRec, getHeight());

        canvas.drawPath(path1, mPaintRec);
    }
}
