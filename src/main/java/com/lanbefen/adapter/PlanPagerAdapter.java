/*
 * Pages nine PlanFragment tabs. getItem creates each tab fresh and tells it which plan category to
 * show through a "plans" string argument chosen by the page's position.
 */
package com.lanbefen.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lanbefen.browsPlan.PlanFragment;

public class PlanPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    public PlanPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    // number of plan pages
    @Override
    public int getCount() {
        return 9;
    }

    // item position: always -2 (none), so pages are recreated on refresh
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    // plan fragment for the page at the given position
    @Override
    public Fragment getItem(int position) {
        PlanFragment tabFragment = new PlanFragment();
        Bundle args = new Bundle();
        String planType;
        // Positions 0 through 8 each map to one category, and the count of 9 keeps the pager
        // inside that range. Any other position returns a fragment with no arguments.
        switch (position) {
            case 0:
                planType = "full";
                break;
            case 1:
                planType = "top";
                break;
            case 2:
                planType = "2g";
                break;
            case 3:
                planType = "3g";
                break;
            case 4:
                planType = "RATECUTTER";
                break;
            case 5:
                planType = "SMS";
                break;
            case 6:
                planType = "Romaing";
                break;
            case 7:
                planType = "COMBO";
                break;
            case 8:
                planType = "FRC";
                break;
            default:
                return tabFragment;
        }
        // For example, position 2 stores "2g" under "plans".
        args.putString("plans", planType);
        tabFragment.setArguments(args);
        return tabFragment;
    }
}
