/*
 * Shows a tip banner over the activity's content frame, using one view inflated in the
 * constructor. show() sets the text, adds the banner and slides it in, then schedules dismissTask
 * on the frame's message queue; dismiss() slides it out and removes it once the animation ends.
 * The isShowing flag gates both calls, so show() while a tip is up is ignored, and dismiss() while
 * none is up does nothing. The display time stays -1 until it is set or until the first show()
 * replaces it with 3000 ms.
 */
package com.sybevio.ehs.views.component;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybevio.ehs.R;

public class TopTipView {
    private Activity activity;
    private ViewGroup decorView;
    private TextView textView;
    private ImageView leftImg;
    private View view;
    private boolean isShowing=false;
    /**
     * Posted on decorView by show(). A manual dismiss() does not cancel it, so when it fires later
     * it finds isShowing false and does nothing, unless a later show() has already removed it and
     * posted it again.
     */
    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Changes the flag that gates show() and dismiss() without touching the view.
     */
    public void setIsShowing(boolean isShowing) {
        this.isShowing = isShowing;
    }

    private long annimationTime=-1;

    public TopTipView(Activity activity) {
        this.activity = activity;
        init();
    }

    /**
     * 初始化
     */
    private void init(){
        decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);

        // Passing decorView with attachToRoot false gives the banner layout params suited to the
        // content frame without attaching it; show() adds it.
        view = LayoutInflater.from(activity).inflate(R.layout.layout_tooltipview,decorView,false);
        textView = (TextView) view.findViewById(R.id.text_info);
        leftImg = (ImageView) view.findViewById(R.id.img_left);
    }

    /**
     * 显示提示
     * @param showText 提示文字
     */
    public void show(String showText){
        if(!isShowing()) {
            isShowing=true;
            textView.setText(showText);
            if (view.getParent() == null) {
                decorView.addView(view);
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_in_top));
            }
            // A time set through setAnnimationTime is used as is; only -1 falls back, and 3000
            // then stays stored.
            if (annimationTime == -1) {
                annimationTime = 3000;
            }
            // Dropping any earlier pending dismissTask makes the delay count from this show()
            // only.
            decorView.removeCallbacks(dismissTask);
            decorView.postDelayed(dismissTask, annimationTime);
        }
    }

    /**
     * 关闭提示
     */
    public void dismiss(){
        if(isShowing()) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_top);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    decorView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Guards against a second removal when two dismissals overlap, and
                            // keeps a tip shown again during the slide-out.
                            if (!isShowing() && view.getParent() != null) {
                                decorView.removeView(view);
                            }
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            view.startAnimation(animation);
            // Cleared at once rather than when the slide-out ends, so show() may run during the
            // animation.
            setIsShowing(false);
        }
    }

    /**
     * 设置左边显示图标
     * @param imgResId
     */
    public void setImgResId(int imgResId){
        leftImg.setImageResource(imgResId);
    }

    /**
     * 获取总动画时间
     * @return
     */
    public long getAnnimationTime() {
        return annimationTime;
    }

    /**
     * 设置总动画时间
     * @param annimationTime
     */
    public void setAnnimationTime(long annimationTime) {
        this.annimationTime = annimationTime;
    }
}
