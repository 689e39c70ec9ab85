/*
 * Hosts the purchase report screen, where the user picks a from date, a to date and, for some
 * roles, an entry type, then taps Show to have the presenter fetch and list transfers. The
 * activity holds the shared state (dates, selected type, calendar, dialogs), and its separate
 * listener classes read and write it through package-level fields. The presenter calls back
 * through the PurchaseReportView methods for validation popups, the loading dialog and the result
 * list. Date strings stay empty until a set listener fills them, which is what the presenter's
 * validation checks.
 */
package com.lanbefen.purchaseReport;

import android.app.DatePickerDialog;
import android.content.Context;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.PurchaseReportAdapter;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.BalanceTransfer;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.OptionArrays;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

import java.util.ArrayList;
import java.util.Calendar;

public class PurchaseReportActivity extends AppCompatActivity implements PurchaseReportView {

    Context context;
    RecyclerView reportList;
    PurchaseReportAdapter reportAdapter;
    PurchaseReportHandler presenter;
    Spinner typeSpinner;
    LinearLayout spinnerLayout,receiveLayout,senderLayout,dateLayout;
    TextView fromDateView,toDateView,balanceView;
    Button showButton;
    /**
     * Replaced with the current time by each date click listener before it opens a picker.
     */
    Calendar calendar;
    ArrayAdapter<String> typeAdapter;
    /**
     * Assigned in onCreate and passed by the click listeners to each new DatePickerDialog, so they
     * must exist before a date field can be tapped.
     */
    DatePickerDialog.OnDateSetListener fromDateListener,toDateListener;
    PopupDialogHelper messageHelper;
    LoadingDialog progressHelper;
    /**
     * Empty dates mean "not chosen yet" to the presenter. selectedType starts as "Credit" and is
     * overwritten each time TypeSelectedListener receives a selection.
     */
    String fromDate = "",toDate = "",selectedType = "Credit";
    String debitType = "Debit";
    NetworkChecker networkUtil = new NetworkChecker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_report);
        context = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Purchase Report");

        SpannableString title = new SpannableString("Purchase Report");

        Drawable icon = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(icon);

        balanceView = findViewById(R.id.txtToolbarBalance);
        // Shows the session balance with two decimals after a rupee sign, for example a balance of
        // 150.5 shows as "₹ 150.50 :  RCH".
        balanceView.setText("\u20B9 " + String.format("%.2f", UserSession.balance) + " :  RCH");
        reportList = findViewById(R.id.listv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        reportList.setLayoutManager(layoutManager);
        reportList.setItemAnimator(new DefaultItemAnimator());
        // The list has no adapter until a report arrives; showReport installs one.
        reportList.setAdapter(null);
        typeSpinner = findViewById(R.id.spType);
        spinnerLayout = findViewById(R.id.LaySpinner);
        receiveLayout = findViewById(R.id.LayReceiveText);
        senderLayout = findViewById(R.id.LaySenderText);
        dateLayout = findViewById(R.id.dateFieldBackground);
        fromDateView = findViewById(R.id.txtFromDate);
        toDateView = findViewById(R.id.txtToDate);
        showButton = findViewById(R.id.btnShow);
        // The span runs from 0 to 15, the full length of "Purchase Report" (8 + 1 + 6 characters),
        // so the whole title is white. Changing the text means changing the end index.
        title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(title);

        // TypeSelectedListener maps a spinner position back into this same OptionArrays.entryTypes
        // array, so the adapter and the listener must keep using one array.
        typeAdapter = new ArrayAdapter<String>(PurchaseReportActivity.this, android.R.layout.simple_spinner_item, OptionArrays.entryTypes);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);

        messageHelper = new PopupDialogHelper(this);
        progressHelper = new LoadingDialog(this);
        presenter = new PurchaseReportPresenterImpl(this);

        // Which filter and text sections are visible depends on the user's role
        if(UserSession.userRole.equals(UserRole.receiverRole)){
            // Preselects position 1 and then hides the spinner, so receivers cannot change the
            // type.
            typeSpinner.setSelection(1);
            spinnerLayout.setVisibility(View.GONE);
            senderLayout.setVisibility(View.GONE);
        }else{
            // Basic users see none of the three sections; any other role keeps the spinner and
            // hides both text sections.
            if(UserSession.userRole.equals(UserRole.basicRole)){
                spinnerLayout.setVisibility(View.GONE);
                senderLayout.setVisibility(View.GONE);
                receiveLayout.setVisibility(View.GONE);
            }else{
                receiveLayout.setVisibility(View.GONE);
                senderLayout.setVisibility(View.GONE);
            }
        }

        // The click listeners only open pickers. The set listeners assigned next are what write
        // the chosen dates into fromDate and toDate.
        fromDateView.setOnClickListener(new FromDateClickListener(this));
        toDateView.setOnClickListener(new ToDateClickListener(this));
        fromDateListener =
                new FromDateSetListener(this);

        toDateListener =
                new ToDateSetListener(this);

        // Show checks connectivity and then asks the presenter to validate and fetch.
        showButton.setOnClickListener(new ShowClickListener(this));

        typeSpinner.setOnItemSelectedListener(new TypeSelectedListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                // The Up arrow acts like Back with a custom transition, and the item still falls
                // through to the superclass handler.
                super.onBackPressed();
                overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showFromDateError() {

        // Shown when the presenter finds the from date empty; the date field itself gets no error
        // mark.
        messageHelper.showPopup(String.format(ErrorMessages.enterFieldFormat, "From Date"));
    }

    @Override
    public String getType() {
        return selectedType;
    }

    @Override
    public String getFromDate() {
        return fromDate;
    }

    @Override
    public void showToDateError() {
        messageHelper.showPopup(String.format(ErrorMessages.enterFieldFormat, "To Date"));
    }

    @Override
    public void hideProgress() {
        progressHelper.hide();
    }

    @Override
    public void showMessage(String message) {
        messageHelper.showPopup(message);
    }

    @Override
    public void showReport(ArrayList<BalanceTransfer> reportList) {
        // Builds a fresh adapter for each result, replacing any list shown before.
        reportAdapter = new PurchaseReportAdapter(reportList);
        this.reportList.setAdapter(reportAdapter);
    }

    @Override
    public void showProgress() {
        progressHelper.show();
    }

    @Override
    public String getToDate() {
        return toDate;
    }
}
