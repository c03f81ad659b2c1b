/*
 * Binds the law list fragment's views and filter header clicks. bind looks up each required view
 * by resource id in the source, casts it and stores it in the matching field of the target. The
 * five filter header layouts also get a click listener that forwards to target.onClick. unbind
 * sets the same seventeen fields back to null. bind must run before the fragment reads any of
 * these fields, and after unbind they are null again.
 */
package com.sybevio.ehs.views.fragments.law;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.MaterialRefreshLayout;
import com.sybevio.ehs.R;

/**
 * T is bounded by LawFragment so the binder can write that class's package-private fields
 * directly, which means it must stay in the same package.
 */
public class
        LawFragment$$ViewBinder<T extends LawFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each cast is stored in its field before the next
        // lookup overwrites it.
        View view;
        // The description string passed to findRequiredView and castView names the field, so a
        // missing or wrongly typed view can be reported by field name.
        view = finder.findRequiredView(source, R.id.refreshlayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshlayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
        target.listView = finder.castView(view, R.id.listview, "field 'listView'");
        // The description names both a field and a method because this view is stored and also
        // gets a click listener.
        view = finder.findRequiredView(source, R.id.typeLY, "field 'typeLY' and method 'onClick'");
        target.typeLY = finder.castView(view, R.id.typeLY, "field 'typeLY'");
        // ButterKnife's debouncing listener ignores a click that follows another one too quickly,
        // so one tap cannot open the same filter menu twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // All five header layouts call the same target.onClick, which tells them apart by
                // view id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.industryLY, "field 'industryLY' and method 'onClick'");
        target.industryLY = finder.castView(view, R.id.industryLY, "field 'industryLY'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.applicationLY, "field 'applicationLY' and method 'onClick'");
        target.applicationLY = finder.castView(view, R.id.applicationLY, "field 'applicationLY'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.areaLY, "field 'areaLY' and method 'onClick'");
        target.areaLY = finder.castView(view, R.id.areaLY, "field 'areaLY'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.issuedUnitLY, "field 'issuedUnitLY' and method 'onClick'");
        target.issuedUnitLY = finder.castView(view, R.id.issuedUnitLY, "field 'issuedUnitLY'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // The arrow images get no listener; the fragment swaps their drawables when a filter menu
        // opens or closes.
        view = finder.findRequiredView(source, R.id.img_type_arrow, "field 'imgTypeArrow'");
        target.imgTypeArrow = finder.castView(view, R.id.img_type_arrow, "field 'imgTypeArrow'");
        view = finder.findRequiredView(source, R.id.img_industry_arrow, "field 'imgIndustryArrow'");
        target.imgIndustryArrow = finder.castView(view, R.id.img_industry_arrow, "field 'imgIndustryArrow'");
        view = finder.findRequiredView(source, R.id.img_application_arrow, "field 'imgApplicationArrow'");
        target.imgApplicationArrow = finder.castView(view, R.id.img_application_arrow, "field 'imgApplicationArrow'");
        view = finder.findRequiredView(source, R.id.img_area_arrow, "field 'imgAreaArrow'");
        target.imgAreaArrow = finder.castView(view, R.id.img_area_arrow, "field 'imgAreaArrow'");
        view = finder.findRequiredView(source, R.id.img_issuedUnit_arrow, "field 'imgIssuedUnitArrow'");
        target.imgIssuedUnitArrow = finder.castView(view, R.id.img_issuedUnit_arrow, "field 'imgIssuedUnitArrow'");
        // These text views show the header labels, which the fragment replaces with the chosen
        // filter value.
        view = finder.findRequiredView(source, R.id.typeTV, "field 'typeTV'");
        target.typeTV = finder.castView(view, R.id.typeTV, "field 'typeTV'");
        view = finder.findRequiredView(source, R.id.industryTV, "field 'industryTV'");
        target.industryTV = finder.castView(view, R.id.industryTV, "field 'industryTV'");
        view = finder.findRequiredView(source, R.id.applicationTV, "field 'applicationTV'");
        target.applicationTV = finder.castView(view, R.id.applicationTV, "field 'applicationTV'");
        view = finder.findRequiredView(source, R.id.areaTV, "field 'areaTV'");
        target.areaTV = finder.castView(view, R.id.areaTV, "field 'areaTV'");
        view = finder.findRequiredView(source, R.id.issuedUnitTV, "field 'issuedUnitTV'");
        target.issuedUnitTV = finder.castView(view, R.id.issuedUnitTV, "field 'issuedUnitTV'");
    }

    @Override
    public void unbind(T target) {
        target.refreshLayout = null;
        target.listView = null;
        target.typeLY = null;
        target.industryLY = null;
        target.applicationLY = null;
        target.areaLY = null;
        target.issuedUnitLY = null;
        target.imgTypeArrow = null;
        target.imgIndustryArrow = null;
        target.imgApplicationArrow = null;
        target.imgAreaArrow = null;
        target.imgIssuedUnitArrow = null;
        target.typeTV = null;
        target.industryTV = null;
        target.applicationTV = null;
        target.areaTV = null;
        target.issuedUnitTV = null;
    }
}
