/*
 * Recharge form screen that DthPresenter drives through the RechargeView callbacks, with balance,
 * location and recent-transaction results arriving through the other interfaces. onCreateView
 * builds the presenters, fills the operator spinner and attaches listeners that keep this fragment
 * and read its fields. onInputValid starts location tracking when permission and location services
 * are available. onLocationResult then stores the JSON and opens showConfirmDialog, and
 * ProceedListener starts the recharge, with the loader up until hideLoader or onMessage.
 * showRechargeResult logs, clears the form and opens a dialog whose buttons refresh the balance,
 * while showTransactions fills historyList only while historyVisible is set. Picked contacts and
 * request code 2 results come back through onActivityResult.
 */
package com.lanbefen.recharge.dth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.gson.Gson;
import com.lanbefen.MainActivity;
import com.lanbefen.adapter.IconTextAdapter;
import com.lanbefen.adapter.TransactionAdapter;
import com.lanbefen.balance.BalanceCallback;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.location.LocationCallback;
import com.lanbefen.location.LocationInfo;
import com.lanbefen.location.LocationTracker;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.ComplaintInfo;
import com.lanbefen.permission.SimInfo;
import com.lanbefen.permission.SimInfoProvider;
import com.lanbefen.recharge.DthPresenter;
import com.lanbefen.recharge.OperatorItem;
import com.lanbefen.recharge.OperatorRepository;
import com.lanbefen.recharge.RechargeView;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter;
import com.lanbefen.report.lasttransaction.LastTransactionView;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.PrepaidBinding;

import java.util.ArrayList;

public class PrepaidFragment extends Fragment implements RechargeView,
        BalanceCallback, LastTransactionView, LocationCallback {
    /**
     * Presenter that drives the operator fetch and the recharge; ProceedListener calls its
     * recharge method after confirmation.
     */
    DthPresenter presenter;
    PopupDialogHelper popupDialogHelper;
    /**
     * Created in onCreateView; showLoader shows it, and hideLoader, onMessage and onLocationResult
     * hide it.
     */
    LoadingDialog progressLoader;
    /**
     * Replaced in onCreateView by the repository's postpaid operator list, which then backs the
     * spinner adapter.
     */
    ArrayList<OperatorItem> operators = new ArrayList<>();
    View rootView;
    LastTransactionPresenter lastTransactionPresenter;
    /**
     * List view inside the most recent history dialog. LastTenClickListener assigns it, and it
     * stays null until that dialog first opens.
     */
    RecyclerView historyList;
    PrepaidBinding binding;
    Context context;
    /**
     * True only while the history dialog is open; showTransactions ignores results when false.
     */
    Boolean historyVisible = false;

    /**
     * Holds the BalancePresenter created in onCreateView; both buttons of the recharge result
     * dialog call requestBalance on it.
     */
    BalanceView balancePresenter;

    /**
     * Both come from the last balance entry.
     */
    Double outstandingAmount, balance;

    /**
     * Recreated on every onInputValid call, with this fragment as its callback.
     */
    LocationTracker locationTracker;
    /**
     * Location as JSON, set in onLocationResult and returned to the presenter by getLocationJson.
     */
    String locationJson;
    SimInfoProvider simInfoProvider;

    ArrayList<SimInfo> simInfoList = new ArrayList<>();
    /**
     * Replaced by a new adapter on each showTransactions call that gets past the visibility check.
     */
    TransactionAdapter historyAdapter;
    /**
     * Rebuilt from simInfoList on each getSimCardDetails call.
     */
    String simCardDetailsJson = "";
    /**
     * Sends an Answers custom event with the amount and operator name as attributes; in this class
     * only showRechargeResult calls it.
     */
    private void logRechargeEvent(String amount, String operator) {
        Answers.getInstance().logCustom(new CustomEvent("Postpaid recharge")
                .putCustomAttribute("Amount", amount)
                .putCustomAttribute("Operator", operator));
    }

    /**
     * Removes brackets, hyphens, spaces and plus signs in turn, so "+91 (98) 765-43210" becomes
     * "919876543210". A null input makes replace throw; the exception is caught and null is
     * returned.
     */
    private String stripPhoneFormat(String phoneNumber) {
        try {
            phoneNumber = phoneNumber.replace("(", "");
            phoneNumber = phoneNumber.replace(")", "");
            phoneNumber = phoneNumber.replace("-", "");
            phoneNumber = phoneNumber.replace(" ", "");
            phoneNumber = phoneNumber.replace("+", "");
        }catch (Exception exception){
            exception.printStackTrace();
        }

        return phoneNumber;
    }


    /**
     * Casts the selected spinner item to OperatorItem and returns its code, so the spinner must
     * hold OperatorItem entries.
     */
    @Override
    public String getOperatorId() {
        return ((OperatorItem) binding.spinnerOperator.getSelectedItem()).getCode();
    }

    /**
     * Returns the same fixed service id on every call, whatever operator is chosen.
     */
    @Override
    public String getServiceId() {
        return "4";
    }

    /**
     * Shows the select-operator popup and moves focus to the spinner, the same steps
     * showOperatorRequired takes.
     */
    @Override
    public void promptSelectOperator() {
        popupDialogHelper.showPopup(ErrorMessages.selectOperator);
        binding.spinnerOperator.requestFocus();
    }

    @Override
    public void fetchCustomerInfo() {

    }

    @Override
    public void openPlans() {

    }

    @Override
    public void hideLoader() {
        // Hides the loader that showLoader shows; onMessage relies on this before it shows its
        // popup.
        progressLoader.hide();
    }


    @Override
    public void onLocationResult(LocationInfo locationInfo) {
        if (progressLoader != null)
            progressLoader.hide();
        // Location arrives only after the checks in onInputValid pass, and the confirmation
        // dialog opens only once this JSON is stored.
        locationJson = new Gson().toJson(locationInfo);
        showConfirmDialog();
    }


    public void showComplaintDialog(ComplaintInfo complaint) {
        int screenWidth = getActivity().getResources().getDisplayMetrics().widthPixels;
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_auto_complaint);
        TextView subjectTextView = dialog.findViewById(R.id.txtSubject);
        TextView operatorTextView = dialog.findViewById(R.id.txtOperator);
        TextView customerTextView = dialog.findViewById(R.id.txtCustomerNumber);
        TextView transactionTextView = dialog.findViewById(R.id.txtTransactionID);
        EditText remarkEditText = dialog.findViewById(R.id.editRemark);
        subjectTextView.setText(complaint.getSubject());
        operatorTextView.setText(complaint.getOperator());
        customerTextView.setText(complaint.getCustomerNumber());
        // String.valueOf hands setText text; an int passed directly would be read as a string
        // resource id.
        transactionTextView.setText(String.valueOf(complaint.getTransactionId()));
        Button closeButton = dialog.findViewById(R.id.btnCancel);
        Button confirmButton = dialog.findViewById(R.id.btnRaiseComplaint);
        // Both listeners receive this dialog, and RaiseComplaintListener also receives the remark
        // field itself rather than its current text.
        closeButton.setOnClickListener(new CloseDialogListener2(this, dialog));
        confirmButton.setOnClickListener(new RaiseComplaintListener(this, dialog, complaint, remarkEditText));
        if (dialog.getWindow() != null) {
            // Width is six sevenths of the screen using integer division: 1080 px gives 6480 / 7 =
            // 925 px.
            dialog.getWindow().setLayout(6 * screenWidth / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        dialog.show();
    }


    /**
     * Hides the loader before the popup, so a message that ends a pending request does not leave
     * the loader over it.
     */
    @Override
    public void onMessage(String message) {
        hideLoader();
        popupDialogHelper.showPopup(message);
    }


    /**
     * progressLoader is created in onCreateView, so this must not run before the view is built.
     */
    @Override
    public void showLoader() {
        progressLoader.show();
    }


    @Override
    public void showTransactions(ArrayList<ComplaintInfo> transactions) {

        if (!historyVisible)
            return;
        // A fresh adapter per result replaces whatever the list showed, so each fetch shows only
        // its own batch.
        historyAdapter = new TransactionAdapter(getContext(), this, transactions);
        historyList.setAdapter(historyAdapter);

    }

    @Override
    public void showRechargeResult(String message) {
        // Logs before clearInputs, because clearInputs empties the amount field that
        // getAmount reads.
        logRechargeEvent(getAmount(), binding.spinnerOperator.getSelectedItem().toString());
        clearInputs();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custome_pops);
        TextView textView = dialog.findViewById(R.id.text_dialog);
        textView.setText(message);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        // The close icon and the main button both dismiss the dialog and then request the balance,
        // so either exit refreshes it.
        btnClose.setOnClickListener(new ConfirmDismissListener(this, dialog));
        Button button = dialog.findViewById(R.id.btn_dialog);
        button.setOnClickListener(new ConfirmDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    public Integer getLookupOperatorPosition() {
        return null;
    }

    /**
     * Uses the selected item's toString, the same value showRechargeResult logs as the operator.
     */
    @Override
    public String getOperatorName() {
        return binding.spinnerOperator.getSelectedItem().toString();
    }

    /**
     * Walks every entry, so the last one wins for both fields and for UserSession, and each entry
     * also calls MainActivity.updateBalances. Any exception in an entry, including a
     * ClassCastException when the host is not MainActivity, is printed and the loop continues. An
     * empty list changes nothing.
     */
    @Override
    public void onBalanceLoaded(ArrayList<BalanceInfo> infos) {
        for (BalanceInfo information : infos) {
            try {
                outstandingAmount = information.getOutstandingAmount();
                balance = information.getAvailableBalance();
                UserSession.outstandingAmount = information.getOutstandingAmount();
                UserSession.balance = information.getAvailableBalance();
                ((MainActivity) getActivity()).updateBalances();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onOffersReceived(String response) {

    }

    @Override
    public void onCustomerInfoReceived(String response) {

    }

    @Override
    public void onPlansReceived(String response) {

    }


    @Override
    public void showOperatorRequired() {
        popupDialogHelper.showPopup(ErrorMessages.selectOperator);
        binding.spinnerOperator.requestFocus();
    }

    @Override
    public Integer getSelectedOperatorPosition() {
        // 0 is the first entry of the spinner.
        return binding.spinnerOperator.getSelectedItemPosition();
    }

    @Override
    public void onOperatorsReceived(ArrayList<Object> operators) {
        // The result goes into the static OperatorRepository.postpaidOperators before
        // openPostpaidFlow runs.
        OperatorRepository.postpaidOperators = operators;
        openPostpaidFlow("Postpaid");
    }

    /**
     * Returns early on cancel. Request code 1 is the contact picker started by
     * PickContactListener, and code 2 brings an amount and a description into the form; other
     * codes are ignored.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED)
            return;
        switch (reqCode) {
            case (1):
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    // managedQuery leaves the cursor's lifecycle to the activity, so it is not
                    // closed here.
                    Cursor cursor = getActivity().managedQuery(contactData, null, null, null, null);
                    // Only the first row is read; an empty result leaves the number field
                    // unchanged.
                    if (cursor.moveToFirst()) {
                        String number = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        number = stripPhoneFormat(number);
                        // keep only the last ten digits of the picked number
                        if (number.length() > 9) {
                            // For "919876543210" (twelve characters) this is substring(2), giving
                            // "9876543210". A cleaned number of nine or fewer characters leaves
                            // the field as it was.
                            number = number.substring(number.length() - 10);
                            binding.editMobileNumber.setText(number);
                        }
                    }
                }
                break;
            case (2):
                // A code 2 result without an Intent leaves the amount and plan text untouched.
                if (data != null) {
                    String amount = data.getStringExtra("amount");
                    String desc = data.getStringExtra("desc");
                    binding.editAmount.setText(amount);
                    binding.txtPlan.setText("Plan: " + desc);
                }
                break;
        }
    }

    /**
     * Only the last branch asks for a location. With permission missing it only requests
     * permission, and with location off it only toasts, so in those cases this call does not lead
     * to the confirmation dialog.
     */
    @Override
    public void onInputValid() {
        locationTracker = new LocationTracker(getContext(), this);
        if (!locationTracker.hasLocationPermission())
            locationTracker.requestPermissions();
        else if (!locationTracker.isLocationEnabled()) {
            Toast.makeText(getContext(), ErrorMessages.enableLocation, Toast.LENGTH_LONG).show();
        } else {
            locationTracker.requestLocation();
        }
    }

    @Override
    public void showAmountError() {
        binding.editAmount.setError(ErrorMessages.invalidAmount);
        binding.editAmount.requestFocus();
    }

    /**
     * Returns an empty string instead of null while no location has been stored yet.
     */
    @Override
    public String getLocationJson() {
        if (locationJson != null) {
            return locationJson;
        }
        return "";
    }

    /**
     * With the initial empty list, Gson produces "[]".
     */
    @Override
    public String getSimCardDetails() {
        simCardDetailsJson = new Gson().toJson(simInfoList);
        return simCardDetailsJson;
    }

    @Override
    public void showNumberError() {
        binding.editMobileNumber.setError("Please enter valid mobile number");
        binding.editMobileNumber.requestFocus();
    }


    /**
     * Builds the form and its collaborators before wiring listeners: the presenters exist before
     * the first requestBalance and fetchOperators calls, and the spinner gets the repository's
     * postpaid operators. The three option rows end up hidden, and the recharge button shows the
     * payment string.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prepaid, container, false);
        rootView = binding.getRoot();
        presenter = new DthPresenter(this);
        binding.prepaidOptionTop.setVisibility(View.GONE);
        binding.prepaidOptionMiddle.setVisibility(View.GONE);
        popupDialogHelper = new PopupDialogHelper(getContext());
        balancePresenter = new BalancePresenter(this);
        lastTransactionPresenter = new LastTransactionPresenter(this);
        balancePresenter.requestBalance();
        simInfoProvider = new SimInfoProvider(getContext());
        OperatorRepository repository = new OperatorRepository();
        operators = repository.getPostpaidOperators();
        IconTextAdapter iconTextAdapter = new IconTextAdapter(getActivity(), R.layout.spinner_layout, R.id.txt, operators);
        binding.spinnerOperator.setAdapter(iconTextAdapter);
        // LastTenClickListener and showRechargeResult read this field, so it has to be set before
        // the view is returned.
        context = getContext();
        progressLoader = new LoadingDialog(getContext());
        presenter.fetchOperators();
        binding.prepaidOptionTop.setVisibility(View.GONE);
        binding.prepaidOptionMiddle.setVisibility(View.GONE);
        binding.prepaidOptionBottom.setVisibility(View.GONE);
        binding.btnRecharge.setText(R.string.payment);
        // Each listener receives this fragment and reads its fields on click, so everything they
        // use is set above.
        binding.btnRecharge.setOnClickListener(new RechargeClickListener2(this));
        binding.btnClear.setOnClickListener(new ResetFieldsListener(this));
        binding.editMobileNumber.addTextChangedListener(new MobileNumberWatcher(this));
        binding.btnPickContact.setOnClickListener(new PickContactListener(this));
        binding.btnHistory.setOnClickListener(new LastTenClickListener(this));
        return rootView;
    }

    /**
     * Clears both error markers so stale errors do not reappear when the screen resumes.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.editMobileNumber.setError(null);
        binding.editAmount.setError(null);
    }

    @Override
    public String getAmount() {
        return binding.editAmount.getText().toString().trim();
    }

    /**
     * The mobile number field serves as the customer id, trimmed of surrounding spaces.
     */
    @Override
    public String getCustomerId() {
        return binding.editMobileNumber.getText().toString().trim();
    }

    /**
     * Returns the form to its starting state: both fields empty, the first spinner entry selected
     * and focus on the number field.
     */
    public void clearInputs() {
        binding.editMobileNumber.setText("");
        binding.editAmount.setText("");
        binding.spinnerOperator.setSelection(0);
        binding.editMobileNumber.requestFocus();
    }

    @Override
    public void openOffers() {

    }

    public void openPostpaidFlow(String postPaid) {
    }

    /**
     * Confirmation dialog showing number and amount, e.g. "Number: 9876543210\nAmount: 199", which
     * back presses and outside taps cannot close. Proceed goes to ProceedListener, No to
     * ResetAndDismissListener and the close icon to CancelDialogListener2.
     */
    public void showConfirmDialog() {
        Dialog dialog = new Dialog(getContext(), R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        TextView textView = dialog.findViewById(R.id.text_dialog);
        textView.setText(String.format("Number: %s\nAmount: %s", getCustomerId(),
                getAmount()));
        Button button = dialog.findViewById(R.id.btn_dialog);
        Button btnNo = dialog.findViewById(R.id.btnNo);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        button.setOnClickListener(new ProceedListener(this, dialog));
        btnNo.setOnClickListener(new ResetAndDismissListener(this, dialog));
        btnClose.setOnClickListener(new CancelDialogListener2(this, dialog));
        dialog.show();
    }
}
