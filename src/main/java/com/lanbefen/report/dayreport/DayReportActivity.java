/*
 * Shows recharge transactions for a chosen date range and lets the user raise a complaint against
 * one listed transaction. Both date fields start at today's date in dd/MM/yyyy form, and tapping
 * either one opens a date picker that rewrites that field in the same form. The search button
 * checks connectivity and then asks ReportPresenter to fetch. The presenter reads the dates back
 * through getFromDate and getToDate, and answers through the DayReportView methods: showReport,
 * showError, the prompts and the loader toggles. showAutoComplaintDialog collects a remark and
 * passes the transaction to the presenter's submitComplaint.
 */
package com.lanbefen.report.dayreport;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.LastTransactionAdapter2;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.RechargeTransaction;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.DayReportBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DayReportActivity extends AppCompatActivity implements DayReportView {

     /**
      * Left-pads to width two with zeros by formatting with "%2s" and then turning every space
      * into '0'. For example "7" becomes "07" and "12" stays "12". Text longer than two characters
      * comes back unchanged.
      */
     public String padTwoDigits(String text) {
        String paddedText = String.format("%2s", text).replace(' ', '0');
        return paddedText;
    }
    DayReportBinding binding;
    /**
     * Starting text for the to-date field, set by initDates.
     */
    String dateText = "";
    String currentDate = "";
    LastTransactionAdapter2 adapter;
    /**
     * Context used by the click listeners, the adapter and the dialogs; it is the activity itself.
     */
    Context context = this;
    PopupDialogHelper messenger;
    TextView balanceText;
    NetworkChecker networkChecker = new NetworkChecker();
    LoadingDialog loader;
    ReportPresenter presenter;
    /**
     * Selected range parts, with months 1-based. initDates and the two picker callbacks set them.
     */
    int toDay, fromDay, toMonth, fromMonth, toYear, fromYear;
    /**
     * Today's date, taken fresh on each field tap to seed the picker. The month is 0-based, as
     * Calendar returns it.
     */
    int pickerYear, pickerMonth, pickerDay;

    /**
     * The presenter calls this when the from-date field is empty. It fills the shared message
     * format with "From Date" and moves focus to the field.
     */
    @Override
    public void promptFromDate() {
        messenger.showPopup(String.format(ErrorMessages.enterFieldFormat, "From Date"));
        binding.fromDateField.requestFocus();
    }

    /**
     * Same as promptFromDate, for an empty to-date field.
     */
    @Override
    public void promptToDate() {
        messenger.showPopup(String.format(ErrorMessages.enterFieldFormat, "To Date"));
        binding.toDateField.requestFocus();
    }

    /**
     * Formats today as dd/MM/yyyy and splits it on '/', so parts hold day, month and year in that
     * order. A day part of "05" parses to 5. Both ends of the range start on today.
     */
    private void initDates() {
        // This local shadows the field of the same name; the next line copies it into the field.
        String currentDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        this.currentDate = currentDate;
        dateText = currentDate;
        String[] parts = currentDate.split("/");

        String day = parts[0];
        String month = parts[1];
        String year = parts[2];

        toDay = Integer.parseInt(day);
        fromDay = Integer.parseInt(day);

        toMonth = Integer.parseInt(month);
        fromMonth = Integer.parseInt(month);

        toYear = Integer.parseInt(year);
        fromYear = Integer.parseInt(year);



        binding.toDateField.setText(dateText);
        // Passing null clears any error marker left on the field.
        binding.toDateField.setError(null);

        binding.fromDateField.setText(this.currentDate);
        binding.fromDateField.setError(null);
    }

    /**
     * Hides the loader if it exists, then matches the message case-insensitively against "data not
     * avai". A match is treated as an empty result: the list is cleared and hidden and the empty
     * view is shown. Any other message goes to a popup. Decrypted complaint replies from the
     * presenter also arrive here.
     */
    @Override
    public void showError(String error) {
        if (loader != null) loader.hide();
        if (error.toLowerCase().contains("Data not avai".toLowerCase())) {
            binding.reportList.setAdapter(null);
            binding.reportList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else messenger.showPopup(error);
    }

    @Override
    public void hideLoader() {
        // The loader is created in onCreate, so hideLoader and showLoader only work after it.
        loader.hide();
    }

    @Override
    public void showLoader() {
        loader.show();
    }

    @Override
    public String getToDate() {
        // Returns the field text as shown, dd/MM/yyyy after initDates or a pick. The presenter
        // sends this string unchanged.
        return binding.toDateField.getText().toString();
    }

    @Override
    public String getFromDate() {
        return binding.fromDateField.getText().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist first, because initDates and every listener below use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_day_report);
        loader = new LoadingDialog(this);
        presenter = new ReportPresenter(this);
        balanceText = findViewById(R.id.txtToolbarBalance);
        // The balance is shown with two decimals; for example 12.5 becomes "₹ 12.50 :  RCH".
        balanceText.setText("₹ " + String.format("%.2f", UserSession.balance) + " :  RCH");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here because a toolbar was just set as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Day Report");

        SpannableString s = new SpannableString("Day Report");
        // The span end 10 is the length of "Day Report", so the whole title turns white. Changing
        // the title text means changing this number too.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        ((TextView) findViewById(R.id.txtHeader)).setText("Day Report");
        LinearLayoutManager linearLayout = new LinearLayoutManager(getApplicationContext());
        binding.reportList.setLayoutManager(linearLayout);
        binding.reportList.setItemAnimator(new DefaultItemAnimator());
        messenger = new PopupDialogHelper(this);
        // Runs after the binding is set and before the listeners, so both fields hold today's date
        // before any tap.
        initDates();
        binding.toDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on today's date each time, not on the date already in the
                // field.
                final Calendar c = Calendar.getInstance();
                pickerYear = c.get(Calendar.YEAR);
                pickerMonth = c.get(Calendar.MONTH);
                pickerDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(DayReportActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                toDay = dayOfMonth;
                                // DatePicker months are 0-based, so 1 is added. For example,
                                // monthOfYear 0 is stored as 1 and shown as "01".
                                toMonth = monthOfYear + 1;
                                toYear = year;
                                // Builds the same dd/MM/yyyy shape as initDates, so the presenter
                                // receives one format either way.
                                String dateText = padTwoDigits(dayOfMonth + "") + "/" + padTwoDigits((monthOfYear + 1) + "") + "/" + year;
                                binding.toDateField.setText(dateText);

                            }
                        }, pickerYear, pickerMonth, pickerDay);
                datePickerDialog.show();
            }
        });

        binding.fromDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Get Current Date
                final Calendar c = Calendar.getInstance();
                pickerYear = c.get(Calendar.YEAR);
                pickerMonth = c.get(Calendar.MONTH);
                pickerDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(DayReportActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                fromDay = dayOfMonth;
                                fromMonth = monthOfYear + 1;
                                fromYear = year;
                                String dateText = padTwoDigits(dayOfMonth + "") + "/" + padTwoDigits((monthOfYear + 1) + "") + "/" + year;
                                binding.fromDateField.setText(dateText);

                            }
                        }, pickerYear, pickerMonth, pickerDay);
                datePickerDialog.show();
            }
        });

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a connection, a toast is shown and no fetch starts.
                if (!networkChecker.isConnected(context)) {
                    Toast.makeText(context, ErrorMessages.internetError, Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.fetchReport();
                // Empties the list once the fetch has been handed off; showReport fills it again
                // when results arrive.
                binding.reportList.setAdapter(null);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow acts as back, with the enter and exit transition; the item still
        // goes on to super.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Replaces the adapter each time, with a new LastTransactionAdapter2 built from this activity
     * and the list. The list is made visible again in case an earlier empty result hid it.
     */
    @Override
    public void showReport(ArrayList<RechargeTransaction> reports) {
        binding.reportList.setAdapter(null);
        binding.reportList.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        adapter = new LastTransactionAdapter2(context, this, reports);
        binding.reportList.setAdapter(adapter);
    }

    /**
     * Builds a non-cancelable dialog showing the transaction's subject, operator, customer number
     * and recharge id. Cancel only dismisses. Raise shows the loader, dismisses, and submits the
     * trimmed remark. The presenter's reply comes back through showError, which hides the loader.
     */
    public void showAutoComplaintDialog(final RechargeTransaction complaint) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With setCancelable(false), back and outside taps do not close the dialog; only the two
        // buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_auto_complaint);

        TextView txtSubject = dialog.findViewById(R.id.txtSubject);
        TextView txtOperator = dialog.findViewById(R.id.txtOperator);
        TextView txtCustomerNumber = dialog.findViewById(R.id.txtCustomerNumber);
        TextView txtTransactionID = dialog.findViewById(R.id.txtTransactionID);
        final EditText editRemark = dialog.findViewById(R.id.editRemark);

        txtSubject.setText(complaint.getSubject());
        txtOperator.setText(complaint.getOperatorName());
        txtCustomerNumber.setText(complaint.getCustomerNumber());
        txtTransactionID.setText(String.valueOf(complaint.getRechargeId()));

        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnRaiseComplaint = dialog.findViewById(R.id.btnRaiseComplaint);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnRaiseComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loader.show();
                dialog.dismiss();
                presenter.submitComplaint(complaint, editRemark.getText().toString().trim());
            }
        });

        if (dialog.getWindow() != null) {
            // Makes the dialog six sevenths of the screen width. Multiplying first keeps one
            // integer division; on a 1080 px screen, 6480 / 7 gives 925.
            dialog.getWindow().setLayout((6 * width) / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
