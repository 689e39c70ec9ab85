/*
 * Lets the user pick a from date and a to date, then fetches and lists the money-transfer records
 * for that range. onCreate binds the layout, creates the presenter, loader and popup helper, fills
 * both date fields with today and attaches the picker and search listeners. The listener classes
 * in this package write straight into this class's package-private fields. The presenter answers
 * through the MoneyTransferView methods.
 */
package com.lanbefen.report.moneyTransferReport;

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
import android.widget.TextView;

import com.lanbefen.NetworkChecker;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.DateUtils;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.databinding.ActivityMoneyTxReportBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MoneyTransferReportActivity extends AppCompatActivity implements MoneyTransferView {
    PopupDialogHelper messenger;
    MoneyTransferHandler presenter;
    LoadingDialog loader;
    /**
     * Set to today at start-up. The report request reads the date fields' text, not these strings.
     */
    String fromDate="", toDate ="";
    ActivityMoneyTxReportBinding binding;
    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();
    /**
     * Today's year, zero-based month and day, written by the date click listeners just before a
     * picker opens.
     */
    int pickerYear, pickerMonth, pickerDay;
    /**
     * The chosen dates as numbers with one-based months, set by initDates and by the date-set
     * listeners.
     */
    int fromDay, toDay, fromMonth, toMonth, fromYear, toYear;
    TextView balanceView;

    /**
     * Splits today's dd/MM/yyyy text into the numeric from and to fields ("05" parses to 5). It
     * also writes that text into both date fields and clears any error marks on them.
     */
    private void initDates(){
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        fromDate = toDate = sdf.format(new Date());
        String[] parts= fromDate.split("/");
        fromDay = toDay = Integer.parseInt(parts[0]);
        fromMonth = toMonth = Integer.parseInt(parts[1]);
        fromYear = toYear = Integer.parseInt(parts[2]);
        binding.toDateField.setText(toDate);
        binding.toDateField.setError(null);
        binding.fromDateField.setText(fromDate);
        binding.fromDateField.setError(null);
    }

    // Left-pads the value with zeros to two characters
    public String padTwoDigits(String inputString){

        // "%2s" right-aligns to width two, so "7" becomes " 7" and then "07". Two-character input
        // is unchanged, and longer input is not cut.
        return String.format("%2s", inputString).replace(' ', '0');
    }
    @Override
    public void fetchReport() {
        // Starts the request, then shows the loader that showError, showFetchError and
        // showTransfers hide later.
        presenter.requestReport();
        loader.show();
    }
    @Override
    public void showError(String errorMessage) {
        loader.hide();
        messenger.showPopup(errorMessage);
    }
    @Override
    public String getFromDate() {
        return binding.fromDateField.getText().toString();

    }
    @Override
    public void showFetchError(String dataType) {
        // Only this callback checks the loader for null; the others expect onCreate to have
        // created it.
        if(loader != null){
            loader.hide();
        }
        messenger.showPopup("Unable to fetch/receive " + dataType +" Please restart your app.");
    }
    @Override
    public void showToDateEmpty() {

    }
    @Override
    public void showFromDateEmpty() {

    }
    @Override
    public void showTransfers(ArrayList<TransferRecord> reportArray) {
        loader.hide();

        TransferReportAdapter reportAdapter = new TransferReportAdapter(context,this,reportArray);
        binding.reportList.setAdapter(reportAdapter);

    }
    @Override
    public String getToDate() {
        return binding.toDateField.getText().toString();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data binding must be set up first, because every later step and every listener reaches
        // the views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_money_tx_report);

        presenter = new MoneyTransferPresenter(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        balanceView= findViewById(R.id.txtToolbarBalance);
        balanceView.setText("\u20B9 " + String.format("%.2f", UserSession.balance) + " :  RCH");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setTitle("Money Transfer Report");
        SpannableString s = new SpannableString("Money Transfer Report");
        // The span end of 21 equals the length of the title, so the whole title is white.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Show the action bar title in white
        getSupportActionBar().setTitle(s);
        Drawable drawable10=getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(drawable10);
        TextView myTitle= findViewById(R.id.txtHeader);
        myTitle.setText("Money Transfer Report");


        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        binding.reportList.setLayoutManager(layoutManager);
        binding.reportList.setItemAnimator(new DefaultItemAnimator());

        messenger = new PopupDialogHelper(this);
        loader = new LoadingDialog(this);

        // initDates below overwrites both field texts and both date strings with today in
        // dd/MM/yyyy form.
        binding.toDateField.setText(DateUtils.getCurrentDateMonthName());
        toDate = DateUtils.getCurrentDate();
        binding.fromDateField.setText(DateUtils.getCurrentDateMonthName());
        fromDate = DateUtils.getCurrentDate();
        initDates();
        binding.toDateField.setOnClickListener(new ToDateClickListener(this));
        binding.fromDateField.setOnClickListener(new FromDateClickListener(this));

        binding.searchButton.setOnClickListener(new SearchClickListener(this));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()== android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter,R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }


}
