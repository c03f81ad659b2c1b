/*
 * Draws an image as a circle by squaring the view and letting RoundImageView clip it.
 */
package com.sybevio.ehs.views.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Square image clipped to a circle.
 */
public class CircleSquareImageView extends RoundImageView {

    public CircleSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is set to the measured width, so the clip circle fills the view.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
