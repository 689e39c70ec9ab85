/*
 * Shows a complaint report screen with two date fields, a status spinner and a search button, and
 * lists the results in a RecyclerView. onCreate binds the views, creates the presenter with this
 * activity as its view, fills the spinner, seeds both dates with today and attaches listener
 * classes that write back into this activity's package-visible fields. A search passes
 * selectedType to the presenter, which reads the date texts through getFromDate and getToDate and
 * later calls showComplaints with the parsed list. The toolbar shows the session balance, and the
 * up arrow returns to the previous screen with a custom transition.
 */
package com.lanbefen.report.complaintReport;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.ComplaintReportAdapter;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.ComplaintItem;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.OptionArrays;
import com.lanbefen.userContent.UserSession;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import in.evlatra.R;

public class ComplaintReportActivity extends AppCompatActivity implements ComplaintReportView {

    RecyclerView complaintList;
    SwipeRefreshLayout swipeRefresh;
    PopupDialogHelper messageHelper;
    LoadingDialog progressHelper;
    Spinner typeSpinner;
    TextView searchField, fromDateView, toDateView, balanceView;
    Button searchButton;
    ComplaintReportAdapter complaintAdapter;
    ArrayAdapter<String> typeAdapter;
    /**
     * SearchClickListener uses this to refuse a search when there is no connection.
     */
    NetworkChecker networkChecker = new NetworkChecker();
    ComplaintPresenter presenter;
    /**
     * Lets the listener classes and the adapter reach this activity as a Context.
     */
    Context context = this;
    ImageView noDataImage;

    /**
     * The date click listeners overwrite these with today's date each time a picker opens, with
     * Calendar's zero-based month.
     */
    int currentDay, currentMonth, currentYear;
    /**
     * The last chosen dates, with a one-based month, written by initDates and the set listeners;
     * the request itself reads the text views, not these numbers.
     */
    int toDay, toMonth, toYear;
    int fromDay, fromMonth, fromYear;

    /**
     * selectedType is replaced by TypeSpinnerListener with the chosen spinner label and is passed
     * to the presenter on search.
     */
    String selectedType = "", fromDate = "", toDate = "";

    /**
     * Puts today into both date fields and both sets of numeric fields, and clears any error shown
     * on the two views. The dd/MM/yyyy string is split on "/", so token 0 is the day, token 1 the
     * one-based month and token 2 the year, and parseInt turns "07" into 7.
     */
    private void initDates() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date currentDate = new Date();
        String todays = dateFormat.format(currentDate);

        toDate = todays;
        fromDate = todays;

        String[] tokens = todays.split("/");

        fromDay = Integer.parseInt(tokens[0]);
        toDay = Integer.parseInt(tokens[0]);

        fromMonth = Integer.parseInt(tokens[1]);
        toMonth = Integer.parseInt(tokens[1]);

        fromYear = Integer.parseInt(tokens[2]);
        toYear = Integer.parseInt(tokens[2]);

        toDateView.setText(todays);
        toDateView.setError(null);

        fromDateView.setText(todays);
        fromDateView.setError(null);
    }

    /**
     * Left-pads to two characters with zeros: "5" becomes " 5" and then "05", and "12" stays "12".
     * Any other space in the text would also become a zero.
     */
    public String padTwoDigits(String text){
        return String.format("%2s", text).replace(' ', '0');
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
    public void showProgress() {
        progressHelper.show();
    }

    @Override
    public String getToDate() {
        return toDateView.getText().toString();
    }

    @Override
    public void showToDateMissing() {
        messageHelper.showPopup(String.format(ErrorMessages.selectFieldFormat, "To date"));
    }

    /**
     * Builds a new adapter for each list, replacing the previous one; the presenter passes an
     * empty list after a parse failure, which leaves the RecyclerView empty.
     */
    @Override
    public void showComplaints(ArrayList<ComplaintItem> list) {
        hideProgress();
        complaintAdapter = new ComplaintReportAdapter(context, list);
        complaintList.setAdapter(complaintAdapter);
    }

    @Override
    public void showFromDateMissing() {
        messageHelper.showPopup(String.format(ErrorMessages.selectFieldFormat, "From date"));
    }

    @Override
    public String getFromDate() {
        return fromDateView.getText().toString();
    }


    /**
     * The views must be found before initDates runs, because it writes into the two date views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_report);

        swipeRefresh = findViewById(R.id.swipeRefresh);
        searchField = findViewById(R.id.editSearch);
        complaintList = findViewById(R.id.listView);
        typeSpinner = findViewById(R.id.spType);
        fromDateView = findViewById(R.id.txtFromDate);
        toDateView = findViewById(R.id.txtToDate);
        searchButton = findViewById(R.id.btnShow);
        noDataImage = findViewById(R.id.imgDataNotFound);

        messageHelper = new PopupDialogHelper(this);
        progressHelper = new LoadingDialog(this);
        presenter = new ComplaintReportPresenter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        complaintList.setLayoutManager(layoutManager);
        complaintList.setItemAnimator(new DefaultItemAnimator());
        // The list starts empty until the first search returns.
        complaintList.setAdapter(null);

        balanceView = findViewById(R.id.txtToolbarBalance);
        // The balance is formatted to two decimals, so 1234.5 is shown as 1234.50 between the
        // fixed prefix and suffix.
        balanceView.setText("\u20B9 " + String.format("%.2f", UserSession.balance) + " :  RCH");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Complaint Report");
        SpannableString s = new SpannableString("Complaint Report");
        // The span covers the whole title, from 0 to its length, so every character is drawn in
        // the white colour resource.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        final Drawable upArrow = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        ((TextView) findViewById(R.id.txtHeader)).setText("Complaint Report");

        typeAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, OptionArrays.statusValues);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);

        // Runs after the spinner is set up and before any listener is attached, so both fields
        // already show today when the user first interacts.
        initDates();


        toDateView.setOnClickListener(new ToDateClickListener(this));
        fromDateView.setOnClickListener(new FromDateClickListener(this));

        typeSpinner.setOnItemSelectedListener(new TypeSpinnerListener(this));
        searchButton.setOnClickListener(new SearchClickListener(this));

    }

    /**
     * The home (up) item goes back with the enter and exit animations, and then the item is still
     * passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                super.onBackPressed();
                overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }
}
