/*
 * Runs the account statement screen: it shows the user's balances and lets them pick a date range,
 * a balance type and, for most roles, a downline member, then hands validation and fetching to
 * AccountStatementPresenter. The listener classes write the picked values into this activity's
 * fields and bindings, and the presenter reads them back through the StatementView getters. The
 * presenter answers through showStatements, onReportError or showMessage, and each of these hides
 * the loading dialog that startStatementFetch opened. A ReportPresenterImpl is used here only to
 * load the downline list, which arrives in showDownlineMembers.
 */
package com.lanbefen.report.accountStatement;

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
import com.lanbefen.cashCollection.cashCollectionReport.ReportEntry;
import com.lanbefen.cashCollection.cashCollectionReport.ReportPresenterImpl;
import com.lanbefen.cashCollection.cashCollectionReport.ReportView;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.MemberItem;
import com.lanbefen.report.accountStatement.model.AccountStatementEntry;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.OptionArrays;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.ActivityAccountStatementBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AccountStatementActivity extends AppCompatActivity implements StatementView, ReportView {

    /**
     * Year, month and day written by the date click listeners just before each picker opens; the
     * month is zero-based, as in Calendar.
     */
    int selectedDay, selectedMonth, selectedYear;
    TextView balanceText;
    ActivityAccountStatementBinding binding;
    PopupDialogHelper alertHelper;
    AccountStatementPresenter presenter;
    ReportPresenterImpl cashCollectionLoader;
    ArrayAdapter<String> balanceTypeAdapter;
    /**
     * Receiver sent to the server as User. It stays empty until the role rule in onCreate or a
     * member pick fills it, so until then validation reports the member error.
     */
    String memberId = "";
    LoadingDialog progressHelper;
    Context context = this;
    NetworkChecker connectionChecker = new NetworkChecker();
    /**
     * Empty until the spinner listener stores a value from OptionArrays.filterOptions; the
     * presenter rejects a blank value.
     */
    String balanceType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_statement);

        progressHelper = new LoadingDialog(this);

        // The statement presenter and the downline loader both call back into this activity, the
        // first through StatementView and the second through ReportView.
        presenter = new AccountStatementPresenter(this);
        cashCollectionLoader = new ReportPresenterImpl(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Account Statement");
        SpannableString s = new SpannableString("Account Statement");
        // Colours the whole title white, because the span covers index 0 up to the string length.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);

        Drawable mDrawable = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(mDrawable);

        TextView toolbarText = findViewById(R.id.txtHeader);
        toolbarText.setText("Account Statement");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.statementRecycler.setLayoutManager(layoutManager);
        binding.statementRecycler.setItemAnimator(new DefaultItemAnimator());

        alertHelper = new PopupDialogHelper(this);
        // The spinner shows OptionArrays.filterOptions, and the selection listener reads the
        // stored value from that array at the same position.
        balanceTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, OptionArrays.filterOptions);
        balanceTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.balanceTypeSpinner.setAdapter(balanceTypeAdapter);

        balanceText = findViewById(R.id.txtToolbarBalance);
        // Each balance is shown with two decimals, so 1234.5 appears as ₹ 1234.50.
        // UserSession.balance is on the first line, labelled RCH, and dmrBalance is on the second,
        // labelled DMT.
        balanceText.setText("₹ " + String.format("%.2f", UserSession.balance) + " : RCH\n₹ " + String.format("%.2f", UserSession.dmrBalance) + " : DMT");

        // Both date fields start at today, so a search can run without opening a picker.
        setDatesToToday();

        // Without a connection only a toast is shown and no downline is requested, but the role
        // check below still runs.
        if (!connectionChecker.isConnected(context)) {
            Toast.makeText(context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
        } else if (!UserSession.userRole.equals(UserRole.retailer) && !UserSession.userRole.equals(UserRole.apiUser)) {
            cashCollectionLoader.loadDownline();
        }

        // These roles only see their own statement, so member selection is hidden
        if (UserSession.userRole.equals(UserRole.retailer) || UserSession.userRole.equals(UserRole.apiUser)) {
            // The user's own id becomes the receiver, which satisfies the member check in
            // validateAndFetch.
            memberId = String.valueOf(UserSession.userId);
            binding.memberLayout.setVisibility(View.GONE);
        }

        binding.toDateInput.setOnClickListener(new ToDateClickListener(this));
        binding.fromDateInput.setOnClickListener(new FromDateClickListener(this));
        binding.memberAutoComplete.setOnItemClickListener(new MemberItemClickListener(this));
        binding.searchButton.setOnClickListener(new FetchClickListener(this));
        binding.balanceTypeSpinner.setOnItemSelectedListener(new BalanceTypeSelectedListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow acts like back, with the enter and exit animations; super is
        // still called for every item.
        if (id == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills both date fields with today in dd/MM/yyyy, the same shape the pickers write, and
     * clears any error mark left on them.
     */
    private void setDatesToToday() {

        String fromDate, toDate;

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Date today = new Date();

        toDate = format.format(today);
        binding.toDateInput.setText(toDate);
        binding.toDateInput.setError(null);
        fromDate = format.format(today);
        binding.fromDateInput.setText(fromDate);
        binding.fromDateInput.setError(null);
    }

    /**
     * The presenter calls this only after every input passes validation; the dialog opened here is
     * hidden by whichever callback ends the request.
     */
    @Override
    public void startStatementFetch() {
        progressHelper.show();
        presenter.fetchStatement();
    }

    @Override
    public String getReceiverId() {
        return memberId;
    }

    @Override
    public String getFromDate() {
        return binding.fromDateInput.getText().toString();
    }

    @Override
    public String getToDate() {
        return binding.toDateInput.getText().toString();
    }

    @Override
    public void showMemberError() {
        alertHelper.showPopup(String.format("Please select member from downline"));
        binding.memberAutoComplete.requestFocus();
    }

    @Override
    public void showFromDateError() {
        alertHelper.showPopup(String.format(ErrorMessages.enterFieldFormat, "from date"));
        binding.fromDateInput.requestFocus();
    }

    @Override
    public void showToDateError() {
        alertHelper.showPopup(String.format(ErrorMessages.enterFieldFormat, "to date"));
        binding.toDateInput.requestFocus();
    }

    /**
     * Used for unexpected failures such as encryption, decryption or parsing errors; unlike
     * onReportError, it leaves the list as it is.
     */
    @Override
    public void showMessage(String message) {
        if (progressHelper != null)
            progressHelper.hide();
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Drops the old adapter, swaps the no-data panel for the list and builds a fresh adapter over
     * the given entries.
     */
    @Override
    public void showStatements(ArrayList<AccountStatementEntry> entries) {
        if (progressHelper != null)
            progressHelper.hide();

        binding.statementRecycler.setAdapter(null);
        binding.statementRecycler.setVisibility(View.VISIBLE);
        binding.noDataLayout.setVisibility(View.GONE);

        AccountStatementAdapter adapter = new AccountStatementAdapter(context, this, entries);
        binding.statementRecycler.setAdapter(adapter);
    }

    /**
     * Left-pads to two characters with zeros: %2s turns "7" into " 7", and replacing the space
     * gives "07", while "12" passes unchanged.
     */
    public String padTwoDigits(String num) {
        return String.format("%2s", num).replace(' ', '0');
    }

    /**
     * A message containing data not avai in any letter case, such as the presenter's Data not
     * available, hides the list and shows the empty panel; any other text appears in a popup.
     */
    @Override
    public void onReportError(String errorMessage) {
        if (progressHelper != null)
            progressHelper.hide();

        if (errorMessage.toLowerCase().contains("Data not avai".toLowerCase())) {
            binding.statementRecycler.setAdapter(null);
            binding.statementRecycler.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            alertHelper.showPopup(errorMessage);
        }
    }

    /**
     * Part of the downline loader's ReportView contract; here it only closes the loading dialog.
     */
    @Override
    public void showReport(ArrayList<ReportEntry> entries) {
        if (progressHelper != null)
            progressHelper.hide();
    }

    @Override
    public String getMemberId() {
        return "";
    }

    @Override
    public void showBalanceTypeError() {
        alertHelper.showPopup("Please select balance type.");
    }

    @Override
    public String getBalanceType() {
        return balanceType;
    }

    @Override
    public void showDownlineMembers(ArrayList<MemberItem> entries) {
        // The logged-in user's own account is offered as the first choice
        MemberItem item = new MemberItem();
        item.setUserId(UserSession.userId);
        item.setName("-- Own --");
        item.setDisplayName("-- Own --");
        item.setMobile(" ");
        // Inserts into the passed list itself. Picking the added entry sets memberId to the
        // logged-in user's id through MemberItemClickListener.
        entries.add(0, item);

        NumberHistoryAdapter adapter = new NumberHistoryAdapter(context, R.layout.adapter_autocomplete_text, entries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.memberAutoComplete.setAdapter(adapter);
        // Suggestions appear after one typed character.
        binding.memberAutoComplete.setThreshold(1);
    }

    /**
     * Another ReportView callback that only closes the loading dialog.
     */
    @Override
    public void requestReport() {
        if (progressHelper != null)
            progressHelper.hide();
    }
}
