/*
 * Shows a paged list of laws that can be filtered by five criteria. Injection happens in
 * initNaviBar through a Dagger component, and initOnCreate uses both the injected presenter and
 * the bound views, so it depends on initNaviBar and initCusView having run first. A tap on a
 * filter header asks the presenter for menu data; the data arrives through onSortViewDataLoaded,
 * which opens a popup. Picking an item stores the filter string and reloads from page 1 through
 * getLawData. Results arrive in onloadLawList, where isAllRefresh decides whether the adapter's
 * list is replaced or extended, and loadPageNum holds the next page to request.
 */
package com.sybevio.ehs.views.fragments.law;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.law.LawListInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.law.DaggerLawComponent;
import com.sybevio.ehs.dagger.law.LawComponent;
import com.sybevio.ehs.dagger.law.LawModule;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.presenters.law.LawListPresenter;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.law.LawCollectActivity;
import com.sybevio.ehs.views.activities.law.SearchLawActivity;
import com.sybevio.ehs.views.adapters.LawListAdapter;
import com.sybevio.ehs.views.component.PopupMenu;
import com.sybevio.ehs.views.component.ULPopupMenu;
import com.sybevio.ehs.views.fragments.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Works in two modes set by its arguments: normal mode builds the navigation bar title, favourites
 * and search buttons, while search mode hides the bar and reports filter changes through
 * OnFilterListener.
 */
public class LawFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in initNaviBar, initOnCreate and
     * getLawData.
     */
    private static final String KEY_SEARCH = "SEARCH";
    private static final String KEY_TASK = "TASK";
    private static final String KEY_TASK_ID = "TASK_ID";

    @Bind(R.id.refreshlayout)
    MaterialRefreshLayout refreshLayout;

    @Bind(R.id.listview)
    ListView listView;

    @Bind(R.id.typeLY)
    LinearLayout typeLY;
    @Bind(R.id.industryLY)
    LinearLayout industryLY;
    @Bind(R.id.applicationLY)
    LinearLayout applicationLY;
    @Bind(R.id.areaLY)
    LinearLayout areaLY;
    @Bind(R.id.issuedUnitLY)
    LinearLayout issuedUnitLY;

    @Bind(R.id.img_type_arrow)
    ImageView imgTypeArrow;
    @Bind(R.id.img_industry_arrow)
    ImageView imgIndustryArrow;
    @Bind(R.id.img_application_arrow)
    ImageView imgApplicationArrow;
    @Bind(R.id.img_area_arrow)
    ImageView imgAreaArrow;
    @Bind(R.id.img_issuedUnit_arrow)
    ImageView imgIssuedUnitArrow;

    @Bind(R.id.typeTV)
    TextView typeTV;
    @Bind(R.id.industryTV)
    TextView industryTV;
    @Bind(R.id.applicationTV)
    TextView applicationTV;
    @Bind(R.id.areaTV)
    TextView areaTV;
    @Bind(R.id.issuedUnitTV)
    TextView issuedUnitTV;

    @Inject
    LawListPresenter presenter;
    private LawListAdapter lawListAdapter;
    private List<LawListInfo> lawListInfos;

    /**
     * Filter indices sent to presenter.refreshSortData and received back as sortIndex;
     * onSortViewDataLoaded and onMenuClosed switch on them.
     */
    public static final int TYPE = 0;
    public static final int INDUSTRY = 1;
    public static final int APPLICATION = 2;
    public static final int AREA = 3;
    public static final int ISSUEDUNIT = 4;

    /**
     * One popup is shared by all five filters; each opening replaces its items, anchor and item
     * listener.
     */
    public ULPopupMenu popupMenu;
    /**
     * Index of the menu opened last, read by the dismiss listener to know which arrow to restore.
     */
    private int currentIndex;

    /**
     * The five current filter values, always sent together on each list request; reset and the
     * first load set all of them to empty.
     */
    private String industry = "";
    private String area = "";
    private String application = "";
    private String type = "";
    private String issuedUnit = "";
    /**
     * Next page to request; every request passes loadPageNum++, so after asking for page 1 this
     * holds 2.
     */
    private int loadPageNum = 1;
    /**
     * Set true just before a page-1 request; onloadLawList replaces the list when it is true and
     * appends when it is false, then clears it.
     */
    private boolean isAllRefresh = false;
    private boolean isLoadingMore = false;
    /**
     * Read from the arguments only when isFromTask is true and otherwise left at 0; both values go
     * to the adapter.
     */
    private int taskid = 0;
    private boolean isFromTask = false;
    private boolean isSearch = false;

    /**
     * The task id goes into the bundle only when ifTask is true, because initOnCreate reads it
     * only in that case.
     */
    public static LawFragment newInstance(boolean ifSearch, boolean ifTask, int taskId) {
        LawFragment fragment = new LawFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_SEARCH, ifSearch);
        args.putBoolean(KEY_TASK, ifTask);
        if (ifTask) {
            args.putInt(KEY_TASK_ID, taskId);
        }

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.layout_fragment_law;
    }

    /**
     * Restores the five header labels, clears every filter and requests page 1 so the list is
     * replaced; it touches bound views and the presenter, so it needs both to be set.
     */
    public void reset() {
        industryTV.setText("行业");
        areaTV.setText("区域");
        applicationTV.setText("应用");
        typeTV.setText("种类");
        issuedUnitTV.setText("颁布");
        industry = "";
        area = "";
        application = "";
        type = "";
        issuedUnit = "";
        isAllRefresh = true;
        loadPageNum = 1;
        // loadPageNum++ sends 1 and leaves 2 ready for the next load-more.
        presenter.getLawList(industry, type, application, area, issuedUnit, loadPageNum++);
    }

    @Override
    public void initNaviBar(final NaviBarBuilder naviBarBuilder) {
        // Builds the component on top of the application's component; inject is what sets the
        // presenter field.
        LawComponent lawComponent = DaggerLawComponent.builder()
                .applicationComponent(((AndroidApplication) getActivity().getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .lawModule(new LawModule())
                .build();
        lawComponent.inject(this);
        // Kept so getLawData can rebuild the center title later.
        navigationBarBuilder = naviBarBuilder;
        // In search mode the navigation container is hidden and no bar listeners are set.
        if (getArguments().getBoolean(KEY_SEARCH)) {
            getNaviContainerView().setVisibility(View.GONE);
        } else {
            // A tap on the center view resets the filters and rebuilds the plain title, whose own
            // tap only resets again.
            naviBarBuilder.setOnCenterViewOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reset();
                    ((ViewGroup) naviBarBuilder.getCenterView()).removeAllViews();
                    naviBarBuilder.buildCenterView()
                            .buildTitleText("法律法规")
                            .setOnCenterViewOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    reset();
                                }
                            });
                }
            });
            // The left button opens the favourites screen and the right one opens search with task
            // mode off.
            naviBarBuilder.buildLeftView()
                    .buildImg(R.drawable.icon_collect)
                    .setOnLeftViewOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickFavor();
                        }
                    });
            naviBarBuilder.buildRightView()
                    .buildImg(R.drawable.icon_search)
                    .setOnRightViewOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickSearch();
                        }
                    });
        }
    }


    @Override
    public String getCusTitle() {
        return "法律法规";
    }

    @Override
    public void initOnCreate() {
        // Registers this fragment with the presenter before the first request below.
        presenter.setLawFragment(this);
        popupMenu = new ULPopupMenu(getActivity());
        // Dismissing the popup restores the arrow of the menu recorded in currentIndex.
        popupMenu.setOnDismissedListener(new PopupMenu.onDismissedListener() {
            @Override
            public void onPopmenuClosed() {
                onMenuClosed(currentIndex);
            }
        });
        presenter.getFilterCondition();
        lawListInfos = new ArrayList<>();

        isSearch = getArguments().getBoolean(KEY_SEARCH);
        isFromTask = getArguments().getBoolean(KEY_TASK);
        if (isFromTask) {
            taskid = getArguments().getInt(KEY_TASK_ID);
        }

        // The adapter is given the same list object that this field holds.
        lawListAdapter = new LawListAdapter(lawListInfos, getActivity(), isFromTask, taskid);
        // First load with no filters: page 1 is requested and loadPageNum becomes 2. isAllRefresh
        // is still false, so the result is appended to the empty adapter.
        presenter.getLawList("", "", "", "", "", loadPageNum++);

        listView.setAdapter(lawListAdapter);
        // Enables the load-more gesture, which calls onRefreshLoadMore.
        refreshLayout.setLoadMore(true);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh asks for page 1 with the current filters. isAllRefresh makes the
                // result replace the list; loadPageNum moves to 2 for the next load-more.
                loadPageNum = 1;
                isAllRefresh = true;
                presenter.getLawList(industry, type, application, area, issuedUnit, loadPageNum++);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // isAllRefresh is false here, so the page is appended.
                presenter.getLawList(industry, type, application, area, issuedUnit, loadPageNum++);
            }
        });
    }

    @Override
    public void initCusView(View view) {
        ButterKnife.bind(this, view);
    }



    private NaviBarBuilder navigationBarBuilder;

    private void clickFavor() {
        Intent intent = new Intent(getContext(), LawCollectActivity.class);
        startActivity(intent);
    }

    private void clickSearch() {
        startActivity(SearchLawActivity.getCallingIntent(getContext(), false, 0));

    }


    /**
     * Null or empty menu data returns early, so no popup opens and currentIndex keeps the previous
     * menu.
     */
    public void onSortViewDataLoaded(int sortIndex, final HashMap<String, ArrayList<PopupMenu.MenuItem>> sortData) {
        if (sortData == null || sortData.size() == 0) {
            return;
        }
        // Recorded before show so the dismiss listener resets the arrow of this menu.
        currentIndex = sortIndex;
        isLoadingMore = true;
        // TYPE and APPLICATION use the flat-list item listener, while INDUSTRY, AREA and
        // ISSUEDUNIT use the grouped child listener.
        switch (sortIndex) {
            case TYPE:
                popupMenu.setMenuItems(sortData);
                popupMenu.setAttachView(typeLY);
                popupMenu.show();
                imgTypeArrow.setImageResource(R.drawable.icon_menu_pressed);
                popupMenu.setOnNoGroupItemListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A flat menu reads only the list under the first key in keySet order; for
                        // example position 2 picks the third item's name.
                        type = sortData.get(new ArrayList<>(sortData.keySet()).get(0)).get(position).getMenuName();
                        typeTV.setText(type);
                        getLawData();
                    }
                });
                imgTypeArrow.setImageResource(R.drawable.icon_menu_pressed);
                break;
            case INDUSTRY:
                popupMenu.setMenuItems(sortData);
                popupMenu.setAttachView(industryLY);
                popupMenu.show();
                popupMenu.setOnChildItemListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        // The group index is turned back into a key by its position in keySet
                        // iteration order, so the pick is right only while the popup shows groups
                        // in that same order.
                        industry = sortData.get(new ArrayList<>(sortData.keySet()).get(groupPosition)).get(childPosition).getMenuName();
                        industryTV.setText(industry);
                        getLawData();
                        // Returning false tells the ExpandableListView the click was not consumed.
                        return false;
                    }
                });
                imgIndustryArrow.setImageResource(R.drawable.icon_menu_pressed);
                break;
            case APPLICATION:
                popupMenu.setMenuItems(sortData);
                popupMenu.setAttachView(applicationLY);
                popupMenu.show();
                popupMenu.setOnNoGroupItemListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        application = sortData.get(new ArrayList<>(sortData.keySet()).get(0)).get(position).getMenuName();
                        applicationTV.setText(application);
                        getLawData();
                    }
                });
                imgApplicationArrow.setImageResource(R.drawable.icon_menu_pressed);
                break;
            case AREA:
                popupMenu.setMenuItems(sortData);
                popupMenu.setAttachView(areaLY);
                popupMenu.show();
                popupMenu.setOnChildItemListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        area = sortData.get(new ArrayList<>(sortData.keySet()).get(groupPosition)).get(childPosition).getMenuName();
                        areaTV.setText(area);
                        getLawData();
                        return false;
                    }
                });
                imgAreaArrow.setImageResource(R.drawable.icon_menu_pressed);
                break;
            case ISSUEDUNIT:
                popupMenu.setMenuItems(sortData);
                popupMenu.setAttachView(issuedUnitLY);
                popupMenu.show();
                popupMenu.setOnChildItemListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        issuedUnit = sortData.get(new ArrayList<>(sortData.keySet()).get(groupPosition)).get(childPosition).getMenuName();
                        issuedUnitTV.setText(issuedUnit);
                        getLawData();
                        return false;
                    }
                });
                imgIssuedUnitArrow.setImageResource(R.drawable.icon_menu_pressed);
                break;
        }

    }

    // Reloads with the current filters and turns the title into a reset button
    private void getLawData() {
        // Called when a menu item is picked. This asks for page 1, to replace the list, and leaves
        // loadPageNum at 2.
        isAllRefresh = true;
        loadPageNum = 1;
        presenter.getLawList(industry, type, application, area, issuedUnit, loadPageNum++);
        ((ViewGroup) navigationBarBuilder.getCenterView()).removeAllViews();
        // The center view is cleared in both modes. In search mode no title is rebuilt, and the
        // listener, if one is set, is notified instead.
        if (getArguments().getBoolean(KEY_SEARCH)) {
            if (onFilterListener != null) {
                onFilterListener.onFilterClicked();
            }
        } else {
            // The title becomes a reset prompt; tapping it resets and then restores the normal
            // title, whose tap resets again.
            navigationBarBuilder.buildCenterView()
                    .buildTitleText("点击重置")
                    .setOnCenterViewOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reset();
                            ((ViewGroup) navigationBarBuilder.getCenterView()).removeAllViews();
                            navigationBarBuilder.buildCenterView()
                                    .buildTitleText("法律法规")
                                    .setOnCenterViewOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            reset();
                                        }
                                    });
                        }
                    });
        }

    }


    /**
     * Receives one page of results and stops both the refresh and the load-more animations.
     */
    public void onloadLawList(List<LawListInfo> lawListInfos) {
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
        // An empty page after a page-1 request shows two toasts in a row; after a load-more it
        // shows only the second. A null list would throw here.
        if (lawListInfos.size() == 0) {
            if (isAllRefresh) {
                Toast.makeText(getActivity(), "没有您需要的数据", Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(getActivity(), "数据已全部加载", Toast.LENGTH_SHORT).show();
        }

        // Page-1 results replace the adapter's data and later pages are added to it; the flags are
        // then cleared, so the next result appends unless a page-1 request sets isAllRefresh
        // again.
        if (isAllRefresh)
            lawListAdapter.setLawListInfos(lawListInfos);
        else
            lawListAdapter.addLawListInfos(lawListInfos);
        isAllRefresh = false;
        isLoadingMore = false;
    }


    /**
     * Besides showing the message, this clears both flags just as a successful load does.
     */
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        isAllRefresh = false;
        isLoadingMore = false;
    }

    /**
     * Gives other classes access to the adapter that holds the list data.
     */
    public LawListAdapter getLawListAdapter() {
        return lawListAdapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the fields bound in initCusView once the fragment's view is destroyed.
        ButterKnife.unbind(this);
    }

    /**
     * Puts back the normal arrow for the closed menu; an index outside the five constants changes
     * nothing.
     */
    private void onMenuClosed(int index) {
        switch (index) {
            case TYPE:
                imgTypeArrow.setImageResource(R.drawable.icon_menu_normal);
                break;
            case INDUSTRY:
                imgIndustryArrow.setImageResource(R.drawable.icon_menu_normal);
                break;
            case APPLICATION:
                imgApplicationArrow.setImageResource(R.drawable.icon_menu_normal);
                break;
            case AREA:
                imgAreaArrow.setImageResource(R.drawable.icon_menu_normal);
                break;
            case ISSUEDUNIT:
                imgIssuedUnitArrow.setImageResource(R.drawable.icon_menu_normal);
                break;
        }
    }

    /**
     * Each header only asks the presenter for its menu data; the popup opens later, when
     * onSortViewDataLoaded receives that data.
     */
    @OnClick({R.id.typeLY, R.id.industryLY, R.id.applicationLY, R.id.areaLY, R.id.issuedUnitLY})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.typeLY:
                presenter.refreshSortData(TYPE);
                break;
            case R.id.industryLY:
                presenter.refreshSortData(INDUSTRY);
                break;
            case R.id.applicationLY:
                presenter.refreshSortData(APPLICATION);
                break;
            case R.id.areaLY:
                presenter.refreshSortData(AREA);
                break;
            case R.id.issuedUnitLY:
                presenter.refreshSortData(ISSUEDUNIT);
                break;
        }
    }

    /**
     * Used only in search mode: getLawData calls it after a filter is picked.
     */
    public interface OnFilterListener {
        void onFilterClicked();
    }

    private OnFilterListener onFilterListener;

    /**
     * The listener may be left null; getLawData checks for null before calling it.
     */
    public void setOnFilterListener(OnFilterListener listener) {
        onFilterListener = listener;
    }
}
