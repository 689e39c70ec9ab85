/*
 * Shows the balance report screen: the user picks a date range and a transaction type, and the
 * activity passes them to BalanceReportPresenterImpl, which calls back into the BalanceReportView
 * methods to show progress, errors or rows. The click and selection listeners are separate classes
 * that write straight into this activity's package-visible fields: the date pickers write the day,
 * month and year ints and the date text, and the spinner writes transactionType. The presenter
 * reads the dates from the text fields and the type from transactionType. Which type list the
 * spinner shows depends on the session's user role, and TypeSelectedListener has to use the same
 * list.
 */
package com.lanbefen.report.balanceReport;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.BalanceReportAdapter;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.model.BalanceEntry;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.OptionArrays;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.ActivityBalanceReportBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BalanceReportActivity extends AppCompatActivity implements BalanceReportView {
    TextView balanceText;
    Context context = this;

    /**
     * Calendar parts of the chosen range. Months here are 1-based, because they come from the
     * parsed dd/MM/yyyy text or from the picker value plus one.
     */
    int fromYear;
    int toYear;
    int fromDay;
    int toDay;
    int fromMonth;
    int toMonth;

    String fromDate = "";
    String toDate = "";
    /**
     * Used until the spinner reports a selection. It must match the exact strings the presenter
     * compares, "Receive" or "Transfer".
     */
    String transactionType = "Receive";

    RecyclerView recyclerView;

    ActivityBalanceReportBinding binding;

    ArrayAdapter<String> typeAdapter;
    BalanceReportAdapter adapter;

    BalanceReportPresenter presenter;

    PopupDialogHelper messageHelper;
    LoadingDialog progressHelper;
    NetworkChecker networkChecker = new NetworkChecker();

    /**
     * Date each picker dialog was last opened at. The month here is Calendar's 0-based value.
     */
    int pickerYear;
    int pickerMonth;
    int pickerDay;

    /**
     * Formats today as dd/MM/yyyy and splits it on "/" to fill the int fields. parseInt drops
     * leading zeros, so "09" becomes 9. The binding must already be inflated, because both text
     * fields are written.
     */
    private void initDefaultDates() {
        String date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        fromDate = toDate = date;
        String[] fromTo = date.split("/");
        fromDay = toDay = Integer.parseInt(fromTo[0]);
        fromMonth = toMonth = Integer.parseInt(fromTo[1]);
        fromYear = toYear = Integer.parseInt(fromTo[2]);
        binding.fromDateText.setText(date);
        binding.fromDateText.setError(null);
        binding.toDateText.setText(date);
        binding.toDateText.setError(null);
    }

    private void initTodayDates() {
        String date = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        fromDate = toDate = date;
        String[] fromTo = date.split("/");
        fromDay = toDay = Integer.parseInt(fromTo[0]);
        fromMonth = toMonth = Integer.parseInt(fromTo[1]);
        fromYear = toYear = Integer.parseInt(fromTo[2]);
        binding.fromDateText.setText(date);
        binding.fromDateText.setError(null);
        binding.toDateText.setText(date);
        binding.toDateText.setError(null);
    }

    /**
     * Left-pads to width 2 with spaces, then turns the spaces into zeros: "5" becomes " 5" and
     * then "05". Strings of two or more characters come back unchanged.
     */
    public String padWithZeros(String str) {
        return String.format("%2s", str).replace(' ', '0');
    }

    @Override
    public String getTransactionType() {
        return transactionType;
    }

    @Override
    public void hideProgress() {
        progressHelper.hide();
    }

    @Override
    public void showError(String message) {
        // The match ignores case. Any message containing "Data not avai" swaps the list for the
        // no-data layout instead of showing a popup.
        if (message.toLowerCase().contains("Data not avai".toLowerCase())) {
            binding.dataLayout.setVisibility(View.GONE);
            binding.reportListView.setAdapter(null);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            messageHelper.showPopup(message);
        }
    }

    @Override
    public void showReport(ArrayList<BalanceEntry> data) {
        // Shows the data layout and hides the no-data layout again, undoing a previous showError
        // empty result before the new adapter is attached.
        binding.dataLayout.setVisibility(View.VISIBLE);
        binding.reportListView.setAdapter(null);
        binding.noDataLayout.setVisibility(View.GONE);
        adapter = new BalanceReportAdapter(data);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void showProgress() {
        progressHelper.show();
    }

    @Override
    public String getFromDate() {
        // Returns whatever text the field shows; an empty string means no date. The presenter
        // sends this text unchanged as the request date.
        return binding.fromDateText.getText().toString();
    }

    @Override
    public void showFromDateRequired() {
        messageHelper.showPopup(String.format(ErrorMessages.selectFieldFormat, "From Date"));
    }

    @Override
    public String getToDate() {
        return binding.toDateText.getText().toString();
    }

    @Override
    public void showToDateRequired() {
        messageHelper.showPopup(String.format(ErrorMessages.selectFieldFormat, "To Date"));
    }

    /**
     * Activity initialization
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets the binding. Later steps, including initTodayDates, use the
        // binding, so this must come first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_report);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Balance Report");
        SpannableString s = new SpannableString("Balance Report");
        // Custom back-arrow icon used as the toolbar's home-as-up indicator.
        Drawable d = getResources().getDrawable(R.mipmap.ic_arroww);

        getSupportActionBar().setHomeAsUpIndicator(d);

        initTodayDates();

        TextView toolbarTitle = findViewById(R.id.txtHeader);
        toolbarTitle.setText("Balance Report");

        /**
         * Setup the report view
         */
        balanceText = findViewById(R.id.txtToolbarBalance);
        // The balance is formatted to two decimals, so 1234.5 shows as "₹ 1234.50 :  RCH".
        balanceText.setText("₹ " + String.format("%.2f", UserSession.balance) + " :  RCH");
        recyclerView = findViewById(R.id.listv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(null);

        // The span runs from 0 to 14, the full length of "Balance Report", so the whole title is
        // coloured white.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 14,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);

        /**
         * Setup the spinner for type selection
         */
        if (UserSession.userRole.equalsIgnoreCase(UserRole.masterDistributor)
                || UserSession.userRole.equalsIgnoreCase(UserRole.distributor)) {
            // Master distributors and distributors get transferTypes, retailers get receiveTypes,
            // and every other role gets transferOnly. TypeSelectedListener indexes the same array
            // by position.
            typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, OptionArrays.transferTypes);
        } else if (UserSession.userRole.equalsIgnoreCase(UserRole.retailer)) {
            typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, OptionArrays.receiveTypes);
        } else {
            typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, OptionArrays.transferOnly);
        }

        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.typeSpinner.setAdapter(typeAdapter);
        // The extra filter row is hidden because this report filters only by dates and type.
        binding.extraFilterLayout.setVisibility(View.GONE);

        /**
         * Initialize dialog helpers and presenter
         */
        messageHelper = new PopupDialogHelper(this);
        progressHelper = new LoadingDialog(this);
        // Created after the dialog helpers, because its callbacks reach showProgress and
        // showError, which use those helpers.
        presenter = new BalanceReportPresenterImpl(this);

        /**
         * Initialize date pickers
         */
        initDefaultDates();
        // Resets both date fields to today and clears their errors, then attaches the picker,
        // search and spinner listeners.
        binding.fromDateText.setOnClickListener(new FromDateClickListener(this));
        binding.toDateText.setOnClickListener(new ToDateClickListener(this));
        binding.searchButton.setOnClickListener(new SearchClickListener(this));

        binding.typeSpinner.setOnItemSelectedListener(new TypeSelectedListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home arrow acts as back, with a custom transition animation. The item is
        // still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {

            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }
}
