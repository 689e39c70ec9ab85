/*
 * Super-distributor home screen that inflates fragment_super_distributor through data binding,
 * hides the soft keyboard, and binds ten shortcut views to listeners that each open one activity
 * through this fragment. No view is hidden by role, and each of the ten views gets exactly one
 * listener.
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

public class SuperDistributorFragment2 extends Fragment {

    View rootView;
    SuperDistributorBinding binding;

    /**
     * Same steps as RetailerFragment.hideKeyboard: a null focused view means there is no token and
     * no hide call, while the log line runs in both cases.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        Log.i("Keypad", "Hide keypad");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses the same tag and message as DistributorFragment, so the log output does not tell
        // the two screens apart.
        Log.i("Inside Distributor", "Yes");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_super_distributor, container, false);
        rootView = binding.getRoot();
        // Runs after inflation but before this view is attached, so it acts on whichever view
        // currently has focus in the activity.
        hideKeyboard(getActivity());

        binding.balanceRequest.setOnClickListener(new SuperDistributorBalanceRequestListener(this));
        binding.balanceReport.setOnClickListener(new SuperDistributorBalanceReportListener(this));
        binding.commissionStructure.setOnClickListener(new SuperDistributorCommissionListener(this));
        binding.balanceRequestReport.setOnClickListener(new SuperDistributorBalanceRequestReportListener(this));
        binding.searchNumber.setOnClickListener(new SuperDistributorSearchNumberListener(this));
        binding.downlineList.setOnClickListener(new SuperDistributorDownlineListListener(this));
        binding.balanceReverseRequest.setOnClickListener(new SuperDistributorBalanceReverseRequestListener(this));
        binding.balReverseRequestReport.setOnClickListener(new SuperDistributorBalanceReverseRequestReportListener(this));
        binding.cashCollection.setOnClickListener(new SuperDistributorCashCollectionListener(this));
        binding.cashCollectionReport.setOnClickListener(new SuperDistributorCashCollectionReportListener(this));

        return rootView;
    }
}
