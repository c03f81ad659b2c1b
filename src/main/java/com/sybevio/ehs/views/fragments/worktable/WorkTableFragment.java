/*
 * Hosts the work-table screen: a three-page ViewPager of task and order tabs kept in step with a
 * TabView, plus a floating add button whose action depends on the current page. initCusView does
 * Dagger injection and view binding. initOnCreate then wires the pager, tabs and presenter, so it
 * needs both done first. Page or tab changes drive each tab's IFragmentLifeCycle calls and record
 * currentID, which clickAddTask reads. Activity results are fanned out to all three tabs.
 */
package com.sybevio.ehs.views.fragments.worktable;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.tasks.AddNewTask;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.dagger.task.DaggerTaskComponent;
import com.sybevio.ehs.dagger.task.TaskComponent;
import com.sybevio.ehs.dagger.task.TaskModule;
import com.sybevio.ehs.presenters.task.TaskBasePresenter;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.order.SearchOrderActivity;
import com.sybevio.ehs.views.activities.task.EditTaskActivity;
import com.sybevio.ehs.views.activities.task.TaskSummaryActivity;
import com.sybevio.ehs.views.component.TabView;
import com.sybevio.ehs.views.fragments.IFragmentLifeCycle;
import com.sybevio.ehs.views.fragments.base.BaseFragment;
import com.sybevio.ehs.views.fragments.worktable.tabs.MyOrders;
import com.sybevio.ehs.views.fragments.worktable.tabs.MyTask;
import com.sybevio.ehs.views.fragments.worktable.tabs.ReceivedTask;

import javax.inject.Inject;

public class WorkTableFragment extends BaseFragment {
    /**
     * Request code for the edit screen opened by addTaskDone; MyTask checks it in onActivityResult
     * to trigger a refresh.
     */
    public static final int REQUEST_CODE_ADD_TASKCODE = 101;

    @Bind(R.id.tabview)
    TabView tabview;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.btn_add_task)
    FloatingActionButton fab;

    @Inject
    TaskBasePresenter presenter;

    /**
     * Index of the last selected page (0 to 2), set by both the pager listener and the tab
     * listener; clickAddTask branches on it.
     */
    int currentID = 0;

    /**
     * Initial tab instances in page order. The adapter overwrites each entry with the instance the
     * fragment manager actually attaches, so lifecycle and result calls reach the live fragments.
     */
    Fragment[] fragments = new Fragment[]{new MyTask(),
            new ReceivedTask(), new MyOrders()};

    @Override
    public int getLayoutResId() {
        return R.layout.layout_fragment_work_table;
    }

    @Override
    public void initNaviBar(NaviBarBuilder naviBarBuilder) {
    }

    @Override
    public String getCusTitle() {
        return "工作台";
    }

    @Override
    public void initOnCreate() {

        // With three pages a limit of 3 keeps every page alive, so tab state survives switching.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a restore the manager can return an existing fragment without calling
                // getItem, which is why the array slot is refreshed here.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                // Must match fragments.length, since getItem indexes the array directly.
                return 3;
            }
        });


        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                tabview.updateCheckedIndex(i);
                // Each tab is cast to IFragmentLifeCycle, so every fragment in the array must
                // implement it. A tab not yet entered gets onFirstEntered; later visits get
                // onEntered.
                if (!((IFragmentLifeCycle) fragments[i]).isFirstEntered())
                    ((IFragmentLifeCycle) fragments[i]).onFirstEntered();
                else
                    ((IFragmentLifeCycle) fragments[i]).onEntered();
                currentID = i;
                // The add button is hidden on page 1 and shown elsewhere, so through the button
                // clickAddTask is reached only from pages 0 and 2.
                if (currentID == 1)
                    fab.hide(true);
                else
                    fab.show(true);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tabview.setListener(new TabView.OnItemClickedListener() {
            @Override
            public void tabIndex(int i) {
                // Selecting the page already shown makes setCurrentItem return without firing
                // onPageSelected, so the lifecycle call is repeated by hand. For example, tapping
                // tab 0 while on page 0 still runs onEntered.
                boolean samePage = viewpager.getCurrentItem() == i;
                viewpager.setCurrentItem(i);
                if (samePage) {
                    if (!((IFragmentLifeCycle) fragments[i]).isFirstEntered())
                        ((IFragmentLifeCycle) fragments[i]).onFirstEntered();
                    else
                        ((IFragmentLifeCycle) fragments[i]).onEntered();
                }
                currentID = i;
            }
        });

        // presenter must already be injected by initCusView at this point.
        presenter.setFragment(this);
    }

    @Override
    public void initCusView(View view) {
        TaskComponent taskComponent = DaggerTaskComponent.builder()
                .applicationComponent(((AndroidApplication) getActivity().getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .taskModule(new TaskModule())
                .build();
        // Injection comes before binding and before initOnCreate, which uses presenter.
        taskComponent.inject(this);

        ButterKnife.bind(this, view);
    }

    private void clickStatistics() {
        getActivity().startActivity(TaskSummaryActivity.getCallingIntent(getContext()));
    }

    private void clickSearch() {

    }

    @OnClick(R.id.btn_add_task)
    public void clickAddTask() {

        // Pages 0 and 1 create a task through the presenter, page 2 opens the order search screen,
        // and any other value does nothing.
        if (currentID < 2)
            presenter.addNewTask();
        else if (currentID == 2) {
            Intent intent = new Intent(getContext(), SearchOrderActivity.class);
            startActivity(intent);
        }
    }

    public void onCreateTaskSuccess(AddNewTask result) {
        getLoadingView().dismiss();
        Intent intent = new Intent(getContext(), EditTaskActivity.class);
        // The id is passed as a string, e.g. id 42 becomes "42".
        intent.putExtra("taskid", result.getId() + "");
        intent.putExtra("fuck", "fuck");
        // Request code 111 is not REQUEST_CODE_ADD_TASKCODE, so MyTask runs only its general
        // RESULT_OK refresh for this result.
        startActivityForResult(intent, 111);
    }

    public void onCreateTaskFailed() {
        getLoadingView().dismiss();
    }

    public void addTaskDone() {
        startActivityForResult(new Intent(getContext(), EditTaskActivity.class), REQUEST_CODE_ADD_TASKCODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for activities started from this fragment arrive here, so they are forwarded to
        // every tab, and each tab decides by request and result code.
        for (int i = 0; i < fragments.length; ++i)
            fragments[i].onActivityResult(requestCode, resultCode, data);
    }
}
