/*
 * Holds the official news list; each OfficalBean carries exactly OfficalInfo's fields.
 */
package com.sybevio.data.entity.news;

import com.sybevio.domain.models.news.OfficalInfo;

import java.util.List;

/**
 * Official news list
 */
public class GetOfficals {

    /**
     * There is no setter, so this list is null until parsing fills it.
     */
    private List<OfficalBean> offical;

    public List<OfficalBean> getOffical() {
        return offical;
    }

    /**
     * Same fields as OfficalInfo
     */
    public static class OfficalBean extends OfficalInfo {
    }
}
