/*
 * Inflates the distributor layout through data binding, hides some shortcuts according to the
 * session role, and wires each shortcut view to a small listener that starts one activity through
 * this fragment. The role checks run before the listeners are attached, yet hidden views still
 * receive listeners; GONE only keeps them off screen and out of touch. Every listener holds this
 * fragment, so clicks depend on it staying attached to its activity.
 */
package com.lanbefen.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession;
import in.evlatra.R;
import in.evlatra.a.DistributorFragmentBinding;

/**
 * Distributor home screen. Which shortcuts are visible depends on UserSession.userRole at the
 * moment the view is created.
 */
public class DistributorFragment extends Fragment {

    /**
     * Root view of the binding, kept so onCreateView can return it.
     */
    View rootView;
    /**
     * Generated binding for fragment_distributor; its fields are the shortcut views named after
     * their layout ids.
     */
    DistributorFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.i("Inside Distributor", "Yes");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_distributor, container, false);
        rootView = binding.getRoot();

        // UserSession.userRole must be set before this view is built, because a null role throws here. The
        // comparison ignores case.
        if(UserSession.userRole.equalsIgnoreCase(UserRole.roleOne)){
            binding.balanceReverse.setVisibility(View.GONE);
            binding.complaintReport.setVisibility(View.GONE);
        }
        // These are two separate ifs rather than an else-if, so if roleOne and roleTwo held equal
        // strings, both sets of views would be hidden.
        if(UserSession.userRole.equalsIgnoreCase(UserRole.roleTwo)) {
            binding.balanceRequest.setVisibility(View.GONE);
            binding.balanceReverseRequest.setVisibility(View.GONE);
        }

        // Listeners are attached to every shortcut, including those the role checks just hid.
        binding.complaintReport.setOnClickListener(new DistributorComplaintReportListener(this));
        binding.balanceRequestReport.setOnClickListener(new DistributorBalanceRequestReportListener(this));
        binding.balanceRequest.setOnClickListener(new DistributorBalanceRequestListener(this));
        binding.balanceReverse.setOnClickListener(new DistributorBalanceReverseListener(this));
        binding.balanceReport.setOnClickListener(new DistributorBalanceReportListener(this));
        binding.cashCollectionReport.setOnClickListener(new DistributorCashCollectionReportListener(this));
        binding.commissionStructure.setOnClickListener(new DistributorCommissionListener(this));
        // Replaces the DistributorBalanceRequestReportListener set on balanceRequestReport a few
        // lines above; both open BalanceRequestReportActivity, so the click does the same thing.
        binding.balanceRequestReport.setOnClickListener(new DistributorBalanceRequestReportAltListener(this));
        binding.searchNumber.setOnClickListener(new DistributorSearchNumberListener(this));
        binding.help.setOnClickListener(new DistributorHelpListener(this));
        binding.changePassword.setOnClickListener(new DistributorChangePasswordListener(this));
        binding.balReverseRequestReport.setOnClickListener(new DistributorBalanceReverseRequestReportListener(this));
        binding.downlineList.setOnClickListener(new DistributorDownlineListListener(this));
        binding.balanceReverseRequest.setOnClickListener(new DistributorBalanceReverseRequestListener(this));
        binding.cashCollection.setOnClickListener(new DistributorCashCollectionListener(this));

        return rootView;
    }
}
