/*
 * Provides the shared screen skeleton: onCreate injects dependencies, sets a base layout with a
 * navigation-bar slot and a content slot, inflates the subclass layout into the content slot, then
 * builds the bar with a back image and a title. Subclasses supply the layout id, title, view
 * binding, bar changes and final setup through abstract hooks that onCreate calls in a fixed
 * order. Starting another screen slides in from the left, finishing slides out to the right, and
 * swipe-back works from the left edge. Exception codes are routed either to the login screen or to
 * a toast.
 */
package com.sybevio.ehs.views.activities.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.pgyersdk.feedback.PgyFeedbackShakeManager;
import com.sybevio.data.exception.AccountException;
import com.sybevio.data.exception.IException;
import com.sybevio.data.exception.NetException;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.component.ApplicationComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.Navigator;
import com.sybevio.ehs.views.activities.account.LoginActivity;
import com.sybevio.ehs.views.component.LoadingView;
import com.sybevio.ehs.views.component.TopTipView;

import javax.inject.Inject;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public abstract class BaseActivity extends SwipeBackActivity implements IExceptionHandler,IBaseView{
    @Inject
    protected Navigator navigator;

    /**
     * Created in onCreate, so it is null before then; setLoadingView can replace it.
     */
    private LoadingView loadingView;
    private TopTipView topTipView;

    FrameLayout navi_container;
    FrameLayout content_container;

    /**
     * Subclasses in this package, such as VoiceBaseActivity, use this builder directly to show or
     * hide its progress bar.
     */
    NaviBarBuilder navigationBarView;


    protected abstract int getLayoutResId();

    /**
     * Called after the default back image and title are built but before build() adds the bar to
     * the screen, so changes made here appear in the final bar.
     */
    protected abstract void initNaviBar(NaviBarBuilder naviBarBuilder);

    protected abstract String getCusTitle();

    protected abstract void initCusView(View view);

    /**
     * Runs last in onCreate, after the loading and tip views exist, so it can use the views bound
     * in initCusView and anything set up in initNaviBar.
     */
    protected abstract void initOnCreate();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Injection comes first so that navigator is set before any hook runs.
        getApplicationComponent().inject(this);
        setContentView(R.layout.layout_base_withtitle);
        navi_container=(FrameLayout)findViewById(R.id.navi_container);
        content_container=(FrameLayout)findViewById(R.id.content_container);
        // With attachToRoot true, inflate returns content_container itself rather than the
        // layout's root, so initCusView receives the container and its lookups search the whole
        // inflated subtree.
        View contentView= LayoutInflater.from(this).inflate(getLayoutResId(), content_container, true);
        initCusView(contentView);
        navigationBarView = new NaviBarBuilder(getApplicationContext());

        // A null or empty title falls back to a fixed placeholder text. getCusTitle is called
        // again in the else branch, so it should return the same value each time.
        if(TextUtils.isEmpty(getCusTitle())) {
            navigationBarView
                    .buildLeftView().buildImg(R.drawable.navi_back_green)
                    .buildCenterView().buildTitleText("标题未设定");
        }else{
            navigationBarView
                    .buildLeftView().buildImg(R.drawable.navi_back_green)
                    .buildCenterView().buildTitleText(getCusTitle());
        }
        initNaviBar(navigationBarView);
        navi_container.addView(navigationBarView.build());
        // The left view exists only after build(), so the back listener is attached afterwards;
        // tapping it finishes the screen.
        navigationBarView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.this.finish();
            }
        });
        // setElevation exists only from API 21 on, so older devices get no shadow even when
        // needShadow returns true.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (needShadow()) {
                navi_container.setElevation(getResources().getDimension(R.dimen.top_elevation));
            }
        }
        this.getSwipeBackLayout().setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        loadingView=new LoadingView(this);
        topTipView=new TopTipView(this);
        initOnCreate();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Shake feedback listens while the screen is in front; onPause unregisters it.
        PgyFeedbackShakeManager.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PgyFeedbackShakeManager.unregister();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }



    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Every finish, including the one triggered by the bar's back view, applies the slide-right
     * exit animation after the base finish runs.
     */
    public void finish() {
        super.finish();
        useAnimation();
    }
    public void useAnimation(){
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Overriding both start methods gives every forward navigation the same slide-left transition.
     */
    @Override public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);

        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
    public LoadingView getLoadingView(){
        return loadingView;
    }
    public void setLoadingView(LoadingView loadingView){
        this.loadingView=loadingView;
    }

    /**
     * Returns the container that holds the inflated layout, not the layout's own root.
     */
    public View getContentView(){
        return content_container;
    }

    public View getCusViewById(int resId){
        return content_container.findViewById(resId);
    }
    public TopTipView getTopTipView(){
        return topTipView;
    }
    public NaviBarBuilder getNavigationBarView(){
        return navigationBarView;
    }
    protected boolean needShadow(){
        return false;
    };

    public ApplicationComponent getApplicationComponent() {
        return ((AndroidApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Builds a new module bound to this activity on each call.
     */
    public ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * Only the not-logged-in code returns true. The IO code shows its message as a toast but still
     * returns false, and every other code returns false with no action.
     */
    @Override
    public boolean praseException(IException e) {
        boolean isHandled=false;
        switch (e.code()){
            case AccountException.CODE_NOT_LOGINED:
                startActivity(new Intent(this, LoginActivity.class));
                isHandled = true;
                break;
            case NetException.CODE_IOException:
                AndroidApplication.getInstance().showToastMessage(e.message());
                break;
        }
        return isHandled;
    }

    @Override
    public void onCommonError(String message,boolean needBack) {
        getTopTipView().show(message);
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onComplete() {

    }
}
