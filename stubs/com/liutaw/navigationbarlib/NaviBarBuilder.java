/*
 * Every call edits the one bar made in the constructor, so build() just returns it and later calls
 * still change what is shown; the target slot starts at the centre, so buildTitleText with no slot
 * call fills the centre.
 */
package com.liutaw.navigationbarlib;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved navigationbarlib library: a 48dp title bar with live left, centre and
 * right slots. buildXxxView() picks the slot that the next buildImg/buildTitleText/buildSideText
 * fills (replacing what it held); the slots stay usable after build().
 */
public class NaviBarBuilder {
    private static final int BAR_COLOR = Color.WHITE;
    private static final int TEXT_COLOR = 0xFF2E7D32;

    private final Context context;
    private final LinearLayout bar;
    private final FrameLayout leftView;
    private final LinearLayout centerView;
    private final LinearLayout rightView;
    private ViewGroup current;
    private List<View> hiddenCenter;

    public NaviBarBuilder(Context context) {
        this.context = context;
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(BAR_COLOR);
        bar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        leftView = new FrameLayout(context);
        leftView.setMinimumWidth(dp(56));
        centerView = new LinearLayout(context);
        centerView.setGravity(Gravity.CENTER);
        rightView = new LinearLayout(context);
        rightView.setGravity(Gravity.CENTER);
        rightView.setMinimumWidth(dp(56));
        bar.addView(leftView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bar.addView(centerView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(rightView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = centerView;
    }

    public NaviBarBuilder buildLeftView() {
        current = leftView;
        return this;
    }

    public NaviBarBuilder buildCenterView() {
        current = centerView;
        return this;
    }

    public NaviBarBuilder buildRightView() {
        current = rightView;
        return this;
    }

    public NaviBarBuilder buildImg(int drawableRes) {
        ImageView img = new ImageView(context);
        img.setImageResource(drawableRes);
        img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        img.setPadding(dp(12), dp(12), dp(12), dp(12));
        return fill(img, dp(48));
    }

    public NaviBarBuilder buildTitleText(String text) {
        return fill(text(text, 18), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public NaviBarBuilder buildSideText(String text) {
        TextView side = text(text, 15);
        side.setPadding(dp(12), 0, dp(12), 0);
        return fill(side, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public NaviBarBuilder setOnLeftViewOnClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
        return this;
    }

    public NaviBarBuilder setOnCenterViewOnClickListener(View.OnClickListener listener) {
        centerView.setOnClickListener(listener);
        return this;
    }

    public NaviBarBuilder setOnRightViewOnClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
        return this;
    }

    public View build() {
        return bar;
    }

    public View getLeftView() {
        return leftView;
    }

    public View getCenterView() {
        return centerView;
    }

    public View getRightView() {
        return rightView;
    }

    /** Replaces the centre with a spinner and the text until dismissProgressBar. */
    public void showProgressBar(String text) {
        if (hiddenCenter == null) {
            hiddenCenter = new ArrayList<>();
            for (int i = 0; i < centerView.getChildCount(); i++) {
                hiddenCenter.add(centerView.getChildAt(i));
            }
        }
        centerView.removeAllViews();
        ProgressBar progressBar = new ProgressBar(context);
        centerView.addView(progressBar, new LinearLayout.LayoutParams(dp(24), dp(24)));
        TextView label = text(text, 16);
        label.setPadding(dp(8), 0, 0, 0);
        centerView.addView(label);
    }

    public void dismissProgressBar() {
        if (hiddenCenter == null) {
            return;
        }
        centerView.removeAllViews();
        for (View view : hiddenCenter) {
            centerView.addView(view);
        }
        hiddenCenter = null;
    }

    private NaviBarBuilder fill(View view, int width) {
        current.removeAllViews();
        current.addView(view, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    private TextView text(String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(TEXT_COLOR);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        return view;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
