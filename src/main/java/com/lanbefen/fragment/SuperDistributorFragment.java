/*
 * Shows a menu screen of nine buttons, each given its own click listener built with this fragment.
 * It also hides the soft keyboard when the view is created.
 */
package com.lanbefen.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import in.evlatra.R;
import in.evlatra.a.SuperDistributorBinding;

public class SuperDistributorFragment extends Fragment {

	SuperDistributorBinding binding;
	View rootView;

	/**
	 * Needs the window token of the focused view. With no focused view nothing is hidden, and only
	 * the log line runs.
	 */
	public static void hideKeyboard(Activity activity) {
		InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		View currentFocus = activity.getCurrentFocus();
		if (currentFocus != null)
			inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		Log.i("Keypad","Hide keypad");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.i("Inside Distributor","Yes");
		// Inflates through data binding with attachToRoot false; the container adds the returned
		// root itself.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_super_distributor, container, false);
		rootView = binding.getRoot();
		// Uses the hosting activity's current focus, since this fragment's new view is not
		// attached yet.
		hideKeyboard(getActivity());
		// Each listener keeps this fragment as its reference, so every button acts through it when
		// clicked.
		binding.balanceRequestButton.setOnClickListener(new AgentBalanceRequestListener(this));
		binding.balanceReportButton.setOnClickListener(new AgentBalanceReportListener(this));
		binding.balanceRequestReportButton.setOnClickListener(new AgentBalanceRequestReportListener(this));
		binding.searchNumberButton.setOnClickListener(new AgentSearchNumberListener(this));
		binding.downlineListButton.setOnClickListener(new AgentDownlineListListener(this));
		binding.balanceReverseRequestButton.setOnClickListener(new AgentBalanceReverseRequestListener(this));
		binding.balanceReverseRequestReportButton.setOnClickListener(new AgentBalanceReverseRequestReportListener(this));
		binding.cashCollectionButton.setOnClickListener(new AgentCashCollectionListener(this));
		binding.cashCollectionReportButton.setOnClickListener(new AgentCashCollectionReportListener(this));
		return rootView;
	}
}
