package com.sybevio.domain.respository;

import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.law.FilterCondition;
import com.sybevio.domain.models.law.LawDetailInfo;
import com.sybevio.domain.models.law.LawListInfo;

import java.util.List;

import rx.Observable;

/**
 * 法规分类相关操作
 *
 */

public interface ILawRespository {

    //获取法规大分类 列表
    Observable<FilterCondition> getLawFilterCondition();

    //获取法规列表
    Observable<List<LawListInfo>> getLawList(int page, int pageSize, String keyWord, String type, String level, String region, String department);

    //根据ID 获取法规详情
    Observable<LawDetailInfo> getLawDetailsByLawID(int lawId);

    // 法规搜索
    Observable<List<LawListInfo>> searchLaw(String keyWord, int page, int pageSize);


    //法规收藏
    Observable<EmptyObject> collecteLaw(int lawId);

    //获取收藏的法规
    Observable<List<LawListInfo>> getCollectedLaw(int page, int pageSize);

}
