/*
 * Shows the user's collected laws in a list. initNaviBar builds the law dependency component,
 * injects the presenter and hands it this activity. initOnCreate then attaches an empty adapter,
 * shows a loading view that stays up, and asks the presenter for the collected laws. The result
 * arrives in onLoadLaws, which dismisses the loading view and swaps the list into the adapter.
 */
package com.sybevio.ehs.views.activities.law;

import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.law.LawListInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.law.DaggerLawComponent;
import com.sybevio.ehs.dagger.law.LawComponent;
import com.sybevio.ehs.dagger.law.LawModule;
import com.sybevio.ehs.presenters.law.LawCollectPresenter;
import com.sybevio.ehs.utils.Utils;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.adapters.LawListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LawCollectActivity extends BaseActivity {

    @Inject
    LawCollectPresenter presenter;

    @Bind(R.id.collectLawsLV)
    ListView collectLawsLV;

    LawListAdapter adapter;

    List<LawListInfo> lawListInfos;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_law_collect;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
        LawComponent component = DaggerLawComponent.builder().applicationComponent(getApplicationComponent()).
                activityModule(getActivityModule())
                .lawModule(new LawModule())
                .build();
        component.inject(this);
        presenter.setActivity(this);
    }

    @Override
    protected String getCusTitle() {
        return "收藏夹";
    }

    @Override
    protected void initOnCreate() {

        // The adapter starts on an empty list so the list view can be attached before any data
        // arrives.
        lawListInfos = new ArrayList<LawListInfo>();
        adapter = new LawListAdapter(lawListInfos, this, false, 0);
        collectLawsLV.setAdapter(adapter);

        getLoadingView().showForever();
        // Uses the presenter injected in initNaviBar, so that method has to run before this one.
        presenter.getCollectLaws();
    }

    public void onLoadLaws(List<LawListInfo> lawListInfos) {
        getLoadingView().dismiss();
        // The parameter shadows the field of the same name, so only the adapter receives the new
        // list; the lawListInfos field is not reassigned here.
        adapter.setLawListInfos(lawListInfos);
        Utils.setListViewHeightBasedOnChildren(collectLawsLV);
    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this, view);
    }
}
