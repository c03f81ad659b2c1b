/*
 * Feeds a ViewPager from a list of fragments: page i is the fragment at index i, and the page
 * count is the list size.
 */
package com.sybevio.ehs.views.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.sybevio.ehs.views.fragments.base.BaseFragment;

import java.util.List;

/**
 * One page per fragment, in list order.
 */
public class DefaultPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;

    public DefaultPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the listed instance itself; an index outside the list throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
