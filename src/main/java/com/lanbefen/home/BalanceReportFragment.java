/*
 * Shows a balance transaction report filtered by a date range and a transfer type, and is the view
 * that BalanceReportPresenterImpl is built with. onCreateView wires the data-binding layout, the
 * RecyclerView, the type spinner and the click listeners, then fills both date inputs with today.
 * Listeners in the same package write straight into its package-private fields: the date pickers
 * set the input text, the spinner sets selectedType, and the search button clears the list and
 * calls onSearch. The presenter reads the filter through the getters and answers through the show
 * and hide methods.
 */
package com.lanbefen.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.BalanceReportAdapter;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.BalanceEntry;
import com.lanbefen.report.balanceReport.BalanceReportPresenter;
import com.lanbefen.report.balanceReport.BalanceReportPresenterImpl;
import com.lanbefen.report.balanceReport.BalanceReportView;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.OptionArrays;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.DistributorDashboardBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BalanceReportFragment extends android.support.v4.app.Fragment implements BalanceReportView {

    DistributorDashboardBinding binding;
    NetworkChecker networkChecker = new NetworkChecker();
    BalanceReportPresenter reportPresenter;
    View rootView;
    LoadingDialog progressHelper;
    ArrayAdapter<String> typeAdapter;
    /**
     * Set to today in dd/MM/yyyy by the date setup methods. getFromDate and getToDate read the
     * input text instead, so dates picked later never reach these two fields.
     */
    String fromDate = "";
    String toDate = "";
    /**
     * Empty until DistributorSpinnerListener stores the chosen entry of
     * OptionArrays.transferTypes; returned as is by getTransactionType.
     */
    String selectedType = "";
    PopupDialogHelper reportHelper;
    RecyclerView reportList;
    BalanceReportAdapter reportAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_distributor_admin_dashboard, container, false);
        rootView = binding.getRoot();

        progressHelper = new LoadingDialog(getActivity());
        // Uses a case-sensitive equals, unlike the equalsIgnoreCase role checks in HomeActivity;
        // distributorLayout is hidden only for ROLE_BALANCE_B.
        if (UserSession.userRole.equals(UserRole.ROLE_BALANCE_B)) binding.distributorLayout.setVisibility(View.GONE);

        binding.balanceTransferButton.setOnClickListener(new OpenBalanceTransferListener(this));
        binding.userActivationButton.setOnClickListener(new OpenUserActivationListener(this));

        // Package-private so that SearchClickListener can clear it and showReport can fill it.
        reportList = rootView.findViewById(R.id.listv);
        RecyclerView.LayoutManager reportReceiptListManager = new LinearLayoutManager(getActivity());
        reportList.setLayoutManager(reportReceiptListManager);
        reportList.setItemAnimator(new DefaultItemAnimator());
        // Starts with no adapter; showReport installs one once results arrive.
        reportList.setAdapter(null);

        // The spinner and DistributorSpinnerListener both index OptionArrays.transferTypes, so a
        // selected position maps straight back to the string shown.
        typeAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, OptionArrays.transferTypes);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.distributorSpinner.setAdapter(typeAdapter);

        binding.footerView.setVisibility(View.GONE);
        reportHelper = new PopupDialogHelper(getActivity());
        progressHelper = new LoadingDialog(getActivity());

        // Built with this fragment as its view, after the popup and loading helpers it reports
        // through already exist.
        reportPresenter = new BalanceReportPresenterImpl(this);

        initTodayDates();

        binding.fromDateInput.setOnClickListener(new FromDateClickListener(this));

        binding.toDateInput.setOnClickListener(new ToDateClickListener(this));

        binding.searchButton.setOnClickListener(new SearchClickListener(this));

        binding.distributorSpinner.setOnItemSelectedListener(new DistributorSpinnerListener(this));

        setTodayAsDates();

        return rootView;
    }

    private void setTodayAsDates() {
        // The dd/MM/yyyy pattern gives a two-digit day and month, the same shape the date pickers
        // write, so both sources yield matching input text; setError(null) clears any earlier
        // error mark.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date today = new Date();
        toDate = sdf.format(today);
        fromDate = sdf.format(today);
        binding.fromDateInput.setText(fromDate);
        binding.fromDateInput.setError(null);
        binding.toDateInput.setText(toDate);
        binding.toDateInput.setError(null);
    }

    private void initTodayDates() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date today = new Date();
        toDate = sdf.format(today);
        fromDate = sdf.format(today);
        binding.fromDateInput.setText(fromDate);
        binding.fromDateInput.setError(null);
        binding.toDateInput.setText(toDate);
        binding.toDateInput.setError(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) handleHomeUp();
        return super.onOptionsItemSelected(item);
    }

    private void handleHomeUp() {
        handleHomeUp();
    }

    /**
     * Left-pads to width two with spaces, then turns every space into a zero: "5" becomes " 5" and
     * then "05", while "12" is unchanged. Input of three or more characters passes through as is.
     */
    public String padWithZero(String dates) {
        return String.format("%2s", dates).replace(' ', '0');
    }

    @Override
    public String getTransactionType() {
        return selectedType;
    }

    @Override
    public void hideProgress() {
        progressHelper.hide();
    }

    @Override
    public void showError(String text) {
        reportHelper.showPopup(text);
    }

    @Override
    public void showReport(ArrayList<BalanceEntry> balanceEntries) {
        // A new adapter per result set replaces whatever list was shown before.
        reportAdapter = new BalanceReportAdapter(balanceEntries);
        reportList.setAdapter(reportAdapter);
    }

    @Override
    public void showProgress() {
        progressHelper.show();
    }

    @Override
    public String getFromDate() {
        // Reads the input text, which the date pickers update, rather than the fromDate field.
        return binding.fromDateInput.getText().toString();
    }

    @Override
    public void showFromDateRequired() {
        // The field label is the single argument filled into selectFieldFormat; showToDateRequired
        // does the same with "To Date".
        reportHelper.showPopup(String.format(ErrorMessages.selectFieldFormat, "From Date"));
    }

    @Override
    public String getToDate() {
        return binding.toDateInput.getText().toString();
    }

    @Override
    public void showToDateRequired() {
        reportHelper.showPopup(String.format(ErrorMessages.selectFieldFormat, "To Date"));
    }
}
