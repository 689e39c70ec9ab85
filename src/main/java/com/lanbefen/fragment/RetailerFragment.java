/*
 * Retailer home screen: inflates fragment_retailer through data binding, dismisses any open soft
 * keyboard, then gives each shortcut view a click listener constructed with this fragment. Unlike
 * the distributor screen, no view is hidden by role here. Where a view receives two listeners, the
 * later assignment is the one that handles clicks.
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
import in.evlatra.a.RetailerFragmentBinding;

public class RetailerFragment extends Fragment {

    View rootView;
    RetailerFragmentBinding binding;

    /**
     * Static and needs only an Activity. When no view has focus there is no window token to pass,
     * so the keyboard is left as it is; the log line is written either way.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        if (view != null) {
            // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        Log.i("Keypad", "Hide keypad");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer, container, false);
        rootView = binding.getRoot();
        // getActivity is non-null during onCreateView because the fragment is attached by then,
        // and hideKeyboard dereferences it without a check.
        hideKeyboard(getActivity());

        binding.moneyTransferReport.setOnClickListener(new MoneyTransferReportClickListener(this));
        binding.balanceReport.setOnClickListener(new BalanceReportLinkClickListener(this));
        binding.addComplaint.setOnClickListener(new AddComplaintClickListener(this));
        binding.searchNumber.setOnClickListener(new SearchNumberClickListener(this));
        binding.balanceRequest.setOnClickListener(new BalanceRequestClickListener(this));
        binding.salesSummaryReport.setOnClickListener(new SalesSummaryReportClickListener(this));

        binding.cashCollectionReport.setOnClickListener(new RetailerCashCollectionReportListener(this));
        binding.commissionStructure.setOnClickListener(new RetailerCommissionListener(this));
        binding.dayReport.setOnClickListener(new RetailerDayReportListener(this));
        // Second listener on balanceReport; it replaces the BalanceReportLinkClickListener
        // assigned above, so only this one runs on a click.
        binding.balanceReport.setOnClickListener(new BalanceReportClickListener(this));
        binding.balanceRequestReport.setOnClickListener(new BalanceRequestReportClickListener(this));
        binding.balReverseReport.setOnClickListener(new BalReverseReportClickListener(this));
        binding.complaintReport.setOnClickListener(new ComplaintReportClickListener(this));

        binding.accountStatement.setOnClickListener(new AccountStatementClickListener(this));
        binding.moneyTransfer.setOnClickListener(new MoneyTransferClickListener(this));

        return rootView;
    }
}
