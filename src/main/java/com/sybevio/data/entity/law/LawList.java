package com.sybevio.data.entity.law;

import com.sybevio.domain.models.law.LawListInfo;

import java.util.List;

/**
 * Law list, also the shape of search results and the favorites list
 */
public class LawList {

    private List<LawBean> law;

    public List<LawBean> getLaw() {
        return law;
    }

    /**
     * Same fields as LawListInfo
     */
    public static class LawBean extends LawListInfo {
    }
}
