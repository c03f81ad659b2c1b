/*
 * Row of equal-weight tab labels with a sliding indicator underneath. Styled attributes, read only
 * by the attribute constructors, set the tab count, titles, colours and animation time. init then
 * inflates one divider and one label per tab. A tab tap notifies the listener, then
 * updateCheckedIndex recolours the old and new labels and animates the indicator's translationX to
 * its width times the new index. The selected label is white and the others use base_color.
 */
package com.sybevio.ehs.views.component;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybevio.ehs.R;

import java.util.ArrayList;
import java.util.List;

public class TabView extends FrameLayout {

    /**
     * Receives the zero-based index of a tapped tab.
     */
    private OnItemClickedListener listener;

    public interface OnItemClickedListener {
        void tabIndex(int index);
    }

    // tab数量
    private int tab_count;
    // 基本颜色
    private int base_color;
    // 文字颜色
    private int text_color;
    // 底边线宽度
    private float board_width;
    // 滑动动画时间
    private int ani_duration;
    // 底部text数据
    private CharSequence[] text_array;

    // 默认第0个选中
    private int index = 0;

    /**
     * The indicator's width comes from a row whose weight sum is tab_count, and translation moves
     * it in steps of that width.
     */
    private ImageView img_move;

    /**
     * Holds the labels in tab order, matching the zero-based indices.
     */
    private List<TextView> textViews = new ArrayList<>();

    /**
     * No attributes are read here, so tab_count stays 0 and no tabs are built.
     */
    public TabView(Context context) {
        super(context);
        init();
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        init();
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        init();
    }

    /**
     * The default base colour 0xFFFFFF has zero alpha, so it is fully transparent.
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TabView);
        tab_count = ta.getInteger(R.styleable.TabView_tab_count, 0);
        base_color = ta.getColor(R.styleable.TabView_tab_indicatorColor, 0xFFFFFF);
        text_color = ta.getColor(R.styleable.TabView_tab_labelColor, 0x000000);
        board_width = ta.getDimension(R.styleable.TabView_tab_lineWidth, 1);
        ani_duration = ta.getInteger(R.styleable.TabView_tab_slideDuration, 300);
        // Must hold at least tab_count titles, because init reads one title per tab.
        text_array = ta.getTextArray(R.styleable.TabView_tab_titles);
        ta.recycle();
    }


    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_tapview, this, true);
        LinearLayout view_move = (LinearLayout) view.findViewById(R.id.view_move);
        view_move.setWeightSum(tab_count);
        img_move = (ImageView) view.findViewById(R.id.img_move);
        img_move.setBackgroundColor(base_color);
        LinearLayout view_tapview_content = (LinearLayout) view.findViewById(R.id.view_tapview_content);
        // The loop counts from 1, and j holds the zero-based index captured by each tab's click
        // handler.
        for (int i = 1; i <= tab_count; i++) {
            View view_tapview_content_item = LayoutInflater.from(getContext()).inflate(R.layout.item_tabbar_text, view_tapview_content, false);
            // The divider is attached before its label is added, so with 3 tabs the children run
            // divider, label, divider, label, divider, label.
            LayoutInflater.from(getContext()).inflate(R.layout.divider_vertical, view_tapview_content, true);
            TextView text_bottom = ((TextView) view_tapview_content_item.findViewById(R.id.text_bottom));
            text_bottom.setText(text_array[i - 1]);
            final int j = i - 1;
            text_bottom.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    // The listener runs before the selection changes, so during the callback
                    // this.index still holds the previous tab.
                    if (listener != null) {
                        listener.tabIndex(j);
                    }
                    updateCheckedIndex(j);
                }
            });
            view_tapview_content.addView(view_tapview_content_item);
            textViews.add(text_bottom);
            // The initial colours use the index current at construction. A later
            // setDefaultCheckedIndex recolours the tabs and moves the indicator.
            if (i - 1 == index) {
                text_bottom.setTextColor(0xFFFFFFFF);
            } else {
                text_bottom.setTextColor(base_color);
            }
        }
        view_tapview_content.setWeightSum(tab_count);
    }

    /**
     * If this runs before layout, the indicator width is 0 and the animation goes from 0 to 0. The
     * posted step then sets the real position.
     */
    public void setDefaultCheckedIndex(final int index) {
        updateCheckedIndex(index);
        // Before the first layout the indicator has no width, so it is placed once laid out.
        img_move.post(new Runnable() {
            @Override public void run() {
                img_move.setTranslationX(img_move.getWidth() * index);
            }
        });
    }

    /**
     * index must be between 0 and tab_count - 1, or textViews.get throws. For example, with an
     * indicator 120 wide, moving from 0 to 2 animates translationX from 0 to 240 over
     * ani_duration, which is 300 ms by default.
     */
    public void updateCheckedIndex(int index) {
        if (this.index != index) {
            changeViewNotSelected(this.index);
            changeViewSelected(index);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(img_move, "translationX", img_move.getWidth() * this.index, img_move.getWidth() * index);
            objectAnimator.setDuration(ani_duration);
            objectAnimator.start();
        }
        this.index = index;
    }

    private void changeViewNotSelected(int index) {
        textViews.get(index).setTextColor(base_color);
    }


    private void changeViewSelected(int index) {
        textViews.get(index).setTextColor(0xFFFFFFFF);
    }


    public OnItemClickedListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickedListener listener) {
        this.listener = listener;
    }
}
