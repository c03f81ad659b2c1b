package com.sybevio.ehs.views.component.banner;

import android.content.Context;
import android.util.AttributeSet;

import me.wangyuwei.banner.BannerView;

/**
 * The news banner; all behaviour comes from BannerView.
 */
public class MBannerView extends BannerView {

    public MBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
