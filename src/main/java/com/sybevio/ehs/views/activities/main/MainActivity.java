/*
 * Hosts four tabs in a ViewPager with a matching four-item bottom bar. Index 0 to 3 selects the
 * same tab in views, fragments and both icon arrays. Tab clicks and page swipes both go through
 * changeIndex, which swaps the icons, slides the img_move indicator and records the selected tab
 * in last. Back must be pressed twice within two seconds; the second press runs the logout use
 * case and closes the screen on onNext. onDestroy also runs logout, and both startActivity
 * overrides add a slide-left transition.
 */
package com.sybevio.ehs.views.activities.main;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.account.AccountComponent;
import com.sybevio.ehs.dagger.account.AccountModule;
import com.sybevio.ehs.dagger.account.DaggerAccountComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.adapters.DefaultPagerAdapter;
import com.sybevio.ehs.views.component.TopTipView;
import com.sybevio.ehs.views.fragments.ProfileFragment;
import com.sybevio.ehs.views.fragments.base.BaseFragment;
import com.sybevio.ehs.views.fragments.ehsgroup.EhsGroupFragment;
import com.sybevio.ehs.views.fragments.law.LawFragment;
import com.sybevio.ehs.views.fragments.worktable.WorkTableFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class MainActivity extends FragmentActivity {
    @Bind(R.id.viewpager)ViewPager viewPager;
    @Bind(R.id.worktable)View worktable;
    @Bind(R.id.law)View law;
    @Bind(R.id.ehsgroup)View ehsgroup;
    @Bind(R.id.profile)View profile;
    @Bind(R.id.img_move)ImageView img_move;
    /**
     * Set by component.inject in init.
     */
    @Inject @Named("loginout") UseCase loginOutUseCase;
    /**
     * Set to true by the first Back press and reset to false by a timer 2000 ms later, which opens
     * the two-press exit window.
     */
    private boolean canBack = false;
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<View> views = new ArrayList<>();
    /**
     * Both icon arrays follow the tab order 0 worktable, 1 law, 2 ehsgroup, 3 profile, the same
     * order used for views and fragments.
     */
    private int[] bottomNormalResIds = {R.drawable.icon_worktable_normal,R.drawable.
            icon_law_normal,R.drawable.icon_ehsgroup_normal,R.drawable.icon_profile_normal};
    private int[] bottomPressedResIds = {R.drawable.icon_worktable_pressed,R.drawable.
            icon_law_pressed,R.drawable.icon_ehsgroup_pressed,R.drawable.icon_profile_pressed};
    /**
     * Index of the highlighted tab; it starts at 0 to match the changeViewSelected(0) call at the
     * end of init.
     */
    private int last = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main);
        // Binding must follow setContentView so the views exist, and must precede init, which
        // reads them.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        //初始化dagger的数据层以及注入类
        AccountComponent component = DaggerAccountComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((AndroidApplication) getApplication()).getApplicationComponent())
                .accountModule(new AccountModule())
                .build();
        component.inject(this);
        views.add(worktable);
        views.add(law);
        views.add(ehsgroup);
        views.add(profile);
        // All four icons are reset to normal first; tab 0 is highlighted at the end of init.
        initViewWithIndex(0);
        initViewWithIndex(1);
        initViewWithIndex(2);
        initViewWithIndex(3);
        fragments.add(new WorkTableFragment());
        fragments.add(LawFragment.newInstance(false,false,0));
        fragments.add(new EhsGroupFragment());
        fragments.add(new ProfileFragment());
        FragmentManager fragmentManager = getSupportFragmentManager();
        viewPager.setAdapter(new DefaultPagerAdapter(fragmentManager,fragments));
        viewPager.addOnPageChangeListener(pageChangeListener);
        // A limit of 4 is more than the three pages besides the current one, so all four fragments
        // stay alive while switching tabs.
        viewPager.setOffscreenPageLimit(4);
        changeViewSelected(0);
    }

    private void changeViewSelected(int index){
        ImageView imageView = (ImageView) views.get(index).findViewById(R.id.img_bottom);
        imageView.setImageResource(bottomPressedResIds[index]);

    }

    private void changeViewNotSelected(int index){
        ImageView imageView = (ImageView) views.get(index).findViewById(R.id.img_bottom);
        imageView.setImageResource(bottomNormalResIds[index]);
    }

    @OnClick(R.id.worktable)
    public void clickWorktable(){
        changeIndex(0);
        // setCurrentItem fires onPageSelected, which calls changeIndex(0) again; because last
        // already equals 0, that second call does nothing.
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.law)
    public void clickLaw(){
        changeIndex(1);
        viewPager.setCurrentItem(1);
    }

    @OnClick(R.id.ehsgroup)
    public void clickEhsGroup(){
        changeIndex(2);
        viewPager.setCurrentItem(2);
    }

    @OnClick(R.id.profile)
    public void clickProfile(){
        changeIndex(3);
        viewPager.setCurrentItem(3);
    }
    private void changeIndex(int index) {
        // The guard skips the icon swap and the animation when the tab is already selected, for
        // example on a repeated click or on the onPageSelected call that follows a click.
        if (last!=index) {
            changeViewNotSelected(last);
            changeViewSelected(index);
            // The indicator moves in steps of its own width; for example, with a width of 270 px,
            // going from tab 1 to tab 3 animates translationX from 270 to 810 over 250 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(img_move, "translationX", img_move.getWidth() * last, img_move.getWidth() * index);
            animator.setDuration(250);
            animator.start();
        }
        last = index;
    }

    private void setText(View view,String text){
        TextView textView  = (TextView) view.findViewById(R.id.text_bottom);
        textView.setText(text);
    }

    /**
     * Sets the normal icon, the same way changeViewNotSelected does; init calls it once for each
     * tab.
     */
    private void initViewWithIndex(int index) {
        ImageView imageView = (ImageView) views.get(index).findViewById(R.id.img_bottom);
        imageView.setImageResource(bottomNormalResIds[index]);
    }


    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Swipes go through changeIndex, so the icons and the indicator follow the page just as
        // they do for tab clicks.
        @Override public void onPageSelected(int position) {
            changeIndex(position);
        }

        @Override public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onBackPressed() {
        // This branch is reached only on a second press within the 2000 ms window.
        if (canBack){
            loginOutUseCase.execute(new Subscriber() {
                @Override public void onCompleted() {

                }

                @Override public void onError(Throwable e) {

                }

                // The screen closes only when logout emits onNext; on an error, or on completion
                // with no item, the activity stays open.
                @Override public void onNext(Object o) {
                    MainActivity.super.onBackPressed();
                    overridePendingTransition(R.anim.slide_in_bottom,R.anim.slide_out_bottom);
                }
            });

        } else {
            canBack = true;
            TopTipView view = new TopTipView(this);
            // The tip stays up for 2000 ms, the same time as the timer delay that closes the exit
            // window.
            view.setAnnimationTime(2000L);
            view.show("再次点击返回键切换到桌面");
            // The Timer runs its task on its own background thread; cancel inside run ends that
            // thread after the single run.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override public void run() {
                    canBack = false;
                    timer.cancel();
                }
            },2000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销
        loginOutUseCase.execute(new Subscriber() {
            @Override public void onCompleted() {

            }

            @Override public void onError(Throwable e) {

            }

            @Override public void onNext(Object o) {

            }
        });
    }


    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // overridePendingTransition has to follow the start call immediately so the slide-left
        // animation replaces the default transition.
        overridePendingTransition(R.anim.slide_left_in,R.anim.slide_left_out);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_left_in,R.anim.slide_left_out);
    }
}
