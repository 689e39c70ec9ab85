package com.lanbefen.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

    // Tab fragments and their titles
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * fragments and titles are parallel lists; the same index gives a page and its title.
     */
    private final List<String> titles = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    // number of pages
    @Override
    public int getCount() {
        return fragments.size();
    }

    // title of the page at the given position
    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    /**
     * Adds both together so the indexes stay in step; call this before the pager reads the count.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    // fragment shown at the given position
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
