/*
 * Hosts the sales summary screen and implements ReportView for ReportPresenter. onCreate binds the
 * layout, puts the session balances in the toolbar and sets both date fields to today. It also
 * loads the balance-type spinner and attaches the listeners, which reach back into this activity's
 * package-private fields. A submit goes through SubmitClickListener to the presenter. The
 * presenter reads the form through the getters and answers through showMessage, showFetchError or
 * showReport, each of which hides the loading dialog before showing its result.
 */
package com.lanbefen.report.salesSummaryReport;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanbefen.NetworkChecker;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.report.salesSummaryReport.model.SalesSummaryRow;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.SalesSummaryReportBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SalesSummaryReportActivity extends AppCompatActivity implements ReportView {
    Context context;
    PopupDialogHelper messageHelper;
    ReportPresenter presenter;
    NetworkChecker networkChecker;
    LoadingDialog progressHelper;
    SalesSummaryReportBinding binding;

    ArrayAdapter<String> spinnerAdapter;
    ReportAdapter reportAdapter;

    /**
     * Written with today's date by both date click listeners and passed straight into the picker
     * dialog.
     */
    int selectedYear,selectedMonth,selectedDay;
    /**
     * Both hold today's dd/MM/yyyy text, set by setTodayDates.
     */
    String fromDate = "",today = "";

    @Override
    public void showProgress(){
        progressHelper.show();
    }

    @Override
    public void showMessage(String message) {
        // Hiding first lets a presenter result end the progress that fetchReport started.
        if (progressHelper != null) progressHelper.hide();
        messageHelper.showPopup(message);
    }

    @Override
    public String getFromDate() {
        return binding.txtFromDate.getText().toString();
    }

    @Override
    public String getToDate() {
        return binding.txtToDate.getText().toString();
    }

    @Override
    public String getBalanceType() {
        // Read from the static UserSession field that BalanceTypeListener writes, not from the
        // spinner.
        return UserSession.balanceType;
    }

    @Override
    public void showFromDateError() {
        // Unlike showMessage, the date errors leave the loading dialog alone, since validation
        // fails before fetchReport shows it.
        messageHelper.showPopup(String.format(ErrorMessages.enterFieldFormat,"From Date"));
        binding.txtFromDate.requestFocus();
    }

    @Override
    public void showToDateError() {
        messageHelper.showPopup(String.format(ErrorMessages.enterFieldFormat,"To Date"));
        binding.txtToDate.requestFocus();
    }

    @Override
    public void showFetchError(String type) {
        if (progressHelper != null) progressHelper.hide();
        // The type is placed mid-sentence, so callers pass it with its own trailing period.
        messageHelper.showPopup("Unable to fetch/receive "+type+" Please restart your app.");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before setTodayDates and the listener setup, which all work through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sales_summary_report);
        context = this;
        networkChecker = new NetworkChecker();
        progressHelper = new LoadingDialog(this);
        // The presenter keeps this activity as its ReportView.
        presenter = new ReportPresenter(this);

        TextView txtToolBarBalance = findViewById(R.id.txtToolbarBalance);
        // The balances are read once, when the screen is created.
        String text = "RCH : \u20B9 "+ UserSession.balance+"\nDMR : \u20B9 "+UserSession.dmrBalance;
        txtToolBarBalance.setText(text);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Sales Summary Report");

        SpannableString s = new SpannableString("Sales Summary Report");
        // The span covers characters 0 to 20, exactly the length of "Sales Summary Report". A
        // longer end index would make setSpan throw, so a new title needs a matching end. This
        // styled title replaces the plain one set above.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);

        Drawable yourdrawable = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(yourdrawable);

        TextView headerText = findViewById(R.id.txtHeader);
        headerText.setText("Sales Summary Report");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        messageHelper = new PopupDialogHelper(this);

        // Runs before the listeners are attached, so both date fields start at today even if never
        // tapped.
        setTodayDates();

        // The spinner shows the same array that BalanceTypeListener indexes by position, so both
        // must use spBalanceTransferType.
        spinnerAdapter = new ArrayAdapter<>(
                context, android.R.layout.simple_spinner_item,getResources().getStringArray(R.array.spBalanceTransferType));
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spBalanceType.setAdapter(spinnerAdapter);
        binding.spBalanceType.setOnItemSelectedListener(new BalanceTypeListener(this));

        binding.txtToDate.setOnClickListener(new ToDateClickListener(this));
        binding.txtFromDate.setOnClickListener(new FromDateClickListener(this));

        binding.btnSubmit.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * This dd/MM/yyyy pattern matches what the date-set listeners build, so the presenter gets one
     * format whether or not a date was picked.
     */
    private void setTodayDates() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        String today = dateFormat.format(date);
        this.today = today;
        fromDate = today;
        binding.txtToDate.setText(today);
        binding.txtToDate.setError(null);
        binding.txtFromDate.setText(today);
        binding.txtFromDate.setError(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Takes you back to the previous activity
        if (item.getItemId() == android.R.id.home) {
            // super.onBackPressed finishes the screen, and the enter/exit animations then replace
            // the default transition.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }

        return super.onOptionsItemSelected(item);
    }

    // Left-pads the value to two characters with zeros
    public String padTwoDigits(String number){
        // "%2s" right-aligns the input in two characters and the spaces then become zeros: "7"
        // becomes " 7", then "07", and "12" is unchanged.
        return String.format("%2s", number).replace(' ', '0');
    }

    @Override
    public void showReport(ArrayList<SalesSummaryRow> reportRows) {
        // A new adapter is built for each result. SubmitClickListener clears the list before each
        // fetch.
        if (progressHelper != null) progressHelper.hide();
        reportAdapter = new ReportAdapter(this, reportRows);
        binding.recyclerView.setAdapter(reportAdapter);
    }
}
