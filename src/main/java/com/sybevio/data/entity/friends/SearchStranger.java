package com.sybevio.data.entity.friends;

import com.sybevio.domain.models.friends.StrangerInfo;

import java.util.List;

/**
 * 按昵称或手机号搜索到的陌生人
 */
public class SearchStranger {

    private List<StrangerBean> stranger;

    public List<StrangerBean> getStranger() {
        return stranger;
    }

    /**
     * 字段与 StrangerInfo 相同
     */
    public static class StrangerBean extends StrangerInfo {
    }
}
