/*
 * Base seek bar that prepares the paints and sizes its subclasses use to draw dots and numbers.
 * init reads the theme accent color and passes it to loadColors, which subclasses override to add
 * paints; init runs inside the constructor, so these overrides run before subclass constructors.
 * onDraw records the track width inside the padding, and getXPosition maps a step index onto it,
 * so subclasses call super.onDraw before drawing.
 */
package com.brabeto.conecto.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.brabeto.conecto.R;

public class BaseSeekBar extends AppCompatSeekBar {

    protected int width;//cuanto mide de ancho

    protected Paint mPaintText;//la de no seleccionado
    protected Paint mPaintTextSelected;//la que esta seleccionada
    protected int mTextMove;//separacion entre las letras y el punto
    private int mPointerSize;//tamaño normal de los puntos del seekbar

    public BaseSeekBar(Context context) {
        super(context);
        init(context);
    }

    public BaseSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected void init(Context context) {
        TypedValue typedValue = new TypedValue();
        int[] attribute = new int[]{R.attr.colorAccent};
        // The array has one entry, so index 0 in loadColors and its overrides is the accent color.
        TypedArray array = context.obtainStyledAttributes(typedValue.data, attribute);
        loadColors(context, array);
        array.recycle();
    }

    protected void loadColors(Context context, TypedArray array){
        mPaintText = createPaint(context.getResources().getColor(R.color.seek_bar_text_normal));
        mPaintText.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_seekbar_size));
        // Selected text uses the accent color; unselected text uses a fixed resource color, at the
        // same size.
        mPaintTextSelected = createPaint(array, 0);
        mPaintTextSelected.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_seekbar_size));
        mTextMove = context.getResources().getDimensionPixelSize(R.dimen.text_seekbar_separation);
        mPointerSize=getContext().getResources().getDimensionPixelSize(R.dimen.thumb_size);
    }

    protected int getNotSelectedColor(Context context) {
        return context.getResources().getColor(R.color.seek_bar_normal);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = getWidth() - getPaddingLeft() - getPaddingRight();
    }

    protected int getLineY(Canvas canvas) {
        // Dots and labels line up with the vertical center of the thumb as it is currently laid
        // out.
        return (int) getThumb().getBounds().exactCenterY();
    }

    protected int getTextHeight(String text) {
        Rect bounds = new Rect();
        // Measured with the unselected paint; both text paints share one size, so the height holds
        // for either.
        mPaintText.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    protected int getXPosition(int p) {
        // Integer math, and getMax() must be above zero. Example: padding 10, width 400, max 4, p
        // 1 gives 10 + 400 * 1 / 4 = 110.
        return getPaddingLeft() + width * p / getMax();
    }

    public int getPointerSize() {
        return mPointerSize;
    }

    @NonNull
    protected Paint createPaint(int color){
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }

    protected Paint createPaint(TypedArray array, int id){
        // If the attribute holds no color the default 0 is used, which is fully transparent.
        return createPaint(array.getColor(id, 0));
    }
}
