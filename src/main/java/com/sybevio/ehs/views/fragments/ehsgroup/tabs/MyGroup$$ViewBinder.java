/*
 * Binds the news list and the refresh layout by id into the target fragment's fields, and clears
 * both fields on unbind.
 */
package com.sybevio.ehs.views.fragments.ehsgroup.tabs;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.sybevio.ehs.R;

public class MyGroup$$ViewBinder<T extends MyGroup>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        // The lookup fails, naming the field, when no view with this id exists under source.
        View view = (View) finder.findRequiredView(source, R.id.groupNewsLV, "field 'groupNewsLV'");
        target.groupNewsLV = (ListView) finder.castView(view, R.id.groupNewsLV, "field 'groupNewsLV'");
        View view1 = (View) finder.findRequiredView(source, R.id.refreshlayout, "field 'refreshLayout'");
        target.refreshLayout = (MaterialRefreshLayout) finder.castView(view1, R.id.refreshlayout, "field 'refreshLayout'");
    }

    @Override
    public void unbind(T target)
    {
        target.groupNewsLV = null;
        target.refreshLayout = null;
    }
}
