/*
 * Screen for looking up a money-transfer sender by mobile number and managing that sender's
 * beneficiaries. Typing ten characters triggers SenderNumberWatcher, which asks the presenter to
 * check the sender. The presenter answers through the view callbacks here, which show sender
 * details or the beneficiary list, open the add-sender or add-beneficiary screen, or show OTP and
 * result dialogs. Sender and transfer data live in static SessionData fields shared with other
 * screens. Flags set in the lifecycle methods and onActivityResult decide whether onResume clears
 * the screen and whether the watcher skips a lookup.
 */
package com.lanbefen.beneficiary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbefen.MainActivity;
import com.lanbefen.NetworkChecker;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.AAddSenderBeneficiaryActivity;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddBeneficiaryResult;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.api.SenderApiCallbacks;
import com.lanbefen.allEDMT.aMoneyTransfer.AMoneyTransferActivity;
import com.lanbefen.balance.BalanceCallback;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.models.BeneficiaryDetails;
import com.lanbefen.models.MemberFundDetails;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.SessionData;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.ActivitySearchNumberAmoneyTransferBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchNumberFragment extends Fragment implements BeneficiaryView, BalanceCallback, SenderApiCallbacks {
    ActivitySearchNumberAmoneyTransferBinding binding;
    BeneficiaryCallback presenter;
    BalanceView balancePresenter;
    LoadingDialog progressDialog;
    PopupDialogHelper messenger;
    /**
     * Set to 1 in onPause; the watcher reads it together with isStarted and activityResultOk to
     * skip one lookup, and resets it to 0 when it does.
     */
    int isPaused;
    int isStopped;
    /**
     * 1 after onStart and 0 after onStop.
     */
    int isStarted;
    /**
     * Set to 1 by every onActivityResult so the next onResume keeps the current screen instead of
     * clearing it; onResume resets it to 0.
     */
    int okPressed = 0;
    /**
     * 1 after a RESULT_OK return or any request-code-3 return, and cleared in onPause and onStop;
     * while it is 1 the watcher never takes its skip branch.
     */
    int activityResultOk = 0;
    NetworkChecker networkChecker = new NetworkChecker();
    View rootView;

    /**
     * Blanks the sender and transaction fields of SessionData before a new lookup;
     * bankAccountNumber, ifscCode and beneficiaryMobile are not touched.
     */
    final void clearSessionData() {
        SessionData.senderFirstName = "";
        SessionData.senderLastName = "";
        SessionData.senderMobileNumber = "";
        SessionData.senderId = "";
        SessionData.senderAddress = "";
        SessionData.senderFullName = "";
        SessionData.bankName = "";
        SessionData.beneficiaryName = "";
        SessionData.transferAmount = "";
        SessionData.transferMode = "";
        SessionData.transferRemarks = "";
        SessionData.transactionStatus = "";
        SessionData.transactionDate = "";
        SessionData.referenceNumber = "";
        SessionData.serviceCharge = "";
        SessionData.totalAmount = "";
        SessionData.statusMessage = "";
        SessionData.beneficiaryId = "";
        SessionData.transactionId = "";
    }

    @Override
    public void showMessage(String message) {
        // A presenter message ends the pending request, so progress is hidden and a balance
        // refresh is requested before the popup appears.
        this.progressDialog.hide();
        this.balancePresenter.requestBalance();
        this.messenger.showPopup(message);
    }

    @Override
    public void showNetworkError() {
        // progressDialog is created in onCreateView; the null guard covers a call that arrives
        // before that.
        if (this.progressDialog != null) {
            this.progressDialog.hide();
        }
        this.messenger.showPopup("Unable to send/receive data!");
    }

    @Override
    public String getSenderMobile() {
        // Trimmed field text, used as the sender number in the add-sender and add-beneficiary
        // intents.
        return this.binding.editSenderNumber.getText().toString().trim();
    }

    public void openMoneyTransfer() {
        // The return from this screen is handled in onActivityResult under request code 3.
        startActivityForResult(new Intent(getActivity(), AMoneyTransferActivity.class), 3);
    }

    @Override
    public void showSenderNumberError() {
        this.binding.editSenderNumber.setError("Please enter sender number");
        this.binding.editSenderNumber.requestFocus();
    }

    /**
     * These callbacks have empty bodies, so the events they report change nothing on this screen.
     */
    @Override
    public void onVerifyBeneficiaryAccountFail(String message) {
    }

    @Override
    public void onVerifyOtpResponse(String message) {
    }

    @Override
    public void onVerifyOtpFailResponse(String message) {
    }

    @Override
    public void onResendOtpResponse(String message) {
    }

    @Override
    public void onResendOtpFailResponse(String message) {
    }

    @Override
    public void onVerifyAddSenderResponse(String message) {
    }

    @Override
    public void onVerifyAddSenderFailResponse(String message) {
    }

    @Override
    public void onVerifyBeneficiaryAccountResponse(String message) {
    }

    public void deleteBeneficiary() {
        // When offline, only a toast appears and neither the request nor the progress dialog
        // starts.
        if (this.networkChecker.isConnected(getActivity())) {
            this.presenter.onDeleteBeneficiary();
            this.progressDialog.show();
            return;
        }
        Toast.makeText(getActivity(), ErrorMessages.internetError, Toast.LENGTH_LONG).show();
    }

    @Override
    public void hideProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.hide();
        }
    }

    @Override
    public void onBalanceLoaded(ArrayList<BalanceInfo> balances) {
        // Each entry in turn overwrites the UserSession balances, so with several entries the last
        // one that has both values present is the one kept.
        for (BalanceInfo info : balances) {
            try {
                // unboxing throws for a missing value, which skips this entry
                info.getBalance().doubleValue();
                info.getDmrBalance().doubleValue();
                // Both values are stored only after both checks pass; the cast below throws for a
                // host that is not MainActivity, and that exception is caught and logged like a
                // missing value.
                UserSession.balance = info.getBalance();
                UserSession.dmrBalance = info.getDmrBalance();
                ((MainActivity) getActivity()).updateBalances();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showSenderDetails(MemberFundDetails senderDetails) {
        // A null sender id only hides the sender panel; otherwise the sender is stored in
        // SessionData and the presenter's onFetchSenderDetails is called for the next step.
        if (senderDetails.getSenderId() != null) {
            this.binding.layoutSenderDetails.setVisibility(View.VISIBLE);
            SessionData.senderId = senderDetails.getSenderId();
            SessionData.senderFullName = senderDetails.getFirstName();
            SessionData.senderMobileNumber = senderDetails.getMobileNumber();
            this.binding.txtSenderName.setText(senderDetails.getFirstName());
            this.binding.txtSenderMobile.setText(senderDetails.getMobileNumber());
            this.binding.txtRemainingFund.setText("\u20b9 " + senderDetails.getRemainingFund());
            this.binding.txtUtilisedFund.setText("\u20b9 " + senderDetails.getUtilisedFund());
            try {
                // The name is split on single spaces: "X Y Z" gives first "X" and last "Y", a
                // one-word name gets the last name "A", and a leading space gives an empty first
                // name.
                String[] senderNames = senderDetails.getFirstName().split(" ");
                String firstName = senderNames[0];
                String lastName = "A";
                if (senderNames.length >= 2) {
                    lastName = senderNames[1];
                }
                SessionData.senderFirstName = firstName;
                SessionData.senderLastName = lastName;
            } catch (Exception e) {
                SessionData.senderFirstName = senderDetails.getFirstName();
                SessionData.senderLastName = senderDetails.getFirstName();
                e.printStackTrace();
            }
            this.presenter.onFetchSenderDetails();
            return;
        }
        this.binding.layoutSenderDetails.setVisibility(View.GONE);
    }

    @Override
    public void showSenderNotFound() {
        this.progressDialog.hide();
        this.binding.recyclerBeneficiaries.setAdapter(null);
        Intent intent = new Intent(getActivity(), AAddSenderBeneficiaryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("SenderMobileNumber", getSenderMobile());
        bundle.putString("Type", "AddSender");
        bundle.putString("Title", "Add Sender");
        intent.putExtras(bundle);
        startActivityForResult(intent, 2);
    }

    @Override
    public void showDeleteResult(String message) {
        // Shows the outcome in a dialog built from R.layout.dialog and headed with the app name;
        // its button runs RetryClickListener.
        this.progressDialog.hide();
        int dialogId = R.layout.dialog;
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The no-title feature must be requested before setContentView, otherwise Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close it, so the button handler's reload is the
        // only way out.
        dialog.setCancelable(false);
        dialog.setContentView(dialogId);
        TextView messageText = dialog.findViewById(R.id.text_dialog);
        ((TextView) dialog.findViewById(R.id.a)).setText(getContext().getResources().getString(R.string.app_name));
        messageText.setText(message);
        dialog.findViewById(R.id.btn_dialog).setOnClickListener(new RetryClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public void fetchSender() {
        // Online, the request starts and progress is shown; offline, only a toast appears.
        if (this.networkChecker.isConnected(getActivity())) {
            this.presenter.onFetchSenderByNumber();
            this.progressDialog.show();
            return;
        }
        Toast.makeText(getActivity(), ErrorMessages.internetError, Toast.LENGTH_LONG).show();
    }

    /**
     * SessionData.bankAccountNumber must already hold the account, because only the IFSC and the
     * name arrive as arguments; the presenter receives them as name, account, IFSC.
     */
    public void verifyBeneficiary(String ifsc, String beneficiaryName) {
        if (this.networkChecker.isConnected(getActivity())) {
            this.progressDialog.show();
            this.presenter.onVerifyBeneficiary(beneficiaryName, SessionData.bankAccountNumber, ifsc);
            return;
        }
        Toast.makeText(getActivity(), ErrorMessages.internetError, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showOtpPrompt(String message) {
        // The message is shown as a toast, and then the OTP entry dialog opens.
        this.progressDialog.hide();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        showOtpDialog();
    }

    @Override
    public void showOtpResult(String message) {
        // The dialog's button runs RestoreNumberClickListener, which puts the saved sender number
        // back and fetches the sender again.
        this.progressDialog.hide();
        int dialogId = R.layout.dialog;
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(dialogId);
        TextView messageText = dialog.findViewById(R.id.text_dialog);
        ((TextView) dialog.findViewById(R.id.a)).setText("Beneficiary OTP Verification");
        messageText.setText(message);
        dialog.findViewById(R.id.btn_dialog).setOnClickListener(new RestoreNumberClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public void showInvalidOtp(String message) {
        // A note that a new OTP will be sent is appended to the message, and the button's
        // ResendOtpClickListener is what requests it.
        this.progressDialog.hide();
        int dialogId = R.layout.dialog;
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(dialogId);
        TextView messageText = dialog.findViewById(R.id.text_dialog);
        ((TextView) dialog.findViewById(R.id.a)).setText("Beneficiary OTP Verification");
        messageText.setText(message + ". We will send new OTP on your registered mobile number.");
        dialog.findViewById(R.id.btn_dialog).setOnClickListener(new ResendOtpClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public void showVerifyResult(AddBeneficiaryResult result) {
        this.progressDialog.hide();
        this.balancePresenter.requestBalance();
        int successDialog = R.layout.dialog;
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(successDialog);
        TextView messageText = dialog.findViewById(R.id.text_dialog);
        TextView txtHeading = dialog.findViewById(R.id.a);
        txtHeading.setText(result.getMessage());
        // The heading, which holds the server message, turns white only when the status is exactly
        // "SUCCESS"; any other status keeps the layout's colour.
        if (result.getStatus().equals("SUCCESS")) {
            txtHeading.setTextColor(Color.WHITE);
        }
        // The bank name and account number come from SessionData rather than from the result, so
        // they show the values stored before the request.
        messageText.setText("Beneficiary Name :- " + result.getBeneficiaryName() + "\nBank Name :- " + SessionData.bankName + "\nAccount Number :- " + SessionData.bankAccountNumber);
        messageText.setGravity(Gravity.NO_GRAVITY);
        dialog.findViewById(R.id.btn_dialog).setOnClickListener(new ResultDialogClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public void showBeneficiaryNotFound() {
        // Uses the same extras and request code 2 as AddBeneficiaryClickListener, so the return is
        // handled the same way.
        this.progressDialog.hide();
        this.binding.recyclerBeneficiaries.setAdapter(null);
        Intent intent = new Intent(getActivity(), AAddSenderBeneficiaryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("SenderMobileNumber", getSenderMobile());
        bundle.putString("Type", "AddBeneficiary");
        bundle.putString("Title", "Add Beneficiary");
        intent.putExtras(bundle);
        startActivityForResult(intent, 2);
    }

    @Override
    public void showValidationError(String type) {
        if (this.progressDialog != null) {
            this.progressDialog.hide();
        }
        // type is spliced into the text; for example "sender" gives "Unable to fetch/receive
        // sender Please restart your app."
        this.messenger.showPopup("Unable to fetch/receive " + type + " Please restart your app.");
    }

    private void showOtpDialog() {
        // Builds a non-cancelable OTP dialog and wires its submit and cancel buttons; the resend
        // button is hidden, and resending is offered only from showInvalidOtp's dialog.
        int otpDialog = R.layout.dialog_otp;
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(otpDialog);
        dialog.setCancelable(false);
        EditText inputOtp = dialog.findViewById(R.id.editOTP);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(new OtpSubmitClickListener(this, inputOtp, dialog));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new OtpCancelClickListener(this, dialog));
        dialog.findViewById(R.id.btnResend).setVisibility(View.GONE);
        // This second call replaces the ALWAYS_VISIBLE mode set above before the dialog is shown.
        getActivity().getWindow().setSoftInputMode(512);
        dialog.show();
    }

    @Override
    public void showBeneficiaries(List<BeneficiaryDetails> beneficiaries) {
        this.progressDialog.hide();
        hideKeyboard();
        this.binding.btnAddBeneficiary.setVisibility(View.VISIBLE);
        this.binding.layoutSenderDetails.setVisibility(View.VISIBLE);
        BeneficiaryAdapter adapter = new BeneficiaryAdapter(getActivity(), beneficiaries, this);
        this.binding.recyclerBeneficiaries.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // okPressed is set on every return. On RESULT_OK or code 3, the returned number goes into
        // SessionData and the field. Setting the field fires SenderNumberWatcher, and
        // activityResultOk being 1 keeps the watcher out of its skip branch.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            this.okPressed = 1;
            // Request code 3 (money transfer) is accepted whatever the result code.
            if (resultCode == Activity.RESULT_OK || requestCode == 3) {
                this.activityResultOk = 1;
                // A null data intent throws here and is caught, so the number is not updated.
                String senderNumber = data.getStringExtra("SenderMobileNumber");
                if (senderNumber != null) {
                    SessionData.senderMobileNumber = senderNumber;
                    this.binding.editSenderNumber.setText(senderNumber);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int searchNumber = R.layout.activity_search_number_amoney_transfer;
        // Inflated with attachToRoot false, because the fragment returns the root for the
        // framework to attach.
        this.binding = DataBindingUtil.inflate(inflater, searchNumber, container, false);
        this.rootView = this.binding.getRoot();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        this.binding.recyclerBeneficiaries.setLayoutManager(layoutManager);
        this.binding.recyclerBeneficiaries.setItemAnimator(new DefaultItemAnimator());
        this.messenger = new PopupDialogHelper(getActivity());
        this.progressDialog = new LoadingDialog(getActivity());
        // Both presenters take this fragment as their view, and the first balance request starts
        // immediately.
        this.presenter = new BeneficiaryPresenter(this);
        this.balancePresenter = new BalancePresenter(this);
        this.balancePresenter.requestBalance();
        this.binding.btnAddBeneficiary.setVisibility(View.GONE);
        this.binding.layoutSenderDetails.setVisibility(View.GONE);
        this.binding.editSenderNumber.requestFocus();
        // The watcher is attached after setup, so only later edits of the field trigger lookups.
        this.binding.editSenderNumber.addTextChangedListener(new SenderNumberWatcher(this));
        this.binding.btnAddBeneficiary.setOnClickListener(new AddBeneficiaryClickListener(this));
        return this.rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the pause for the watcher's skip check and drops any pending result flag.
        this.isPaused = 1;
        this.activityResultOk = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume that follows onActivityResult keeps the current state once. Any other resume
        // clears the list, panel and number field. Clearing the field fires the watcher with
        // length 0, which only hides views.
        if (this.okPressed == 1) {
            this.okPressed = 0;
            return;
        }
        if (this.progressDialog != null) {
            this.progressDialog.hide();
        }
        this.binding.recyclerBeneficiaries.setAdapter(null);
        this.binding.editSenderNumber.setText("");
        this.binding.layoutSenderDetails.setVisibility(View.GONE);
        this.binding.btnAddBeneficiary.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read by the watcher, where a value of 1 prevents its skip branch.
        this.isStarted = 1;
    }

    @Override
    public void onStop() {
        super.onStop();
        // isStopped is set here together with clearing isStarted and the result flag.
        this.isStopped = 1;
        this.isStarted = 0;
        this.activityResultOk = 0;
    }

    private void hideKeyboard() {
        // Hides the soft keyboard for the focused view; failures such as a null activity are
        // logged and ignored.
        try {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
