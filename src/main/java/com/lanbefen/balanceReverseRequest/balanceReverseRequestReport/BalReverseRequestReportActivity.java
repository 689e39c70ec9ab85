/*
 * Screen that lists balance reverse requests for a date range and status, with filtering handed to
 * a BalanceReverseRequestPresenter created in onCreate. Separate listener classes read and write
 * its package-level fields directly: dates, statusFilter, binding, presenter and progress. These
 * fields form the screen's shared state. Results come back through the ReportView methods, which
 * show the list, a no-data panel or a popup. Accept and reject on a row open confirmation dialogs
 * built here.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.lanbefen.NetworkChecker;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.OptionArrays;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.ActivityBalRevReqReportBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BalReverseRequestReportActivity extends AppCompatActivity implements ReportView {
    ActivityBalRevReqReportBinding binding;

    /**
     * Both date click listeners write today's date here just before opening their picker, so the
     * picker starts on today.
     */
    int pickerYear;
    int pickerMonth;
    int pickerDay;

    /**
     * Set by FromDateSetListener with a one-based month; for example picker index 2 is stored as
     * 3.
     */
    int fromYear;
    int fromMonth;
    int fromDay;

    /**
     * Set the same way by ToDateSetListener.
     */
    int toYear;
    int toMonth;
    int toDay;

    ReportAdapter adapter;
    BalanceReverseRequestPresenter presenter;

    LoadingDialog progress;
    ArrayAdapter<String> spinnerAdapter;

    /**
     * Set only by setTodayDates. getFromDate and getToDate read the text fields instead, so a
     * picked date reaches callers through the text.
     */
    String fromDate = "";
    String toDate = "";

    PopupDialogHelper alerts;
    /**
     * Empty until the spinner reports a selection. SpinnerSelectedListener then stores the chosen
     * entry of OptionArrays.resultStatuses, and both search and reload pass it on.
     */
    String statusFilter = "";
    NetworkChecker networkChecker;
    TextView toolbarBalance;

    /**
     * Created in the constructor, so it exists before onCreate and before any search click.
     */
    public BalReverseRequestReportActivity() {
        networkChecker = new NetworkChecker();
    }

    /**
     * Uses the same dd/MM/yyyy form that the picker listeners produce, so the fields hold one
     * format whichever way they were filled. setError(null) clears any earlier error marker.
     */
    private void setTodayDates() {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Date today = new Date();
        String date = format.format(today);
        toDate = date;
        fromDate = date;
        binding.edtToDate.setText(toDate);
        binding.edtToDate.setError(null);
        binding.edtFromDate.setText(fromDate);
        binding.edtFromDate.setError(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before setTodayDates and the listener setup below, because both
        // touch binding fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bal_rev_req_report);
        progress = new LoadingDialog(this);
        presenter = new BalanceReverseRequestPresenter(this);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        toolbarBalance = findViewById(R.id.txtToolbarBalance);
        // Two decimals, so 1234.5 shows as 1234.50 between a currency sign and the RCH label; it
        // is read once, here.
        String balance = String.format("%.2f", UserSession.balance);
        toolbarBalance.setText("\u20b9 " + balance  + " :  RCH");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Balance Reverse Request Report");
        String title = "Balance Reverse Request Report";
        SpannableString styledTitle = new SpannableString(title);
        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText(title);
        getSupportActionBar().setTitle(styledTitle);

        Drawable upArrow = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // The spinner entries and SpinnerSelectedListener index the same array, so positions map
        // one to one.
        spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, OptionArrays.resultStatuses);

        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerStatus.setAdapter(spinnerAdapter);

        LayoutManager itemLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(itemLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        alerts = new PopupDialogHelper(this);

        // Fills both date fields with today before any listener is attached.
        setTodayDates();
        binding.edtToDate.setOnClickListener(new ToDateClickListener(this));
        binding.edtFromDate.setOnClickListener(new FromDateClickListener(this));
        binding.btnSearch.setOnClickListener(new SearchClickListener(this));
        binding.spinnerStatus.setOnItemSelectedListener(new SpinnerSelectedListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home arrow goes back with the enter and exit animations; the call still falls
        // through to super.
        if (id == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Left-pads to width two with zeros: "7" becomes " 7" and then "07", while "12" stays as it
     * is. Longer input is not cut.
     */
    public String padTwoDigits(String s) {
        return String.format("%2s", s).replace(' ', '0');
    }

    @Override
    public String getFromDate() {
        return binding.edtFromDate.getText().toString();
    }

    @Override
    public String getToDate() {
        return binding.edtToDate.getText().toString();
    }



    @Override
    public void showFromDateRequired() {
        // Fills ErrorMessages.enterFieldFormat with the field label, then focuses that field.
        alerts.showPopup(String.format(ErrorMessages.enterFieldFormat, "From Date"));
        binding.edtFromDate.requestFocus();
    }

    @Override
    public void showToDateRequired() {
        alerts.showPopup(String.format(ErrorMessages.enterFieldFormat, "To Date"));
        binding.edtToDate.requestFocus();
    }



    @Override
    public void showReports(ArrayList<ReportItem> payments) {
        // Swaps the no-data panel for the list and builds a new adapter over the given list each
        // time; the activity serves as both activity and context.
        binding.layoutReport.setVisibility(View.VISIBLE);
        binding.layoutNoData.setVisibility(View.GONE);
        adapter = new ReportAdapter(this, this, payments);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void hideProgress() {
        progress.hide();
    }

    @Override
    public void showProgress() {
       progress.show();
    }

    @Override
    public void showMessage(String message) {
        // The progress is hidden first. A message containing "Unable to find data" in any case
        // shows the no-data panel instead of a popup.
        if (progress != null) {
            progress.hide();
        }
        if (message.toLowerCase().contains("Unable to find data".toLowerCase())) {
            binding.layoutReport.setVisibility(View.GONE);
            binding.layoutNoData.setVisibility(View.VISIBLE);
        } else {
            alerts.showPopup(message);
        }
    }

    /**
     * Non-cancelable dialog. Its button dismisses it, re-runs the search with the current status
     * filter, and clears the list.
     */
    @Override
    public void showResultAndReload(String message) {
        hideProgress();
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView textDialog = dialog.findViewById(R.id.text_dialog);
        textDialog.setText(message);
        Button buttonDialog = dialog.findViewById(R.id.btn_dialog);
        buttonDialog.setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * The dialog cannot be cancelled, so a button must be chosen. Yes gets an
     * AcceptConfirmListener carrying all six values, and No gets a ReportDismissListener.
     */
    public void showAcceptDialog(
            final String requestId,
            final Integer requestTo,
            final Integer userId,
            final Integer amountWhole,
            final String balanceType,
            final double balance
    ) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        TextView textDialog = dialog.findViewById(R.id.text_dialog);
        textDialog.setText(String.format("Do you want to accept the reverse request?"));
        Button buttonDialog = dialog.findViewById(R.id.btn_dialog);
        buttonDialog.setOnClickListener(new AcceptConfirmListener(this, dialog, requestId, requestTo, userId, amountWhole, balanceType, balance));
        Button buttonDialogCancel = dialog.findViewById(R.id.btnNo);
        buttonDialogCancel.setOnClickListener(new ReportDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * Same layout, with Yes wired to RejectRequestClickListener for the request ID and No to
     * ReportCloseListener.
     */
    public void showRejectDialog(
            final String requestId
    ) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        TextView textDialog = dialog.findViewById(R.id.text_dialog);
        textDialog.setText(String.format("Do you want to reject the reverse request? "));
        Button buttonDialog = dialog.findViewById(R.id.btn_dialog);
        buttonDialog.setOnClickListener(new RejectRequestClickListener(this, requestId, dialog));
        Button buttonDialogCancel = dialog.findViewById(R.id.btnNo);
        buttonDialogCancel.setOnClickListener(new ReportCloseListener(this, dialog));
        dialog.show();
    }
}
