package com.sybevio.data.entity.friends;

import com.sybevio.domain.models.friends.StrangerInfo;

import java.util.List;

/**
 * Strangers found by nickname or phone number
 */
public class SearchStranger {

    private List<StrangerBean> stranger;

    public List<StrangerBean> getStranger() {
        return stranger;
    }

    /**
     * Same fields as StrangerInfo
     */
    public static class StrangerBean extends StrangerInfo {
    }
}
