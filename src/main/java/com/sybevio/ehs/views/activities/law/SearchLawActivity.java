/*
 * Searches laws by keyword and shows the results in a LawFragment placed in this screen. Callers
 * build the start intent with getCallingIntent; initOnCreate reads its task flag and id and passes
 * them on to the fragment. A search button tap shows the loading view and hands the query to the
 * presenter, whose result comes back through onLawListLoad into the fragment's adapter. After
 * results load, and whenever the fragment reports a filter, the bar title switches to a reset
 * prompt; tapping it resets the fragment and restores the plain search title.
 */
package com.sybevio.ehs.views.activities.law;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.law.LawListInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.law.DaggerLawComponent;
import com.sybevio.ehs.dagger.law.LawComponent;
import com.sybevio.ehs.dagger.law.LawModule;
import com.sybevio.ehs.presenters.law.SearchLawPresenter;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.component.EditTextPlus;
import com.sybevio.ehs.views.fragments.law.LawFragment;

import java.util.List;

import javax.inject.Inject;

public class SearchLawActivity extends BaseActivity implements LawFragment.OnFilterListener{

    @Inject
    SearchLawPresenter presenter;

    @Bind(R.id.searchET)
    EditTextPlus searchET;

    @Bind(R.id.searchBTN)
    Button searchBTN;

    private NaviBarBuilder navigationBarBuilder;

    LawFragment lawFragment;

    /**
     * Extra keys shared by getCallingIntent and initOnCreate; both sides must use these constants
     * for the values to be found.
     */
    private static final String KEY_FROM_TASK = "FROM";
    private static final String KEY_TASK_ID = "TASK_ID";

    boolean isFromTask = false;

    /**
     * Stays -1 unless the activity was started from a task, because the id extra is only read when
     * the task flag is true.
     */
    int taskId = -1;

    public static Intent getCallingIntent(Context context, boolean fromTask, int taskId){
        Intent intent = new Intent(context, SearchLawActivity.class);
        intent.putExtra(KEY_FROM_TASK, fromTask);
        intent.putExtra(KEY_TASK_ID, taskId);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_law_search_law;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
        LawComponent component = DaggerLawComponent.builder().applicationComponent(getApplicationComponent()).
                activityModule(getActivityModule())
                .lawModule(new LawModule())
                .build();
        component.inject(this);

        presenter.setActivity(this);

        this.navigationBarBuilder = naviBarBuilder;


        // Tapping the center title resets the fragment's filter state and rebuilds the title. This
        // relies on lawFragment, which initOnCreate assigns.
        naviBarBuilder.setOnCenterViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lawFragment.reset();
                ((ViewGroup)navigationBarBuilder.getCenterView()).removeAllViews();
                navigationBarBuilder.buildCenterView().buildTitleText("法律搜索").setOnCenterViewOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lawFragment.reset();
                    }
                });
            }
        });
    }

    @Override
    protected String getCusTitle() {
        return "法律搜索";
    }

    @Override
    protected void initOnCreate() {

        isFromTask = getIntent().getBooleanExtra(KEY_FROM_TASK, false);
        if(isFromTask){
            taskId = getIntent().getIntExtra(KEY_TASK_ID, -1);
        }

        // For example, getCallingIntent(context, true, 7) gives isFromTask true and taskId 7 here;
        // without the flag the fragment gets false and -1.
        lawFragment = LawFragment.newInstance(true, isFromTask, taskId);
        lawFragment.setOnFilterListener(this);

        FragmentManager fm=getSupportFragmentManager();
        FragmentTransaction ft=fm.beginTransaction();
        ft.add(R.id.law_search_list_container, lawFragment);
        ft.commit();
    }

    public void onLawListLoad(List<LawListInfo> lawListInfos) {
        getLoadingView().dismiss();
        lawFragment.getLawListAdapter().setLawListInfos(lawListInfos);
        // Switches the title to the reset prompt right after results load, the same way a filter
        // tap does.
        onFilterClicked();
    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.searchBTN)
    public void onClick() {
        getLoadingView().showForever();
        // The loading view stays up until onLawListLoad dismisses it.
        presenter.searchLaw(searchET.getText());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 110 closes this screen, whatever the result code or data.
        if(requestCode == 110){
            finish();
        }
    }

    @Override
    public void onFilterClicked() {
        ((ViewGroup)navigationBarBuilder.getCenterView()).removeAllViews();
        // The reset listener installs a plain title whose tap only resets, so the prompt
        // disappears until the next load or filter event.
        navigationBarBuilder.buildCenterView().buildTitleText("点击重置").setOnCenterViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lawFragment.reset();
                ((ViewGroup)navigationBarBuilder.getCenterView()).removeAllViews();
                navigationBarBuilder.buildCenterView().buildTitleText("法律搜索").setOnCenterViewOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lawFragment.reset();
                    }
                });
            }
        });
    }
}
