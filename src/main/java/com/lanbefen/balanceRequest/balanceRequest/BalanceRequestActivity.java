/*
 * Shows a balance request form addressed to the parent account taken from UserSession, and drives
 * it through BalanceRequestActions. Spinner listeners copy the chosen payment mode, bank and
 * request type into fields, and the Request button checks connectivity before calling
 * validateForm. onValidationPassed opens a confirmation dialog whose confirm button calls
 * submitRequest and shows the progress dialog, which showResponse, showMessage or hideProgress
 * later dismiss. The views, dialogs, handler and presenter are all created in onCreate, so none of
 * these methods may run before it.
 */
package com.lanbefen.balanceRequest.balanceRequest;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbefen.NetworkChecker;
import com.lanbefen.ProgressDialog2;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.OptionArrays;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.ActivityBalanceRequestBinding;

public class BalanceRequestActivity extends AppCompatActivity implements BalanceRequestForm {

    Context context = this;

    ArrayAdapter<String> paymentModeAdapter;
    ArrayAdapter<String> requestTypeAdapter;
    ArrayAdapter<String> bankAdapter;

    NetworkChecker networkChecker = new NetworkChecker();

    ProgressDialog2 progressDialog;
    private Handler handler;
    /**
     * hideProgress removes this runnable from handler before dismissing, so a pending posted
     * dismiss does not run afterwards.
     */
    private Runnable dismissRunnable;
    PopupDialogHelper dialogHelper;

    BalanceRequestActions presenter;
    /**
     * Set by PaymentModeSelectedListener from OptionArrays.typeOptions; stays null until the
     * spinner reports its first selection.
     */
    String paymentMode;
    /**
     * Holds a single space until RequestTypeSelectedListener stores the chosen entry of
     * R.array.RequestBalanceType.
     */
    String requestType = " ";
    String bankName;
    /**
     * Written by BankSelectedListener together with bankName; 0 is the first entry of R.array.Bank
     * until a selection is reported.
     */
    int bankPosition = 0;
    LoadingDialog loadingDialog;
    ActivityBalanceRequestBinding binding;
    LinearLayout bankDetailsLayout;
    TextView toolbarBalance;

    /**
     * Copied from UserSession once in onCreate and used as the request's recipient in the header,
     * the confirmation text and getParentId.
     */
    String userId;
    String userName;

    @Override
    public Integer getBankPosition() {
        return bankPosition;
    }

    @Override
    public String getPayMode() {
        return paymentMode;
    }

    @Override
    public String getUtrNo() {
        return binding.editUTRNumber.getText().toString();
    }

    /**
     * Reads the request type spinner directly, indexing R.array.RequestBalanceType by its current
     * position; for example, position 1 gives the array's second entry.
     */
    @Override
    public String getBalanceType() {
        return getResources().getStringArray(R.array.RequestBalanceType)[binding.spRequestBalanceType
                .getSelectedItemPosition()];
    }

    @Override
    public String getAmount() {
        return binding.editAmount.getText().toString();
    }

    @Override
    public String getBankName() {
        return bankName;
    }

    @Override
    public String getRemark() {
        return binding.editRemark.getText().toString();
    }

    @Override
    public String getParentId() {
        return userId;
    }

    @Override
    public void showAmountRequired() {
        // The prompt comes from ErrorMessages.enterFieldFormat with "amount" substituted, and
        // focus moves to the field so it is visible.
        binding.editAmount.setError(String.format(ErrorMessages.enterFieldFormat, "amount"));
        binding.editAmount.requestFocus();
    }

    @Override
    public void showBankSelectRequired() {
        // The bank is a spinner, which has no inline error text, so the prompt appears as a popup
        // instead.
        dialogHelper.showPopup("Please select a bank");
        binding.editBankName.requestFocus();
    }

    @Override
    public void showUtrRequired() {
        binding.editUTRNumber.setError(String.format(ErrorMessages.enterFieldFormat, "UTR number"));
        binding.editUTRNumber.requestFocus();
    }

    @Override
    public void showRemarkRequired() {
        binding.editRemark.setError(String.format(ErrorMessages.enterFieldFormat, "remark"));
        binding.editRemark.requestFocus();
    }

    @Override
    public void onValidationPassed() {
        // Builds a non-cancelable confirmation dialog, so back presses and outside taps do not
        // close it; only its three buttons do.
        final Dialog dialog = new Dialog(BalanceRequestActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.warning_dialog);

        TextView text = dialog.findViewById(R.id.text_dialog);

        // With userId "12", userName "Main" and amount "500", the text is "Request To:(12)Main"
        // followed by "Amount: 500" on a second line.
        text.setText(String.format("Request To:(%s)%s\nAmount: %s", userId, userName, getAmount()));

        final Button confirmDialogButton = dialog.findViewById(R.id.btn_dialog);
        Button notConfirmDialogButton = dialog.findViewById(R.id.btnNo);

        ImageView close = dialog.findViewById(R.id.btnClose);
        // The close icon and the No button only dismiss; the form keeps its values.
        close.setOnClickListener(new DialogCloseListener(this, dialog));

        confirmDialogButton.setOnClickListener(new ConfirmClickListener(this, dialog));

        notConfirmDialogButton.setOnClickListener(new CancelClickListener(this, dialog));

        dialog.show();
    }

    @Override
    public void showResponse(String message) {

        if (progressDialog.isShowing())
            progressDialog.dismiss();
        dialogHelper.showInfoPopup(message);
        // Clearing happens only on this path; showMessage leaves the entered values in place.
        clearForm();
    }

    @Override
    public void hideProgress() {
        // Removing pending posts of dismissRunnable first means no later queued dismiss runs after
        // this one.
        handler.removeCallbacks(dismissRunnable);
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        dialogHelper.showPopup(message);
    }

    public void showProgress() {
        progressDialog.show();
    }

    public void clearForm() {
        binding.editUTRNumber.setText("");
        binding.editRemark.setText("");
        binding.editAmount.setText("");
        // Each spinner returns to position 0; their listeners rewrite paymentMode, bankName and
        // requestType when the selection changes.
        binding.editBankName.setSelection(0);
        binding.spPayMode.setSelection(0);
        binding.spRequestBalanceType.setSelection(0);
        // Cleared separately because BankSelectedListener writes this text only for positions 1
        // and 2.
        binding.txtBankDetails.setText("");
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set first, since every getter and listener reads views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_request);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Balance Request");
        SpannableString title = new SpannableString("Balance Request");
        // The span covers characters 0 to 15, the full 15 characters of "Balance Request", so the
        // whole title is white; a changed title needs a matching end index.
        title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(title);
        Drawable drawable = this.getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        TextView header  = this.findViewById(R.id.txtHeader);
        header.setText("Balance Request");

        handler = new Handler();
        // The handler, progress dialog and runnable must exist before any click reaches hideProgress
        // or showProgress.
        progressDialog = new ProgressDialog2(this,R.drawable.progress);
        dismissRunnable = new DismissProgressRunnable(this);

        bankDetailsLayout = findViewById(R.id.layoutBankDetails);
        bankDetailsLayout.setVisibility(View.GONE);
        toolbarBalance = findViewById(R.id.txtToolbarBalance);
        // Shown with two decimals, e.g. a balance of 1234.5 shows as "₹ 1234.50 :  RCH". The value
        // is read once and not refreshed here.
        toolbarBalance.setText("₹ "+String.format("%.2f",UserSession.balance) + " :  RCH");

        dialogHelper = new PopupDialogHelper(this);
        loadingDialog = new LoadingDialog(BalanceRequestActivity.this);

        userId = String.valueOf(UserSession.parentId);
        userName = UserSession.parentName;

        binding.txtRequestTo.setText("(" +userId+ ") -" + userName);




        presenter = new BalanceRequestPresenter(this);

        // Backed by OptionArrays.typeOptions, the same array PaymentModeSelectedListener indexes,
        // so spinner positions and stored values line up.
        paymentModeAdapter = new ArrayAdapter<String>(BalanceRequestActivity.this,
                android.R.layout.simple_spinner_item, OptionArrays.typeOptions);
        paymentModeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spPayMode.setAdapter(paymentModeAdapter);

        // Backed by R.array.Bank, which BankSelectedListener indexes by position; its details
        // cases assume positions 1 and 2.
        bankAdapter = new ArrayAdapter<String>(BalanceRequestActivity.this,
                android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.Bank));
        bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.editBankName.setAdapter(bankAdapter);
        binding.editBankName.setOnItemSelectedListener(new BankSelectedListener(this));


        binding.editAmount.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


        binding.spPayMode.setOnItemSelectedListener(new PaymentModeSelectedListener(this));

        //Choose from available balance operation options
        requestTypeAdapter = new ArrayAdapter<String>(BalanceRequestActivity.this,
                android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.RequestBalanceType));
        requestTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spRequestBalanceType.setAdapter(requestTypeAdapter);
        binding.spRequestBalanceType.setOnItemSelectedListener(new RequestTypeSelectedListener(this));


        binding.btnRequest.setOnClickListener(new SubmitClickListener(this));



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }
}
