/*
 * Builds a three-tab recharge screen: a ViewPager filled with three fragments through
 * TabFragmentAdapter, and a TabLayout linked to it. The tabs then get custom TextViews in the Muli
 * font. onCreateView must fill the pager before setupWithViewPager. addCustomTabs must run after
 * that, since it looks up tabs 0 to 2, which the linking creates.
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

import com.lanbefen.adapter.TabFragmentAdapter;
import com.lanbefen.recharge.dth.DthRechargeFragment;
import com.lanbefen.recharge.dth.PrepaidFragment;
import com.lanbefen.recharge.dth.PrepaidFragment2;

import in.evlatra.R;

public class RechargeFragment extends Fragment {

	View rootView;
	TabLayout tabLayout;
	Typeface typeface;
	ViewPager viewPager;

	private void setupViewPager(ViewPager viewPager) {
		// The child fragment manager ties the pages to this fragment's lifecycle rather than the
		// activity's.
		TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager());
		// The order sets tab positions: 0 Mobile, 1 Dth, 2 Postpaid. addCustomTabs relies on these
		// three positions.
		adapter.addFragment(new PrepaidFragment2(), "Mobile");
		adapter.addFragment(new DthRechargeFragment(), "Dth");
		adapter.addFragment(new PrepaidFragment(), "Postpaid");
		viewPager.setAdapter(adapter);
	}

	private void addCustomTabs() {

		// Custom views replace the titles given to addFragment, so tab 0 reads "Prepaid" rather
		// than "Mobile".
		TextView tabOne = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
		tabOne.setText("Prepaid");
		tabOne.setTypeface(typeface);
		tabOne.setTextColor(getResources().getColor(R.color.blue));
		// Size 12 is in sp, the default unit for TextView.setTextSize.
		tabOne.setTextSize(12);
		tabLayout.getTabAt(0).setCustomView(tabOne);

		TextView tabTwo = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
		tabTwo.setText("DTH");
		tabTwo.setTypeface(typeface);
		tabTwo.setTextColor(getResources().getColor(R.color.blue));
		tabTwo.setTextSize(12);
		tabLayout.getTabAt(1).setCustomView(tabTwo);

		TextView tabThree = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
		tabThree.setText("Postpaid");
		tabThree.setTypeface(typeface);
		tabThree.setTextColor(getResources().getColor(R.color.blue));
		tabThree.setTextSize(12);
		tabLayout.getTabAt(2).setCustomView(tabThree);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_recharge, container, false);
		typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/Muli.ttf");
		viewPager = rootView.findViewById(R.id.viewpagerrecharge);
		setupViewPager(viewPager);
		tabLayout = rootView.findViewById(R.id.tabs_recharge);
		tabLayout.setupWithViewPager(viewPager);
		addCustomTabs();
		return rootView;
	}
}
