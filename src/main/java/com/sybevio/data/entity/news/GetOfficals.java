package com.sybevio.data.entity.news;

import com.sybevio.domain.models.news.OfficalInfo;

import java.util.List;

/**
 * 官方资讯列表
 */
public class GetOfficals {

    private List<OfficalBean> offical;

    public List<OfficalBean> getOffical() {
        return offical;
    }

    /**
     * 字段与 OfficalInfo 相同
     */
    public static class OfficalBean extends OfficalInfo {
    }
}
