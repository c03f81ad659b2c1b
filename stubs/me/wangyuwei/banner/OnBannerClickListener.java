package me.wangyuwei.banner;

/**
 * Stand-in for the unserved banner library's click callback: the tapped page's position.
 */
public interface OnBannerClickListener {
    void onClick(int position);
}
