/*
 * Shows a money-transfer screen for a beneficiary already held in SessionData, takes an amount and
 * transfer type, and hands the work to TransferPresenter through the TransferView interface. The
 * flow is Transfer button, then presenter validation, then a confirm dialog, then a network check
 * and submitTransfer, then a result or warning dialog. Small listener classes in the same package
 * reach into the package-private fields here (binding, presenter, progressHelper,
 * connectionChecker, transferType). Any warning dialog, whatever button closes it, returns a
 * result to the caller and finishes the activity.
 */
package com.lanbefen.allEDMT.aMoneyTransfer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbefen.NetworkChecker;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddBeneficiaryResult;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.SessionData;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.ActivityTransferBinding;

public class AMoneyTransferActivity extends AppCompatActivity implements TransferView {
    ActivityTransferBinding binding;
    PopupDialogHelper alertHelper;
    LoadingDialog progressHelper;
    TransferController presenter;
    ArrayAdapter<String> typeAdapter;
    /**
     * Kept as a field so that dialogs, Toasts and the separate listener classes all use this
     * activity as their Context.
     */
    Context context=this;
    /**
     * Spinner positions index straight into this array, so position 0 is IMPS and position 1 is
     * NEFT, and TransferTypeSelectListener relies on that order.
     */
    public static String[] transferTypes = {"IMPS","NEFT"};
    /**
     * Written by TransferTypeSelectListener on each spinner selection and read by the presenter
     * through getTransferType.
     */
    String transferType;
    /**
     * Checked by ConfirmYesListener just before submitting, not during validation.
     */
    NetworkChecker connectionChecker = new NetworkChecker();
    /**
     * The dialog cannot be cancelled, so back and outside touches do nothing. Its No, close and OK
     * controls each dismiss it and call returnSenderResult, so showing this dialog always ends the
     * screen.
     */
    private void showWarningDialog(String title,String message){
        final Dialog dialogWarning = new Dialog(context);
        dialogWarning.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWarning.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWarning.setCancelable(false);
        dialogWarning.setContentView(R.layout.warning_dialog);
        TextView txtHeader = dialogWarning.findViewById(R.id.a);
        txtHeader.setText(title);
        TextView text = dialogWarning.findViewById(R.id.text_dialog);
        text.setText(message);
        // Left-aligned because the success message spans several lines of label and value pairs.
        text.setGravity(Gravity.START);
        Button dialogButtonNo = dialogWarning.findViewById(R.id.btnNo);

        dialogButtonNo.setOnClickListener(new WarningNoListener(this, dialogWarning));
        ImageView dialogButtonCancel = dialogWarning.findViewById(R.id.btnClose);
        dialogButtonCancel.setOnClickListener(new WarningCloseListener(this, dialogWarning));
        Button dialogButtonYes = dialogWarning.findViewById(R.id.btn_dialog);
        dialogButtonYes.setOnClickListener(new WarningOkListener(this, dialogWarning));
        dialogWarning.show();
    }


@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before any code below, and before the listeners, touch
        // activity.binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer);
        presenter = new TransferPresenter(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("DMT");
        SpannableString s = new SpannableString("DMT");
        // The span turns the toolbar title white and replaces the plain title set just above.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        TextView txtHeader=findViewById(R.id.txtHeader);
        txtHeader.setText("DMT");
        TextView txtToolbarBalance=findViewById(R.id.txtToolbarBalance);
        // The balance is shown with two decimals, for example 1234.5 becomes "RCH : ₹ 1234.50".
        txtToolbarBalance.setText("RCH : \u20b9 " + String.format("%.2f", UserSession.balance));
        alertHelper = new PopupDialogHelper(this);
        progressHelper = new LoadingDialog(this);
        // The beneficiary and sender details are read once from SessionData here and are not
        // refreshed while the screen is open.
        binding.txtSenderName.setText(SessionData.senderFullName);
        binding.txtBeneficiaryName.setText(SessionData.beneficiaryName);
        binding.txtAccNumber.setText(SessionData.bankAccountNumber);
        binding.txtBankName.setText(SessionData.bankName);
        binding.txtIFSCode.setText(SessionData.ifscCode);
        typeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, transferTypes);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spAccountType.setAdapter(typeAdapter);
        // A click only starts validation. The presenter decides whether the confirm dialog
        // appears.
        binding.btnTransfer.setOnClickListener(new TransferClickListener(this));
        binding.spAccountType.setOnItemSelectedListener(new TransferTypeSelectListener(this));

    }

    @Override
    public String getAmount() {
        // The text is trimmed here. The presenter calls this several times during one validation
        // and again in submitTransfer.
        return binding.edtAmount.getText().toString().trim();
    }

    @Override
    public String getTransferType() {
        return transferType;
    }

    @Override
    public void showTypeRequired() {
        alertHelper.showPopup("Please select transfer type.");
        binding.spTransType.requestFocus();
    }

    @Override
    public void showFetchError() {
        if (progressHelper != null) {
            progressHelper.hide();
        }
        alertHelper.showPopup("Unable to fetch/receive data!");
    }


    @Override
    public void showError(String msg) {
        if (progressHelper != null) {
            progressHelper.hide();
        }
        alertHelper.showPopup(msg);
    }


    /**
     * Returns the launching intent with the sender mobile number added, using result code
     * RESULT_FIRST_USER + 2 (that is, 3), and then finishes.
     */
    final void returnSenderResult(){
        Intent intent = getIntent();
        intent.putExtra("SenderMobileNumber",SessionData.senderMobileNumber );
        setResult(Activity.RESULT_FIRST_USER+2,intent);
        finish();
    }

    @Override
    public void showTransferSuccess(AddBeneficiaryResult result) {
        progressHelper.hide();
        // The title joins type and status, for example "IMPS SUCCESS", and the body lists the
        // beneficiary, account, amount, type and reference number from the parsed result.
        showWarningDialog(result.getType() + " " + result.getStatus(),
                "Beneficiary : " + result.getBeneficiaryName()
                + "\nA/C : " + result.getAccountNumber()
                + "\nAmount : " + result.getAmount()
                + "\nType : " + result.getType()
                + "\nRef No : " + result.getRefNo()
        );

    }

    @Override
    public void showAmountError() {
        binding.edtAmount.setError(String.format(ErrorMessages.enterFieldFormat,"valid amount"));
        binding.edtAmount.requestFocus();
        // Makes sure the Transfer button is showing so the user can retry after correcting the
        // amount.
        binding.btnTransfer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String msg) {
        progressHelper.hide();
        showWarningDialog("Message",msg);
    }

    @Override
    public void showRestartError(String field) {
        if (progressHelper != null) {
            progressHelper.hide();
        }
        alertHelper.showPopup("Unable to fetch/receive "+field+". Please restart your app.");
    }

    /**
     * This is not part of TransferView. ConfirmYesListener calls it directly when there is no
     * connection, and it restores the button that the confirm dialog hid.
     */
    public void showNetworkError(){
        binding.btnTransfer.setVisibility(View.VISIBLE);
        Toast.makeText(context, ErrorMessages.internetError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showConfirmDialog() {
        // The Transfer button stays hidden while the dialog is open. The No and close controls
        // show it again, and the Yes path either submits or calls showNetworkError.
        binding.btnTransfer.setVisibility(View.GONE);
        final Dialog dialogConfirm = new Dialog(context);
        dialogConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogConfirm.setContentView(R.layout.dialog_confirmtrans);
        dialogConfirm.setCancelable(false);
        TextView txtHeader = dialogConfirm.findViewById(R.id.a);
        txtHeader.setText("Confirm Transfer");
        TextView txtName = dialogConfirm.findViewById(R.id.txtName);
        TextView txtAmount = dialogConfirm.findViewById(R.id.txtAmount);
        TextView txtAccNo = dialogConfirm.findViewById(R.id.txtAccNo);
        TextView txtType = dialogConfirm.findViewById(R.id.txtType);
        TextView txtBank = dialogConfirm.findViewById(R.id.txtBank);
        Button dialogButtonYes = dialogConfirm.findViewById(R.id.btnYes);
        Button dialogButtonNo = dialogConfirm.findViewById(R.id.btnNo);
        ImageView dialogButtonCancel = dialogConfirm.findViewById(R.id.btnClose);
        dialogButtonCancel.setOnClickListener(new DialogDismissListener(this,dialogConfirm));
        txtName.setText(SessionData.beneficiaryName);
        // The dialog reads the same getters that submitTransfer uses, so the confirmed amount and
        // type are the ones sent.
        txtAmount.setText(getAmount());
        txtAccNo.setText(SessionData.bankAccountNumber);
        txtType.setText(getTransferType());
        txtBank.setText(SessionData.bankName);
        dialogButtonYes.setOnClickListener(new ConfirmYesListener(this, dialogConfirm));
        dialogButtonNo.setOnClickListener(new ConfirmNoListener(this, dialogConfirm));
        dialogConfirm.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow behaves like back, with a custom exit animation.
        if (id == android.R.id.home) {
            this.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }
}
