/*
 * Hosts two tabs in a ViewPager, balance transfer and user activation, each backed by a child
 * fragment held by TabFragmentAdapter. onCreateView builds the pager first, then links the
 * TabLayout to it, and only then replaces each tab's view with a styled TextView, because
 * setupWithViewPager creates the tabs that setupTabs looks up by index. The host activity's intent
 * can select the second tab at startup.
 */
package com.lanbefen.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbefen.activation.ActivationFragment;
import com.lanbefen.adapter.TabFragmentAdapter;
import com.lanbefen.balanceTransfer.BalanceTransferFragment;
import in.evlatra.R;

public class RechargeFragment2 extends Fragment {

    View rootView;
    Typeface typeface;
    ViewPager viewPager;
    TabLayout tabLayout;
    BalanceTransferFragment balanceTransferFragment;

    /**
     * The order of addFragment calls fixes the tab indices used by setupTabs and setCurrentItem: 0
     * is balance transfer and 1 is add user. getChildFragmentManager keeps the pages nested inside
     * this fragment.
     */
    private void setupViewPager(ViewPager pager) {

        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager());
        tabFragmentAdapter.addFragment(new BalanceTransferFragment(), "Balance Transfer");
        tabFragmentAdapter.addFragment(new ActivationFragment(), "Add User");

        pager.setAdapter(tabFragmentAdapter);
    }

    private void setupTabs() {
        // Inflated with a null parent, so the layout params on custom_tab's root are not applied.
        TextView txt = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
        txt.setText("Balance Transfer");
        txt.setTypeface(typeface);
        txt.setTextColor(getResources().getColor(R.color.blue));
        txt.setTextSize(12);
        // getTabAt returns null for a missing index, so this needs setupWithViewPager to have
        // created at least two tabs first.
        tabLayout.getTabAt(0).setCustomView(txt);

        TextView txt1 = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab, null);
        txt1.setText("Add User");
        txt1.setTypeface(typeface);
        txt1.setTextColor(getResources().getColor(R.color.blue));
        txt1.setTextSize(12);
        tabLayout.getTabAt(1).setCustomView(txt1);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_recharge, container, false);
        // The font is loaded from assets each time the view is created, and createFromAsset throws
        // if the asset is missing.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/Muli.ttf");

        //setting viewPager to our layout file
        viewPager = rootView.findViewById(R.id.viewpagerrecharge);
        setupViewPager(viewPager);

        //setting tabLayout to our layout file
        tabLayout = rootView.findViewById(R.id.tabs_recharge);
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();
        // MainActivity started by HomeActivity's add user button opens on the add user tab.
        if ("UserActivation".equals(getActivity().getIntent().getStringExtra("btnPress"))) viewPager.setCurrentItem(1);

        // This instance is separate from the BalanceTransferFragment created in setupViewPager and
        // is not added to the pager or any fragment manager here.
        balanceTransferFragment = new BalanceTransferFragment();

        return rootView;
    }
}
