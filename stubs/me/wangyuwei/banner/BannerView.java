/*
 * One Runnable on the main-thread handler drives paging: setAutoScroll reposts it with the new
 * interval, attaching restarts it and detaching removes it; each run reschedules itself and wraps,
 * so with three pages, page 2 goes to (2+1)%3 = 0.
 */
package me.wangyuwei.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved banner library's view: a ViewPager of images (loaded with
 * Universal Image Loader) with the current page's title at the bottom, turning every N seconds.
 */
public class BannerView extends FrameLayout {
    private final ViewPager viewPager;
    private final TextView titleView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BannerEntity> entities = new ArrayList<>();
    private OnBannerClickListener listener;
    private int intervalSeconds;

    private final Runnable scroller = new Runnable() {
        @Override
        public void run() {
            if (entities.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % entities.size());
            }
            handler.postDelayed(this, intervalSeconds * 1000L);
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new Adapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setBackgroundColor(0x80000000);
        titleView.setSingleLine(true);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad / 2, pad, pad / 2);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Turns to the next page every given number of seconds. */
    public void setAutoScroll(int seconds) {
        intervalSeconds = seconds;
        handler.removeCallbacks(scroller);
        if (seconds > 0) {
            handler.postDelayed(scroller, seconds * 1000L);
        }
    }

    /** Replaces the pages with these entities. */
    public void setEntities(List<BannerEntity> newEntities) {
        entities.clear();
        entities.addAll(newEntities);
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        showTitle(0);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoScroll(intervalSeconds);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scroller);
        super.onDetachedFromWindow();
    }

    private void showTitle(int position) {
        titleView.setText(position < entities.size() ? entities.get(position).title : "");
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return entities.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page after setEntities calls
            // notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(position);
                    }
                }
            });
            container.addView(imageView);
            ImageLoader.getInstance().displayImage(entities.get(position).imageUrl, imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
