/*
 * Shows one law's full record, chosen by an integer id passed in the LAWID intent extra.
 * initNaviBar injects the presenter, keeps the navigation bar builder and registers this activity
 * with the presenter; initOnCreate shows a loading view and requests the detail. The presenter's
 * answer arrives in onloadLawDetail, which fills the text fields, loads the body into a WebView
 * and publishes the title to a shared constant. It also builds a favorite button whose tap goes
 * back to the presenter.
 */
package com.sybevio.ehs.views.activities.law;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.law.LawDetailInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.cache.Constants;
import com.sybevio.ehs.dagger.law.DaggerLawComponent;
import com.sybevio.ehs.dagger.law.LawComponent;
import com.sybevio.ehs.dagger.law.LawModule;
import com.sybevio.ehs.presenters.law.LawDetailPresenter;
import com.sybevio.ehs.utils.Utils;
import com.sybevio.ehs.views.activities.base.BaseActivity;

import javax.inject.Inject;

public class LawDetailActivity extends BaseActivity {

    @Bind(R.id.titleTV)
    TextView titleTV;

    @Bind(R.id.industryTV)
    TextView industryTV;

    @Bind(R.id.applicationTV)
    TextView applicationTV;

    @Bind(R.id.areaTV)
    TextView areaTV;

    @Bind(R.id.issuedUnitTV)
    TextView issuedUnitTV;

    @Bind(R.id.typeTV)
    TextView typeTV;

    @Bind(R.id.issuedNumberTV)
    TextView issuedNumberTV;

    @Bind(R.id.issuedDateTV)
    TextView issuedDateTV;

    @Bind(R.id.effectiveDate)
    TextView effectiveDate;

    @Bind(R.id.expirationDateTV)
    TextView expirationDateTV;

    @Bind(R.id.contentWV)
    WebView contentWV;

    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Inject
    LawDetailPresenter presenter;

    /**
     * Kept from initNaviBar because the right-side favorite button can only be built once the
     * detail, with its collected flag, has arrived.
     */
    NaviBarBuilder naviBarBuilder;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_law_detail;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
        LawComponent component = DaggerLawComponent.builder().applicationComponent(getApplicationComponent()).
                activityModule(getActivityModule())
                .lawModule(new LawModule())
                .build();
        component.inject(this);
        this.naviBarBuilder = naviBarBuilder;
        presenter.setActivity(this);

    }

    @Override
    protected String getCusTitle() {
        return "法律详情";
    }

    @Override
    protected void initOnCreate() {

        getLoadingView().showForever();

        // -1 is both the default and the failure marker, so a missing extra and an explicit -1
        // both close the screen with the invalid-operation toast.
        int id = getIntent().getIntExtra("LAWID", -1);
        if (id == -1) {
            Toast.makeText(getApplicationContext(), "无效操作", Toast.LENGTH_LONG).show();
            finish();
        } else {
            presenter.getLawDetail(id);
        }


    }

    public void onloadLawDetail(final LawDetailInfo lawDetailInfo) {
        getLoadingView().dismiss();

        titleTV.setText(lawDetailInfo.getTitle());
        industryTV.setText(lawDetailInfo.getIndustry());
        applicationTV.setText(lawDetailInfo.getApplication());
        areaTV.setText(lawDetailInfo.getArea());
        issuedUnitTV.setText(lawDetailInfo.getIssuedUnit());
        typeTV.setText(lawDetailInfo.getType());
        issuedNumberTV.setText(lawDetailInfo.getIssuedNumber());
        issuedDateTV.setText(lawDetailInfo.getIssuedDate());
        effectiveDate.setText(lawDetailInfo.getEffectiveDate());
        expirationDateTV.setText(lawDetailInfo.getExpirationDate());
        // Logs, at error level, whether the body text contains "img".
        Log.e("law content", String.valueOf(lawDetailInfo.getContent().contains("img")));

        // Stores the title in a static field shared across the app, so other code can read it;
        // each detail load overwrites it.
        Constants.CURRENT_NEW_TITLE = lawDetailInfo.getTitle();

        Utils.loadContent(contentWV, lawDetailInfo.getContent(), getApplicationContext());

        // The branches differ only in the icon: collected laws show icon_collected and others
        // icon_fav. In both, a tap shows the loading view and passes the same law id to
        // collectLaw.
        if (lawDetailInfo.isIsCollected()) {
            naviBarBuilder.buildRightView()
                    .buildImg(R.drawable.icon_collected)
                    .setOnRightViewOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getLoadingView().showForever();
                            presenter.collectLaw(lawDetailInfo.getLawID());
                        }
                    });
        } else {
            naviBarBuilder.buildRightView()
                    .buildImg(R.drawable.icon_fav)
                    .setOnRightViewOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getLoadingView().showForever();
                            presenter.collectLaw(lawDetailInfo.getLawID());
                        }
                    });
        }

        // Returns the scroll position to the top after the fields have been refilled.
        scrollView.smoothScrollTo(0, 0);

    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this, view);
    }
}
