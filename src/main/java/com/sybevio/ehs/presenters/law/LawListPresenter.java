/*
 * Backs the law list fragment with two requests: a paged, filtered law list and the set of filter
 * conditions. getFilterCondition turns the returned conditions into per-category menu data kept in
 * sortItems, and refreshSortData later hands one category of that data to the fragment.
 * setLawFragment must be called first, since getLawList and every callback use the fragment.
 */
package com.sybevio.ehs.presenters.law;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.law.GetLawFilterConditionUseCase;
import com.sybevio.domain.interactor.law.GetLawListUseCase;
import com.sybevio.domain.models.law.FilterCondition;
import com.sybevio.domain.models.law.LawListInfo;
import com.sybevio.ehs.models.TestMenuItem;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.component.PopupMenu;
import com.sybevio.ehs.views.fragments.law.LawFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class LawListPresenter extends ABasePresenter {
    GetLawFilterConditionUseCase getLawFilterConditionUseCase;
    GetLawListUseCase getLawListUseCase;
    LawFragment lawFragment;
    /**
     * Maps a LawFragment category index (TYPE, INDUSTRY, APPLICATION, AREA, ISSUEDUNIT) to an
     * ordered map from group name to the menu items in that group. It stays empty until the first
     * successful filter-condition load.
     */
    HashMap<Integer, LinkedHashMap<String, ArrayList<PopupMenu.MenuItem>>> sortItems = new HashMap<>();

    /**
     * Fixed order in which issued-unit groups are shown; only names in this array can become
     * groups.
     */
    static final String[] ORDERED_ISSUEDUNIT = new String[]{"全国人大", "中华人民共和国国务院", "国务院办公厅", "国务院组成部门", "国务院直属特设机构", "国务院直属机构", "国务院办事机构",
            "国务院直属事业单位", "国务院部委管理的国家局", "国务院议事协调机构", "北京市", "天津市", "上海市", "重庆市", "广东省", "浙江省", "江苏省", "山东省", "四川省", "湖南省", "湖北省", "河南省", "河北省", "山西省", "陕西省", "辽宁省", "吉林省"
            , "黑龙江省", "安徽省", "福建省", "江西省", "海南省", "贵州省", "云南省", "甘肃省", "青海省", "广西壮族自治区", "内蒙古自治区", "宁夏回族自治区", "新疆维吾尔自治区", "西藏自治区"};

    @Override
    public void onCommonError(String message, boolean needBack) {

    }

    @Inject
    public LawListPresenter(@Named("getFilterCondition") UseCase getFilterCondition, @Named("getLawList") UseCase getLawList) {

        getLawFilterConditionUseCase = (GetLawFilterConditionUseCase) getFilterCondition;
        getLawListUseCase = (GetLawListUseCase) getLawList;
    }

    public void setLawFragment(LawFragment lawFragment) {
        this.lawFragment = lawFragment;
    }

    public void getLawList(String industry, String type, String application, String area, String issuedUnit, int page) {
        // The popup menu is dismissed before the request starts, so it is closed even if the
        // request fails.
        lawFragment.popupMenu.dismiss();
        // The page size is fixed at 10, and the five filter strings follow the page unchanged.
        getLawListUseCase.execute(new Subscriber<List<LawListInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                lawFragment.getLoadingView().dismiss();
                lawFragment.showToast("刷新失败");
                // An empty list is delivered on failure so the fragment still gets a list to
                // display.
                lawFragment.onloadLawList(new LinkedList<LawListInfo>());
            }

            @Override
            public void onNext(List<LawListInfo> lawListInfos) {
                // The list is handed over before the loading view is dismissed.
                lawFragment.onloadLawList(lawListInfos);
                lawFragment.getLoadingView().dismiss();
            }
        }, page, 10, industry, type, application, area, issuedUnit);
    }

    public void getFilterCondition() {
        getLawFilterConditionUseCase.execute(new Subscriber<FilterCondition>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged and shown to the user. sortItems keeps its previous content,
                // so on a first failure every index stays unset.
                e.printStackTrace();
                lawFragment.showToast("刷新失败");
            }

            @Override
            public void onNext(FilterCondition filterCondition) {
                // All five category maps are replaced on each successful load, so groups from an
                // earlier load never remain. LinkedHashMap keeps the groups in insertion order for
                // the menu.
                sortItems.put(LawFragment.TYPE, new LinkedHashMap<String, ArrayList<PopupMenu.MenuItem>>());
                sortItems.put(LawFragment.INDUSTRY, new LinkedHashMap<String, ArrayList<PopupMenu.MenuItem>>());
                sortItems.put(LawFragment.APPLICATION, new LinkedHashMap<String, ArrayList<PopupMenu.MenuItem>>());
                sortItems.put(LawFragment.AREA, new LinkedHashMap<String, ArrayList<PopupMenu.MenuItem>>());
                sortItems.put(LawFragment.ISSUEDUNIT, new LinkedHashMap<String, ArrayList<PopupMenu.MenuItem>>());

                ArrayList<PopupMenu.MenuItem> temp_application = new ArrayList<>();

                for (String application : filterCondition.getApplication()) {
                    // Application and type each form a single group under a fixed name.
                    temp_application.add(new TestMenuItem(0, application));
                }

                sortItems.get(LawFragment.APPLICATION).put("应用", temp_application);


                ArrayList<PopupMenu.MenuItem> temp_type = new ArrayList<>();


                for (String type : filterCondition.getType()) {
                    temp_type.add(new TestMenuItem(0, type));
                }

                sortItems.get(LawFragment.TYPE).put("种类", temp_type);

                // Area and industry groups follow the iteration order of the maps returned in the
                // filter condition, with one group per key and that key's list of names as its
                // items.
                for (String provinceName : filterCondition.getArea().keySet()) {
                    ArrayList<PopupMenu.MenuItem> temp_area = new ArrayList<>();
                    for (String cityName : filterCondition.getArea().get(provinceName)) {
                        temp_area.add(new TestMenuItem(0, cityName));
                    }
                    sortItems.get(LawFragment.AREA).put(provinceName, temp_area);
                }

                for (String industryName : filterCondition.getIndustry().keySet()) {
                    ArrayList<PopupMenu.MenuItem> temp_industry = new ArrayList<>();
                    for (String specialtyName : filterCondition.getIndustry().get(industryName)) {
                        temp_industry.add(new TestMenuItem(0, specialtyName));
                    }
                    sortItems.get(LawFragment.INDUSTRY).put(industryName, temp_industry);
                }


                // issued units are listed in a fixed order; units without entries are left out
                for (String issuedUnitKey : ORDERED_ISSUEDUNIT) {
                    ArrayList<PopupMenu.MenuItem> temp_issueUnit = new ArrayList<>();
                    // A key missing from the returned map yields null here and is skipped.
                    // Example: with one listed unit holding two names, one listed unit holding an
                    // empty list, and one unit not in ORDERED_ISSUEDUNIT, only the first becomes a
                    // group, with two items.
                    if (filterCondition.getIssuedUnit().get(issuedUnitKey) != null) {
                        for (String unitName : filterCondition.getIssuedUnit().get(issuedUnitKey)) {
                            temp_issueUnit.add(new TestMenuItem(0, unitName));
                        }
                    }
                    if (temp_issueUnit.size() > 0) {
                        sortItems.get(LawFragment.ISSUEDUNIT).put(issuedUnitKey, temp_issueUnit);
                    }

                }


            }
        });
    }

    public void refreshSortData(int index) {
        // Before a successful filter-condition load, or for an index not in the map, get returns
        // null and the fragment receives null.
        lawFragment.onSortViewDataLoaded(index, sortItems.get(index));
    }
}
