/*
 * Dashboard screen that inflates its layout through data binding and attaches one click listener
 * to each of nine buttons. Each listener receives this fragment so that it can reach its activity
 * or context. Three recharge buttons get their own listeners, and the electricity button opens
 * MainActivity with the electricity fragment. Four buttons show a coming-soon toast, and one does
 * nothing.
 */
package com.lanbefen.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanbefen.NetworkChecker;
import com.lanbefen.loading.LoadingDialog;
import in.evlatra.R;
import in.evlatra.a.DashboardFragmentBinding;

public class DashboardFragment extends Fragment {

    DashboardFragmentBinding binding;
    LoadingDialog loader;
    View rootView;
    NetworkChecker session = new NetworkChecker();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the framework itself adds the returned view to
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        // The binding and root view are kept in fields, and the listeners are attached again each
        // time the view is created.
        rootView = binding.getRoot();
        loader = new LoadingDialog(getActivity());

        binding.mobileRechargeButton.setOnClickListener(new MobileRechargeClickListener(this));
        binding.dthRechargeButton.setOnClickListener(new DthRechargeClickListener(this));
        binding.postpaidRechargeButton.setOnClickListener(new PostpaidRechargeClickListener(this));
        binding.comingSoonButtonOne.setOnClickListener(new ComingSoonClickOne(this));
        binding.comingSoonButtonTwo.setOnClickListener(new ComingSoonClickTwo(this));
        binding.electricityButton.setOnClickListener(new RechargeOpenClickListener(this));
        binding.comingSoonButtonThree.setOnClickListener(new ComingSoonClickThree(this));
        binding.comingSoonButtonFour.setOnClickListener(new ComingSoonClickFour(this));
        binding.noActionButton.setOnClickListener(new EmptyClickListener(this));

        return rootView;
    }


}
