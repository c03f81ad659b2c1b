/*
 * Stars are TextViews that setStar colours by rounding to whole stars, so 2.5 fills three and 2.4
 * fills two; taps do nothing until setOnRatingChangeListener installs the click handlers.
 */
package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the unserved hedgehog RatingBar library: a row of five "★" stars, filled ones
 * amber, empty ones grey. Once a listener is set, tapping star i (while clickable and enabled)
 * sets i+1 stars and reports it.
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private static final int FILL_COLOR = 0xFFFFB300;
    private static final int EMPTY_COLOR = 0xFFCCCCCC;

    public interface OnRatingChangeListener {
        void onRatingChange(int ratingCount);
    }

    private OnRatingChangeListener listener;
    private boolean mClickable = true;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            addView(star);
        }
        setStar(0);
    }

    public void setStar(float star) {
        int filled = Math.round(star);
        for (int i = 0; i < STAR_COUNT; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < filled ? FILL_COLOR : EMPTY_COLOR);
        }
    }

    public void setmClickable(boolean clickable) {
        this.mClickable = clickable;
    }

    /** Star size in dp. */
    public void setStarImageSize(float size) {
        for (int i = 0; i < STAR_COUNT; i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
        for (int i = 0; i < STAR_COUNT; i++) {
            final int count = i + 1;
            getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickable && isEnabled()) {
                        setStar(count);
                        if (RatingBar.this.listener != null) {
                            RatingBar.this.listener.onRatingChange(count);
                        }
                    }
                }
            });
        }
    }
}
