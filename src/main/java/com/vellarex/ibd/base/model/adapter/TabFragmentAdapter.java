/*
 * FragmentPagerAdapter over BaseFragment instances the caller creates; setNewData swaps the list
 * and tells the ViewPager to refresh.
 */
package com.vellarex.ibd.base.model.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vellarex.ibd.base.model.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的页面适配器，页面标题取各 Fragment 的 tabName。
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments = new ArrayList<>();

    public TabFragmentAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public List<BaseFragment> getNewData() {
        return fragments;
    }

    /**
     * list must not be null, since addAll throws on it.
     */
    public void setNewData(List<BaseFragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // The pager tags each page with this id, so a page follows its fragment object, not its
        // index: after setNewData a kept fragment at a new index keeps its id.
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Gives a kept fragment's new index and POSITION_NONE for one no longer listed, so
        // notifyDataSetChanged moves or drops pages instead of keeping stale ones as the default
        // POSITION_UNCHANGED would.
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTabName();
    }
}
