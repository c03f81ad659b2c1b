/*
 * Binds the tab strip and the pager of the group screen by id into the target fragment's fields,
 * and nulls both fields again on unbind.
 */
package com.sybevio.ehs.views.fragments.ehsgroup;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;
import com.sybevio.ehs.views.component.TabView;

public class EhsGroupFragment$$ViewBinder<T extends EhsGroupFragment>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        // A required lookup fails, quoting the field description, when the id is not present under
        // source.
        View view = (View) finder.findRequiredView(source, R.id.tabview, "field 'tabview'");
        target.tabview = (TabView) finder.castView(view, R.id.tabview, "field 'tabview'");
        View view1 = (View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = (ViewPager) finder.castView(view1, R.id.viewpager, "field 'viewpager'");
    }

    @Override
    public void unbind(T target)
    {
        target.tabview = null;
        target.viewpager = null;
    }
}
