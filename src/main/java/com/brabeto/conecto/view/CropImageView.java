package com.brabeto.conecto.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Scales the image evenly so its width fills the view's width, anchored top-left, so extra height
 * is cut at the bottom.
 */
public class CropImageView extends ImageView {
    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);

    }


    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        Matrix matrix = getImageMatrix();
        // Example: drawable 500 wide and a view 1000 wide (r - l) gives scale 2. A drawable must be
        // set before layout.
        float scale = (r - l) / (float) getDrawable().getIntrinsicWidth();
        matrix.setScale(scale, scale, 0, 0);
        setImageMatrix(matrix);
        return super.setFrame(l, t, r, b);
    }
}
