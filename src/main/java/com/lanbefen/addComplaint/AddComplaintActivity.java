/*
 * Hosts the add-complaint form and acts as the ComplaintView for the ComplaintPresenterImpl it
 * creates in onCreate. The subject spinner drives the form: SubjectSelectListener stores the
 * chosen subject, calls populateOperatorsForSubject to fill the operator spinner, and shows or
 * hides the operator, customer and transaction fields. OperatorSelectListener writes the chosen
 * operator back into this activity, so subject and operator are package-visible state shared with
 * the listeners, while the getters read the text fields directly. A tap on the add button goes
 * through AddClickListener to the presenter. The presenter validates through the getters, reports
 * problems through the show methods, and reports results through onComplaintAdded or
 * onComplaintFailed, both of which reset the form.
 */
package com.lanbefen.addComplaint;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanbefen.ConnectionChecker;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

public class AddComplaintActivity extends AppCompatActivity implements ComplaintView {
    /**
     * Lets the listeners use this activity as the Context for toasts and network checks.
     */
    Context context = this;
    PopupDialogHelper alertHelper;
    EditText edtDes, edtTransactionNo, edtCustomernumber;
    Spinner spSubject, spOperator;
    TextView txtTransactionNo, txtOperator, customerNumberLabel, txtCustNo;
    Button btnAdd, btnReset;
    /**
     * subject is read by position from the subject string array. selectedSubject is the spinner
     * item at that same position and is used only to choose which fields are visible.
     */
    String subject, selectedSubject;
    LinearLayout llOperator;
    /**
     * Null until OperatorSelectListener fires; the presenter reads it through getOperator.
     */
    String operator;
    ArrayAdapter<String> adapterOperator;
    TextView txtBalance;
    ComplaintPresenter presenter;
    /**
     * AddClickListener checks this before any submission, so no request is built while offline.
     */
    ConnectionChecker networkChecker = new ConnectionChecker();

    /**
     * Builds a fresh adapter and a fresh listener from the same options array, so the stored
     * operator always comes from the list currently on display.
     */
    private void setOperatorOptions(ArrayAdapter<String> adp, String[] options) {
        ArrayAdapter<String> adapter
                = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.txt, options);

        // attaching data adapter to spinner
        spOperator.setAdapter(adapter);
        spOperator.setOnItemSelectedListener(new OperatorSelectListener(this, options));

    }

    /**
     * Clears the text fields and returns both spinners to their first entry. When a selection
     * actually changes, the spinner's listener runs again and recomputes subject or operator.
     */
    final void resetForm() {
        edtDes.setText("");
        edtTransactionNo.setText("");
        edtCustomernumber.setText("");
        spSubject.setSelection(0);
        spOperator.setSelection(0);

    }

    /**
     * Matches subject without regard to case. Each of the five known subjects shows the operator
     * block and loads its own operator array. Any other value, such as the first entry of the
     * subject array, leaves the operator block and its spinner as they were.
     */
    final void populateOperatorsForSubject() {
        if (subject.equalsIgnoreCase("Prepaid Complaint")) {
            llOperator.setVisibility(View.VISIBLE);
            setOperatorOptions(adapterOperator, getResources().getStringArray(R.array.opPrepaid));

        } else if (subject.equalsIgnoreCase("Postpaid Complaint")) {
            llOperator.setVisibility(View.VISIBLE);
            setOperatorOptions(adapterOperator, getResources().getStringArray(R.array.opPostpaid));

        } else if (subject.equalsIgnoreCase("Dth Complaint")) {
            llOperator.setVisibility(View.VISIBLE);
            setOperatorOptions(adapterOperator, getResources().getStringArray(R.array.opDth));

        } else if (subject.equalsIgnoreCase("Electricity Complaint")) {
            llOperator.setVisibility(View.VISIBLE);
            setOperatorOptions(adapterOperator, getResources().getStringArray(R.array.opElectricity));

        } else if (subject.equalsIgnoreCase("Other")) {
            llOperator.setVisibility(View.VISIBLE);
            setOperatorOptions(adapterOperator, getResources().getStringArray(R.array.operator));
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_complaint);

        // Load toolbar
       Toolbar mActionBarToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mActionBarToolbar);
        SpannableString title = new SpannableString("Add Complaint");
        // The span runs from 0 to 13, which covers all 13 characters of "Add Complaint". A longer
        // or shorter title needs a new end index, since setSpan rejects an end past the text
        // length.
        title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(title);
        Drawable upArrow = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText("Add Complaint");

        txtBalance = findViewById(R.id.txtToolbarBalance);
        // Shows the session balance with two decimals, so a balance of 250.5 appears as 250.50
        // between the prefix and the suffix.
        txtBalance.setText("\u20B9" + " " + String.format("%.2f", UserSession.balance) + " :  RCH");
        // Created before the button listeners are attached, because AddClickListener reaches the
        // presenter through this activity.
        presenter = new ComplaintPresenterImpl(this);
        alertHelper = new PopupDialogHelper(this);
        btnAdd = findViewById(R.id.btnAddComplaint);
        btnReset = findViewById(R.id.btnReset);
        edtDes = findViewById(R.id.edtDescription);
        edtTransactionNo = findViewById(R.id.edtTransactionNo);
        edtCustomernumber = findViewById(R.id.edtCustomernumber);
        spSubject = findViewById(R.id.spSubject);
        spOperator = findViewById(R.id.spOperatorr);
        txtCustNo = findViewById(R.id.txtcustno);
        txtTransactionNo = findViewById(R.id.txttranno);
        txtOperator = findViewById(R.id.txtoperator);
        // Bound to the same view id as txtCustNo, so both fields refer to one label.
        customerNumberLabel = findViewById(R.id.txtcustno);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        llOperator = findViewById(R.id.layoutOperator);
        // Stays hidden until populateOperatorsForSubject picks a subject that has operators.
        llOperator.setVisibility(View.GONE);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_layout, R.id.txt,
                getResources().getStringArray(R.array.subject));
        spSubject.setAdapter(adapter);


        // This listener is the only place that sets subject, which validation and the request
        // depend on.
        spSubject.setOnItemSelectedListener(new SubjectSelectListener(this));
        btnAdd.setOnClickListener(new AddClickListener(this));
        btnReset.setOnClickListener(new ResetClickListener(this));


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // After going back with the custom transition there is no break or return, so the call
            // still falls through to super's result.
            case android.R.id.home:
                super.onBackPressed();
                overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public String getDescription() {
        return edtDes.getText().toString();
    }

    @Override
    public String getOperator() {
        return operator;
    }

    @Override
    public void showDescriptionError() {
        alertHelper.showPopup("Please enter description");
    }

    @Override
    public String getTransactionNumber() {
        return edtTransactionNo.getText().toString();
    }

    @Override
    public void onComplaintAdded(String message) {

        // The form is cleared only after the message is shown, so the next complaint starts empty.
        alertHelper.showInfoPopup(message);
        resetForm();
    }

    @Override
    public String getCustomerNumber() {
        return edtCustomernumber.getText().toString();
    }

    @Override
    public void onComplaintFailed(String message) {
        // A failure also clears the form, so the user has to enter everything again.
        alertHelper.showPopup(message);
        resetForm();
    }

    @Override
    public void showSubjectError() {
        alertHelper.showPopup("Please select subject");
    }

    @Override
    public void showCustomerNumberError() {
        alertHelper.showPopup("Please enter cunstomer number");
    }

    @Override
    public void showTransactionNumberError() {
        alertHelper.showPopup("Please enter transaction number");
    }

    @Override
    public void showOperatorError() {
        alertHelper.showPopup("Please select operator");
    }

}
