package com.sybevio.data.entity.law;

import com.sybevio.domain.models.law.LawListInfo;

import java.util.List;

/**
 * 法规列表, 也是搜索结果和收藏列表的结构
 */
public class LawList {

    private List<LawBean> law;

    public List<LawBean> getLaw() {
        return law;
    }

    /**
     * 字段与 LawListInfo 相同
     */
    public static class LawBean extends LawListInfo {
    }
}
