/*
 * Hosts two tabs, News and MyGroup, in a ViewPager that stays in sync with a TabView. The left bar
 * button opens the news release screen, and the right bar button's icon reflects the notice state.
 * The presenter is injected in initNaviBar, which BaseFragment runs before initOnCreate because
 * this fragment's title is non-empty, so the presenter is ready when getNotice is called. Activity
 * results go to both child tabs, and a return from the release screen also switches to tab 1.
 */
package com.sybevio.ehs.views.fragments.ehsgroup;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.news.NewNotice;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.dagger.news.DaggerNewsComponent;
import com.sybevio.ehs.dagger.news.NewsComponent;
import com.sybevio.ehs.dagger.news.NewsModule;
import com.sybevio.ehs.presenters.news.EHSNewsPresenter;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.news.ReleaseNewsActivity;
import com.sybevio.ehs.views.activities.news.RemindNoticeActivity;
import com.sybevio.ehs.views.component.TabView;
import com.sybevio.ehs.views.fragments.base.BaseFragment;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.MyGroup;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.News;

import javax.inject.Inject;

public class EhsGroupFragment extends BaseFragment {


    /**
     * Identifies returns from the release screen in onActivityResult.
     */
    static final int REQUEST_CODE_RELEASE_NEWS = 0x457;
    @Bind(R.id.tabview)
    TabView tabview;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Inject
    EHSNewsPresenter presenter;
    /**
     * instantiateItem overwrites these entries with the fragments actually attached, which the
     * child FragmentManager may have restored, so results are forwarded to the live instances.
     */
    Fragment[] fragments = {new News(), new MyGroup()};

    @Override
    public int getLayoutResId() {
        return R.layout.layout_fragment_ehsgroup;
    }

    @Override
    public void initNaviBar(NaviBarBuilder naviBarBuilder) {
        naviBarBuilder.buildLeftView().buildImg(R.drawable.icon_new_news)
                .setOnLeftViewOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ReleaseNewsActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_RELEASE_NEWS);
                    }
                });
        // Injection sits in this hook rather than initCusView, so it depends on hasTitle staying
        // true for this fragment.
        NewsComponent newsComponent = DaggerNewsComponent.builder()
                .applicationComponent(((AndroidApplication) getActivity().getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .newsModule(new NewsModule())
                .build();
        newsComponent.inject(this);
        presenter.setFragment(EhsGroupFragment.this);
    }

    @Override
    public String getCusTitle() {
        return "EHS圈";
    }

    @Override
    public void initOnCreate() {
        // With only two pages, neither page is destroyed while swiping between them.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                // Must match the length of the fragments array.
                return 2;
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping updates the tab here, and a tab click moves the pager below, so the two
                // stay in step both ways.
                tabview.updateCheckedIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabview.setListener(new TabView.OnItemClickedListener() {
            @Override
            public void tabIndex(int i) {
                viewpager.setCurrentItem(i);
            }
        });
        presenter.getNotice();
    }

    @Override
    public void initCusView(View view) {
        ButterKnife.bind(EhsGroupFragment.this, view);
    }

    public void remindEhs() {
        Intent intent = new Intent(getContext(), RemindNoticeActivity.class);
        startActivity(intent);
    }

    public void onNoticeRead(NewNotice newNotice) {
        // A reply value of "1" selects the notification icon, and any other value selects the
        // remind icon; the click handlers of both branches are identical.
        if (newNotice.getReplay().equals("1")) {
            this.getNaviBar().buildRightView().buildImg(R.drawable.icon_notification)
                    .setOnRightViewOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // After opening the remind screen, the right view's children are
                            // removed and the notice state is requested again.
                            remindEhs();
                            ((ViewGroup) getNaviBar().getRightView()).removeAllViews();
                            presenter.getNotice();
                        }
                    });
        } else {
            this.getNaviBar().buildRightView().buildImg(R.drawable.icon_ehs_remind)
                    .setOnRightViewOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            remindEhs();
                            ((ViewGroup) getNaviBar().getRightView()).removeAllViews();
                            presenter.getNotice();
                        }
                    });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches to tab 1 whatever the result code was.
        if (requestCode == REQUEST_CODE_RELEASE_NEWS) {
            tabview.updateCheckedIndex(1);
            viewpager.setCurrentItem(1);
        }
        // Every result, whatever its request code, reaches both tabs; MyGroup reloads from page 1
        // on any of them.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


}
