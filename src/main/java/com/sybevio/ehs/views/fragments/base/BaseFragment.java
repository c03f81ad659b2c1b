/*
 * Gives every fragment a shared shell layout with a navigation bar area and a content area, and
 * inflates the subclass layout into the content area. The subclass hooks then run in a fixed
 * order: initCusView, then initNaviBar (only when hasTitle is true), then initOnCreate. The
 * loading and tip views are created just before initOnCreate, so getLoadingView and getTopTipView
 * return null inside the first two hooks. The IBaseView callbacks do nothing here, and subclasses
 * override them as needed.
 */
package com.sybevio.ehs.views.fragments.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.base.IBaseView;
import com.sybevio.ehs.views.component.LoadingView;
import com.sybevio.ehs.views.component.TopTipView;

public abstract class BaseFragment extends Fragment implements IBaseView {
    FrameLayout content_container;
    NaviBarBuilder navigationBarView;
    private View view;
    private FrameLayout navi_container;
    private LoadingView loadingView;
    private TopTipView topTipView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The soft input mode is set on the host activity's window, so it affects the whole
        // activity and is set again each time a fragment view is created.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        view = inflater.inflate(R.layout.layout_base_withtitle, container, false);
        navi_container = (FrameLayout) view.findViewById(R.id.navi_container);
        content_container = (FrameLayout) view.findViewById(R.id.content_container);
        // With attachToRoot true, inflate returns the root, so initCusView receives
        // content_container itself rather than the inflated layout's top view.
        View content_view = LayoutInflater.from(getContext()).inflate(getLayoutResId(), content_container, true);
        initCusView(content_view);
        if (hasTitle()) {
            navigationBarView = new NaviBarBuilder(getContext());
            if (TextUtils.isEmpty(getCusTitle())) {
                navigationBarView.buildCenterView().buildTitleText("标题未设定");
            } else if (hasTitle()) {
                navigationBarView.buildCenterView().buildTitleText(getCusTitle());
            }
            // Subclass additions are made before build(), so they are part of the bar that gets
            // added below.
            initNaviBar(navigationBarView);
            navi_container.addView(navigationBarView.build());
        }
        // These views are created only after every view hook has run, so only initOnCreate and
        // later code can rely on them.
        loadingView = new LoadingView(getActivity());
        topTipView = new TopTipView(getActivity());
        initOnCreate();
        return view;
    }

    public View getContentView() {
        return view;
    }

    public LoadingView getLoadingView() {
        return loadingView;
    }

    public NaviBarBuilder getNaviBar() {
        // Null when hasTitle was false at view creation, because no bar is built then.
        return navigationBarView;
    }

    public TopTipView getTopTipView() {
        return topTipView;
    }

    /**
     * Subclasses may override this (MyGroup returns false), which skips the whole navigation bar.
     */
    public boolean hasTitle() {
        return !getCusTitle().equals("");
    }

    public FrameLayout getNaviContainerView() {
        return navi_container;
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onCommonError(String errorMsg, boolean needBack) {
    }

    @Override
    public void onComplete() {
    }

    protected abstract String getCusTitle();

    protected abstract int getLayoutResId();

    protected abstract void initNaviBar(NaviBarBuilder naviBarBuilder);

    protected abstract void initCusView(View view);

    protected abstract void initOnCreate();
}
