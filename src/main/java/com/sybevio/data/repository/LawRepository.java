/*
 * Implements the domain law repository over HTTP POST calls to the law endpoints. Each method
 * fills a fresh PostApiConnectionPlus builder with an endpoint, the user-info cache as access
 * ticket, the cached access token and its own parameters. It then builds the request, parses the
 * response into a data-layer entity and, except for the collect call, maps that entity into domain
 * models. The injected DataStoreFactory is the only state the methods share, and each call reads
 * it again.
 */
package com.sybevio.data.repository;

import com.sybevio.data.entity.law.GetCollected;
import com.sybevio.data.entity.law.LawDetail;
import com.sybevio.data.entity.law.LawList;
import com.sybevio.data.entity.law.SearchLaw;
import com.sybevio.data.net.PostApiConnectionPlus;
import com.sybevio.data.repository.datasource.DataStoreFactory;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.law.FilterCondition;
import com.sybevio.domain.models.law.LawDetailInfo;
import com.sybevio.domain.models.law.LawListInfo;
import com.sybevio.domain.respository.ILawRespository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Keeps no results between calls: every method builds a new request, so two identical calls
 * produce two separate requests.
 */
public class LawRepository implements ILawRespository {
    /**
     * Source of the user-info cache, read twice per request: once as the access ticket and once
     * for the access token parameter.
     */
    private DataStoreFactory dataStoreFactory;

    @Inject
    public LawRepository(DataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Observable<List<LawListInfo>> getLawList(int page, int limit, String type, String industry, String application, String area, String issuedUnit) {
        PostApiConnectionPlus.Builder<LawList> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.portal.example/api/law/getLawList");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        // The token is read when this method is called, not when the Observable is subscribed. If
        // getCachedUserInfo() returns null, the NullPointerException is thrown here,
        // synchronously, instead of reaching the subscriber as an error.
        builder.addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken());
        builder.addParam("page", page);
        builder.addParam("limit", limit);
        builder.addParam("type", type);
        builder.addParam("industry", industry);
        builder.addParam("application", application);
        builder.addParam("area", area);
        builder.addParam("issuedUnit", issuedUnit);

        // Converts the parsed LawList into domain items. Under RxJava 1, an exception thrown
        // inside this function, such as a null law list in the for-each, reaches subscribers as
        // onError.
        return builder.build().parse(LawList.class).map(new Func1<LawList, List<LawListInfo>>() {
            @Override
            public List<LawListInfo> call(LawList lawList) {
                ArrayList<LawListInfo> lawListInfos = new ArrayList<>();
                // Copies eight fields one-to-one and keeps the server's order; an empty law array
                // gives an empty list.
                for (LawList.LawBean lawBean : lawList.getLaw()) {
                    LawListInfo lawListInfo = new LawListInfo();
                    lawListInfo.setApplication(lawBean.getApplication());
                    lawListInfo.setArea(lawBean.getArea());
                    lawListInfo.setIndustry(lawBean.getIndustry());
                    lawListInfo.setIssuedDate(lawBean.getIssuedDate());
                    lawListInfo.setIssuedUnit(lawBean.getIssuedUnit());
                    lawListInfo.setLawID(lawBean.getLawID());
                    lawListInfo.setTitle(lawBean.getTitle());
                    lawListInfo.setType(lawBean.getType());
                    lawListInfos.add(lawListInfo);
                }
                return lawListInfos;
            }
        });
    }

    @Override
    public Observable<List<LawListInfo>> searchLaw(String title, int page, int limit) {
        PostApiConnectionPlus.Builder<SearchLaw> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.portal.example/api/law/searchLaw");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken());
        builder.addParam("title", title);
        builder.addParam("limit", limit);
        builder.addParam("page", page);

        return builder.build().parse(SearchLaw.class).map(new Func1<SearchLaw, List<LawListInfo>>() {
            @Override
            public List<LawListInfo> call(SearchLaw lawList) {
                ArrayList<LawListInfo> lawListInfos = new ArrayList<>();
                for (SearchLaw.LawBean lawBean : lawList.getLaw()) {
                    LawListInfo lawListInfo = new LawListInfo();
                    lawListInfo.setApplication(lawBean.getApplication());
                    lawListInfo.setArea(lawBean.getArea());
                    lawListInfo.setIndustry(lawBean.getIndustry());
                    lawListInfo.setIssuedDate(lawBean.getIssuedDate());
                    lawListInfo.setIssuedUnit(lawBean.getIssuedUnit());
                    lawListInfo.setLawID(lawBean.getLawID());
                    lawListInfo.setTitle(lawBean.getTitle());
                    lawListInfo.setType(lawBean.getType());
                    lawListInfos.add(lawListInfo);
                }
                return lawListInfos;
            }
        });
    }

    @Override
    public Observable<LawDetailInfo> getLawDetailsByLawID(int lawID) {
        PostApiConnectionPlus.Builder<LawDetail> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.portal.example/api/law/getLawDetailsByLawID");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken());
        builder.addParam("lawID", lawID);

        return builder.build().parse(LawDetail.class).map(new Func1<LawDetail, LawDetailInfo>() {
            @Override
            public LawDetailInfo call(LawDetail lawDetail) {
                LawDetailInfo lawDetailInfo = new LawDetailInfo();
                lawDetailInfo.setType(lawDetail.getType());
                lawDetailInfo.setTitle(lawDetail.getTitle());
                lawDetailInfo.setLawID(lawDetail.getLawID());
                lawDetailInfo.setIssuedUnit(lawDetail.getIssuedUnit());
                lawDetailInfo.setApplication(lawDetail.getApplication());
                lawDetailInfo.setArea(lawDetail.getArea());
                lawDetailInfo.setEffectiveDate(lawDetail.getEffectiveDate());
                lawDetailInfo.setIssuedNumber(lawDetail.getIssuedNumber());
                lawDetailInfo.setExpirationDate(lawDetail.getExpirationDate());
                lawDetailInfo.setIndustry(lawDetail.getIndustry());
                lawDetailInfo.setIssuedDate(lawDetail.getIssuedDate());
                lawDetailInfo.setIsCollected(lawDetail.isIsCollected());
                // Wrap the HTML body so images scale to the view width
                lawDetailInfo.setContent("<div style=\"max-width:100%\"><style>img{max-width:80%;height:auto;}</style>" + lawDetail.getContent() + "</div>");

                return lawDetailInfo;
            }
        });
    }

    @Override
    public Observable<EmptyObject> collecteLaw(int lawID) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.portal.example/api/law/collecteLaw");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken());
        builder.addParam("lawID", lawID);

        return builder.build().parse(EmptyObject.class);
    }

    @Override
    public Observable<List<LawListInfo>> getCollectedLaw(int page, int limit) {
        PostApiConnectionPlus.Builder<GetCollected> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.portal.example/api/law/getCollectedLaw");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken());
        builder.addParam("limit", limit);
        builder.addParam("page", page);

        return builder.build().parse(GetCollected.class).map(new Func1<GetCollected, List<LawListInfo>>() {
            @Override
            public List<LawListInfo> call(GetCollected getCollected) {
                ArrayList<LawListInfo> lawListInfos = new ArrayList<>();
                for (GetCollected.LawBean lawBean : getCollected.getLaw()) {
                    LawListInfo lawListInfo = new LawListInfo();
                    lawListInfo.setApplication(lawBean.getApplication());
                    lawListInfo.setArea(lawBean.getArea());
                    lawListInfo.setIndustry(lawBean.getIndustry());
                    lawListInfo.setIssuedDate(lawBean.getIssuedDate());
                    lawListInfo.setIssuedUnit(lawBean.getIssuedUnit());
                    lawListInfo.setLawID(lawBean.getLawID());
                    lawListInfo.setTitle(lawBean.getTitle());
                    lawListInfo.setType(lawBean.getType());
                    lawListInfos.add(lawListInfo);
                }
                return lawListInfos;
            }
        });
    }

    @Override
    public Observable<FilterCondition> getLawFilterCondition() {
        PostApiConnectionPlus.Builder<com.sybevio.data.entity.law.FilterCondition> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.portal.example/api/law/getLawFilterCondition");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken());

        return builder.build().parse(com.sybevio.data.entity.law.FilterCondition.class).map(new Func1<com.sybevio.data.entity.law.FilterCondition, FilterCondition>() {
            @Override
            public FilterCondition call(com.sybevio.data.entity.law.FilterCondition filterCondition) {
                // Copies the five filter fields (application, area, industry, type, issued unit)
                // one-to-one; the values pass through unchanged.
                FilterCondition filter = new FilterCondition();
                filter.setApplication(filterCondition.getApplication());
                filter.setArea(filterCondition.getArea());
                filter.setIndustry(filterCondition.getIndustry());
                filter.setType(filterCondition.getType());
                filter.setIssuedUnit(filterCondition.getIssuedUnit());
                return filter;
            }
        });
    }
}
