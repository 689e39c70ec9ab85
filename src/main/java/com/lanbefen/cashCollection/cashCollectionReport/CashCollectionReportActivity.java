/*
 * Runs the cash-collection report screen: a collection-type spinner, an optional downline member
 * field, from and to date fields, and a list of report rows. The activity is the ReportView of a
 * ReportPresenterImpl. Small listener classes in the package write the chosen member, type and
 * dates into its package-private fields and into UserSession.cashCollectionType, and the presenter
 * reads them back through the view getters. A search goes SearchClickListener, then
 * presenter.validateInputs, then requestReport here, which shows the loading dialog before asking
 * the presenter. Results come back through showReport and errors through onReportError, and both
 * hide the dialog again.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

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
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.NumberHistoryAdapter;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.MemberItem;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.databinding.ActivityCashCollectionReportBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CashCollectionReportActivity extends AppCompatActivity implements ReportView {

    Context context;
    ActivityCashCollectionReportBinding binding;
    ReportPresenter presenter;
    TextView balanceText;
    LoadingDialog progressDialog;
    PopupDialogHelper messageHelper;

    ArrayAdapter<String> typeAdapter;

    /**
     * Both date click listeners write these each time a picker opens, and always with today's
     * date, so a picker never starts from the date already in the field.
     */
    int pickerYear;
    int pickerMonth;
    int pickerDay;

    /**
     * Numeric copies of the chosen dates, with months 1-based. setDefaultDates sets them to today
     * and the date set listeners update them, but the request sends the field text, not these
     * numbers.
     */
    int fromDay, toDay, fromMonth, toMonth, fromYear, toYear;
    String selectedDate = "";
    String todayDate = "";

    /**
     * MemberItemClickListener fills these, and so does CashCollectionTypeListener at position 1,
     * as does onCreate for retailer and API-user roles; they stay empty until one of these runs.
     * memberId is what validateInputs checks, and receiverId is sent as ReceiverID.
     */
    String receiverId = "";
    String memberId = "";
    String memberBalance;

    ReportAdapter reportAdapter;

    NetworkChecker connectionChecker;

    /**
     * Both fields are set before onCreate, so the first connection check and the listeners can use
     * them; context is the activity itself.
     */
    public CashCollectionReportActivity() {
        connectionChecker = new NetworkChecker();
        context = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_collection_report);

        progressDialog = new LoadingDialog(this);
        presenter = new ReportPresenterImpl(this);
        balanceText = findViewById(R.id.txtToolbarBalance);
        // The balance gets two decimals, e.g. 1500.5 is shown as "₹ 1500.50 :  RCH".
        balanceText.setText("₹ " + String.format("%.2f", UserSession.balance) + " :  RCH");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setTitle("Cash Collection Report");

        SpannableString title = new SpannableString("Cash Collection Report");
        // The span runs from 0 to 22, the full length of "Cash Collection Report", so the whole
        // title is white; a different title text needs a matching end index.
        title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)),
                0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(title);
        Drawable upArrow = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText("Cash Collection Report");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerReport.setLayoutManager(mLayoutManager);
        binding.recyclerReport.setItemAnimator(new DefaultItemAnimator());

        messageHelper = new PopupDialogHelper(this);

        // This needs binding, so it must run after setContentView; both date fields start at
        // today's date.
        setDefaultDates();

        // Downline members load only when the device is online and the role is neither retailer
        // nor API user; when offline, the member field gets no list at all.
        if (!connectionChecker.isConnected(context)) {
            Toast.makeText(context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
        } else {
            if (!UserSession.userRole.equals(UserRole.retailer)) {
                if (!UserSession.userRole.equals(UserRole.apiUser)) {
                    presenter.loadDownline();
                }
            }
        }

        typeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.spCashCollectionType));
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spCashCollectionType.setAdapter(typeAdapter);

        // The listener writes UserSession.cashCollectionType, which the presenter checks first in
        // validateInputs and sends as ShowReportFor.
        binding.spCashCollectionType.setOnItemSelectedListener(new CashCollectionTypeListener(this));

        // Users without a downline can only see their own collections
        if (UserSession.userRole.equals(UserRole.retailer)
                || UserSession.userRole.equals(UserRole.apiUser)) {
            memberId = UserSession.userCode;
            receiverId = String.valueOf(UserSession.userId);
            memberBalance = String.valueOf(UserSession.balance);
            binding.layoutCollectionType.setVisibility(View.GONE);
            // CashCollectionTypeListener treats position 1 as the user's own report. The member
            // fields are set above, so they already hold no matter when that listener runs.
            binding.spCashCollectionType.setSelection(1);
            UserSession.cashCollectionType = "Own";
        }

        binding.edtToDate.setOnClickListener(new ToDateClickListener(this));
        binding.edtFromDate.setOnClickListener(new FromDateClickListener(this));
        binding.autoCompleteMember.setOnItemClickListener(new MemberItemClickListener(this));
        binding.btnSearch.setOnClickListener(new SearchClickListener(this));

    }

    private void setDefaultDates() {
        // For example, a date such as 05/03/yyyy splits into "05", "03" and the year, and
        // Integer.parseInt turns these into 5 and 3.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        todayDate = dateFormat.format(date);
        selectedDate = todayDate;
        String[] split = todayDate.split("/");

        fromDay = Integer.parseInt(split[0]);
        toDay = Integer.parseInt(split[0]);
        fromMonth = Integer.parseInt(split[1]);
        toMonth = Integer.parseInt(split[1]);
        fromYear = Integer.parseInt(split[2]);
        toYear = Integer.parseInt(split[2]);

        binding.edtToDate.setText(todayDate);
        binding.edtToDate.setError(null);
        binding.edtFromDate.setText(todayDate);
        binding.edtFromDate.setError(null);
    }


    /**
     * Left-pads a one-digit number to two digits: "7" becomes " 7" under %2s and then "07", while
     * "12" stays the same. Longer input is not cut.
     */
    public String padTwoDigits(String date) {
        return String.format("%2s", date).replace(' ', '0');
    }

    @Override
    public String getReceiverId() {
        return receiverId;
    }

    @Override
    public void requestReport() {
        progressDialog.show();
        presenter.requestReport();
    }

    @Override
    public String getMemberId() {
        return memberId;
    }

    @Override
    public void onReportError(String message) {
        if (progressDialog != null) {
            progressDialog.hide();
        }

        if (message.toLowerCase().contains("Data not avai".toLowerCase())) {
            binding.recyclerReport.setAdapter(null);
            binding.recyclerReport.setVisibility(View.GONE);
            binding.layoutNoData.setVisibility(View.VISIBLE);
        } else {
            messageHelper.showPopup(message);
        }

    }

    @Override
    public String getFromDate() {
        return binding.edtFromDate.getText().toString();
    }

    @Override
    public void showDownlineMembers(ArrayList<MemberItem> items) {
        // Entry standing for the whole downline
        MemberItem member = new MemberItem();
        member.setMemberId("-- All --");
        member.setMobile("");
        member.setDisplayName("-- All --");
        member.setUserId(0);
        member.setBalance(0.0);
        member.setDmrBalance(0.0);
        member.setCreditBalance(0.0);
        items.add(0, member);
        items.get(0).setDisplayName("-- All --");

        NumberHistoryAdapter adapter = new NumberHistoryAdapter(context, R.layout.adapter_autocomplete_text, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.autoCompleteMember.setAdapter(adapter);
        binding.autoCompleteMember.setThreshold(1);
    }

    @Override
    public void showMessage(String message) {
        if (progressDialog != null) {
            progressDialog.hide();
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToDateError() {
        messageHelper.showPopup(String.format(ErrorMessages.enterFieldFormat, "To Date"));
        binding.edtToDate.requestFocus();
    }

    @Override
    public void showFromDateError() {
        messageHelper.showPopup(String.format(ErrorMessages.enterFieldFormat, "From Date"));
        binding.edtFromDate.requestFocus();
    }

    @Override
    public String getToDate() {
        return binding.edtToDate.getText().toString();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as back and uses the custom enter and exit animations.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMemberError() {
        messageHelper.showPopup(String.format("Please select member from downline"));
        binding.autoCompleteMember.requestFocus();
    }

    @Override
    public void showReport(ArrayList<ReportEntry> items) {
        if (progressDialog != null) {
            progressDialog.hide();
        }
        binding.recyclerReport.setAdapter(null);
        binding.recyclerReport.setVisibility(View.VISIBLE);
        binding.layoutNoData.setVisibility(View.GONE);
        reportAdapter = new ReportAdapter(this, context, items);
        binding.recyclerReport.setAdapter(reportAdapter);
    }
}
