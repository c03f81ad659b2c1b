package me.wangyuwei.banner;

import java.io.Serializable;

/**
 * Stand-in for the unserved banner library's item: an image URL and its caption.
 */
public class BannerEntity implements Serializable {
    public String title;
    public String imageUrl;

    public BannerEntity() {
    }
}
