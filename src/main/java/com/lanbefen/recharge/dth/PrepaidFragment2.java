/*
 * Prepaid mobile recharge screen that serves as the view for a DthPresenter, a balance presenter
 * and a last-transaction presenter, and as the callback for location lookups. onCreateView
 * inflates the bound layout, creates the presenters and the loader, fills the operator spinner and
 * wires the click listeners. A recharge runs from onInputValid through a location request to
 * onLocationResult and then a confirmation dialog, and the presenter reads form values back
 * through the getters. The plan and offer screens return with request code 2 and a picked contact
 * with code 1, and onActivityResult fills the form from either.
 */
package com.lanbefen.recharge.dth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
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
import com.lanbefen.browsPlan.BrowsePlansActivity;
import com.lanbefen.ConnectionChecker;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.location.LocationCallback;
import com.lanbefen.location.LocationInfo;
import com.lanbefen.location.LocationTracker;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.ComplaintInfo;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.rOfferViewPlan.RofferActivity;
import com.lanbefen.permission.SimInfoProvider;
import com.lanbefen.recharge.OperatorItem;
import com.lanbefen.recharge.OperatorRepository;
import com.lanbefen.recharge.DthPresenter;
import com.lanbefen.recharge.RechargeView;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter;
import com.lanbefen.report.lasttransaction.LastTransactionView;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;
import com.lanbefen.permission.SimInfo;

import in.evlatra.R;
import in.evlatra.a.PrepaidBinding;

import java.util.ArrayList;

/**
 * Prepaid recharge screen. Presenters call the view methods below.
 */
public class PrepaidFragment2 extends Fragment implements RechargeView, BalanceCallback, LastTransactionView, LocationCallback {

    View rootView;

    /**
     * Copied from the last entry seen by onBalanceLoaded; UserSession gets the same values at the
     * same time.
     */
    Double balance;
    Double dmrBalance;
    PrepaidBinding binding;
    /**
     * Declared as BalanceView but built as a BalancePresenter in onCreateView, which also makes
     * the first balance request.
     */
    BalanceView balancePresenter;
    PopupDialogHelper popupDialogHelper;
    SimInfoProvider simInfoProvider;

    /**
     * Created in onCreateView with this fragment as its view, so its requests read the form
     * through the getters in this class.
     */
    DthPresenter rechargePresenter;
    /**
     * Replaced in onCreateView by the repository's mobile operators, and that list is what the
     * spinner adapter is given.
     */
    ArrayList<OperatorItem> operatorItems = new ArrayList<>();
    ConnectionChecker connectionChecker = new ConnectionChecker();
    /**
     * Built anew on every onInputValid call, each time with this fragment as the location
     * callback.
     */
    LocationTracker locationTracker;

    /**
     * JSON of the latest location result. getLocationJson hands this to the presenter.
     */
    String locationJson;
    /**
     * Rewritten by every getOperatorName call; it is empty until the first call.
     */
    String operatorName = "";
    /**
     * showTransactions discards results while this is false.
     */
    Boolean historyOpened = false;

    /**
     * Overwritten with fresh JSON each time getSimCardDetails runs.
     */
    String simCardDetailsJson = "";
    /**
     * Created in onCreateView, so showLoader, openPlans, openOffers and onInputValid must run
     * after it; hideLoader and the result callbacks check for null first.
     */
    LoadingDialog loader;

    /**
     * The list that showTransactions fills. It must be set before a history result arrives while
     * historyOpened is true.
     */
    RecyclerView recyclerView;
    LastTransactionPresenter lastTransactionPresenter;
    /**
     * Replaced by a new adapter on each showTransactions call that gets past the historyOpened
     * check.
     */
    TransactionAdapter historyAdapter;

    /**
     * Sends a custom analytics event named "Prepaid recharge", with the amount and the operator
     * label as attributes.
     */
    private void logPrepaidEvent(String amount, String serviceProvider){
        Answers.getInstance().logCustom(
                new CustomEvent("Prepaid recharge").putCustomAttribute("Amount", amount)
                        .putCustomAttribute("Operator", serviceProvider));
    }

    /**
     * Removes parentheses, hyphens, spaces and plus signs, one kind per pass, and keeps every
     * other character. For example, "+91 (98) 765-43210" becomes "919876543210". On an exception
     * it returns the value as stripped up to that point, so a null input comes back as null.
     */
    private String stripPhoneNumber(String rawNumber) {
        try {
            rawNumber = rawNumber.replace("(", "");
            rawNumber = rawNumber.replace(")", "");
            rawNumber = rawNumber.replace("-", "");
            rawNumber = rawNumber.replace(" ", "");
            rawNumber = rawNumber.replace("+", "");
            return rawNumber;
        } catch (Exception e) {
            e.printStackTrace();
            return rawNumber;
        }
    }

    @Override
    public String getOperatorId() {
        OperatorItem item = (OperatorItem) binding.spinnerOperator.getSelectedItem();
        return item.getCode();
    }

    @Override
    public String getServiceId() {
        // Fixed service identifier for this screen; every call returns "1".
        return "1";
    }

    @Override
    public void promptSelectOperator() {
        // Shows the select-operator popup and moves focus to the spinner; showOperatorRequired
        // shows the same message but leaves focus where it is.
        popupDialogHelper.showPopup(ErrorMessages.selectOperator);
        binding.spinnerOperator.requestFocus();
    }

    @Override
    public void fetchCustomerInfo() {

    }

    /**
     * Shows the plan area and the loader, then starts the plan fetch. The loader stays up until a
     * callback such as onPlansReceived or hideLoader hides it.
     */
    @Override
    public void openPlans() {
        binding.planLayout.setVisibility(View.VISIBLE);
        loader.show();
        rechargePresenter.fetchPlans();
    }

    @Override
    public void hideLoader() {
        // The null check lets this run even before onCreateView has created the loader.
        if (loader != null)
            loader.hide();
    }

    /**
     * Result of requestLocation started in onInputValid. This hides that loader, stores the
     * location as JSON for getLocationJson, then asks the user to confirm.
     */
    @Override
    public void onLocationResult(LocationInfo pojo) {
        if (loader != null)
            loader.hide();

        Gson gson = new Gson();

        // Stored for getLocationJson to hand to the presenter; each new result overwrites it.
        locationJson = gson.toJson(pojo);

        showConfirmationDialog();
    }

    /**
     * Builds a dialog that back and outside taps can't close. It shows the complaint's subject,
     * operator, customer number and transaction id, plus a remark box, so Cancel and Raise
     * Complaint are the only ways out. The window is six sevenths of the screen width with integer
     * division; for example, 1080 pixels gives 925.
     */
    public void showComplaintDialog(final ComplaintInfo pojo) {
        int width = getActivity().getResources().getDisplayMetrics().widthPixels;

        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.dialog_auto_complaint);

        TextView txtSubject = dialog.findViewById(R.id.txtSubject);
        TextView txtOperator = dialog.findViewById(R.id.txtOperator);
        TextView txtCustomerNumber = dialog.findViewById(R.id.txtCustomerNumber);
        TextView txtTransactionID = dialog.findViewById(R.id.txtTransactionID);
        final EditText remarks = dialog.findViewById(R.id.editRemark);

        txtSubject.setText(pojo.getSubject());
        txtOperator.setText(pojo.getOperator());
        txtCustomerNumber.setText(pojo.getCustomerNumber());
        // String.valueOf turns the id into text, because setText given an int would look up a
        // string resource instead.
        txtTransactionID.setText(String.valueOf(pojo.getTransactionId()));

        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnCreate = dialog.findViewById(R.id.btnRaiseComplaint);

        btnCancel.setOnClickListener(new CancelDialogListener(this, dialog));

        // The listener gets the EditText itself, so the remark is read at the moment Raise
        // Complaint is tapped.
        btnCreate.setOnClickListener(new SubmitComplaintListener(this, dialog, pojo, remarks));

        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(6 * width / 7, LayoutParams.WRAP_CONTENT);
        }

        dialog.show();
    }

    @Override
    public void onMessage(String message) {
        // The loader is hidden first, so a message that ends a pending request doesn't leave the
        // spinner over the popup.
        hideLoader();
        popupDialogHelper.showPopup(message);
    }

    @Override
    public void showLoader() {
        loader.show();
    }

    @Override
    public void showRechargeResult(final String message) {

        // Logged before resetForm2 clears the amount and resets the spinner, so the event carries
        // the values that were just recharged.
        logPrepaidEvent(getAmount(), binding.spinnerOperator.getSelectedItem().toString());

        binding.planLayout.setVisibility(View.GONE);

        resetForm2();

        Dialog dialog1 = new Dialog(getContext());
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog1.setCancelable(false);
        dialog1.setContentView(R.layout.custome_pops);
        TextView TitlTxt = dialog1.findViewById(R.id.text_dialog);
        TitlTxt.setText(message);
        ImageView btnClose = dialog1.findViewById(R.id.btnClose);
        Button btnRecharge = dialog1.findViewById(R.id.btn_dialog);

        btnClose.setOnClickListener(new PostpaidDismissListener(this, dialog1));
        btnRecharge.setOnClickListener(new PostpaidCancelListener(this, dialog1));

        dialog1.show();
    }

    @Override
    public void showTransactions(ArrayList<ComplaintInfo> pojos) {

        if (!historyOpened)
            return;

        // A new adapter is built for each result, so every fetch replaces the whole list rather
        // than merging into it.
        historyAdapter = new TransactionAdapter(getContext(), this, pojos);

        recyclerView.setAdapter(historyAdapter);
    }

    @Override
    public Integer getLookupOperatorPosition() {
        // Returns the same spinner index as getSelectedOperatorPosition, with 0 for the first
        // item.
        return binding.spinnerOperator.getSelectedItemPosition();
    }

    @Override
    public String getOperatorName() {
        OperatorItem item = (OperatorItem) binding.spinnerOperator.getSelectedItem();

        Log.i("selected Operator", binding.spinnerOperator.getSelectedItem().toString());

        // Maps certain spinner labels to a shorter operator name; for example, "BSNL TOPUP" and
        // "BSNL STV" both give "BSNL". A label not listed passes through unchanged. The result is
        // also written to UserSession.operatorName, so calling this getter changes shared state.
        if (item.getName().equals("BSNL STV") || item.getName().equals("BSNL TOPUP")) {
            operatorName = "BSNL";
        }  else if (item.getName().equals("TATA DOCOMO") || item.getName().equals("DOCOMO SPECIAL")) {
            operatorName = "Tata Docomo";
        } else if (item.getName().equals("TELENOR TOPUP") || item.getName().equals("TELENOR STV")) {
            operatorName = "Telenor";
        } else if (item.getName().equals("INDICOM/VIRGIN/T24") || item.getName().equals("MTNL MUMBAI")) {
            operatorName = "Tata Indicome";
        } else if (item.getName().equals("VODAFONE")) {
            operatorName = "Vodafone";
        } else if (item.getName().equals("AIRTEL")) {
            operatorName = "Airtel";
        } else if (item.getName().equals("IDEA")) {
            operatorName = "Idea";
        }else{
            operatorName = item.getName();
        }
        UserSession.operatorName = operatorName;

        return operatorName;
    }

    @Override
    public void onBalanceLoaded(ArrayList<BalanceInfo> pojos) {
        // Each entry overwrites the one before, so with several entries the last one wins, and an
        // empty list leaves the fields and the session unchanged. An exception in one entry, such
        // as the activity not being a MainActivity, is printed and the loop goes on.
        for (BalanceInfo pojo : pojos) {
            try {
                balance = pojo.getBalance();
                dmrBalance = pojo.getDmrBalance();
                UserSession.balance = pojo.getBalance();
                UserSession.dmrBalance = pojo.getDmrBalance();

                ((MainActivity) getActivity()).updateBalances();
            } catch (Exception d) {
                d.printStackTrace();
            }
        }
    }

    @Override
    public void onPlansReceived(String response) {

        if (loader != null) {
            loader.hide();
        }

        Log.i("respo", response);
        // The raw plans response is passed to BrowsePlansActivity as a string extra with "Mobile"
        // as btnClick. Request code 2 sends the chosen plan back through onActivityResult.
        Intent intent = new Intent(getContext(), BrowsePlansActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("plansResponse", response);
        bundle.putString("btnClick", "Mobile");

        intent.putExtras(bundle);

        startActivityForResult(intent, 2);

    }

    public void onPlanType(String planType) {

    }

    @Override
    public String getAmount() {
        return binding.editAmount.getText().toString().trim();
    }

    @Override
    public void onOperatorsReceived(ArrayList<Object> operators) {
        // Stores the list in the static OperatorRepository.mobileOperators field, replacing any
        // earlier list.
        OperatorRepository.mobileOperators = operators;

        onPlanType("Mobile");
    }

    /**
     * Same flow as openPlans, but for offers. onOffersReceived receives the response.
     */
    @Override
    public void openOffers() {
        binding.planLayout.setVisibility(View.VISIBLE);
        loader.show();
        rechargePresenter.fetchRoffer();
    }

    @Override
    public void onOffersReceived(String response) {
        if (loader != null) {
            loader.hide();
        }

        Log.i("rofferPojos", response);
        // Offers use the same request code 2 as plans, so onActivityResult handles a result from
        // either screen the same way.
        Intent intent = new Intent(getContext(), RofferActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("rofferPojos", response);
        intent.putExtras(bundle);

        startActivityForResult(intent, 2);
    }

    @Override
    public void onInputValid() {

        // Each failed check below ends the flow without showing the loader. When both checks pass,
        // the loader stays up until onLocationResult hides it.
        locationTracker = new LocationTracker(getContext(), this);

        if (!locationTracker.hasLocationPermission()) {
            locationTracker.requestPermissions();
            return;
        }

        if (!locationTracker.isLocationEnabled()) {
            Toast.makeText(getContext(), ErrorMessages.enableLocation, Toast.LENGTH_LONG).show();
            return;
        }

        loader.show();

        locationTracker.requestLocation();
    }

    @Override
    public void showAmountError() {
        binding.editAmount.setError(ErrorMessages.invalidAmount);
        binding.editAmount.requestFocus();
    }

    @Override
    public String getLocationJson() {
        // Returns an empty string until the first location result arrives, so callers never get
        // null.
        if (locationJson != null)
            return locationJson;

        return "";
    }

    @Override
    public void onCustomerInfoReceived(String response) {

    }

    @Override
    public String getSimCardDetails() {
        // Serializes simInfoList as it stands when called and caches the JSON; an empty list gives
        // "[]".
        simCardDetailsJson = new Gson().toJson(simInfoList);
        return simCardDetailsJson;
    }
    @Override
    public void showOperatorRequired() {
        popupDialogHelper.showPopup(ErrorMessages.selectOperator);
    }

    @Override
    public Integer getSelectedOperatorPosition() {
        return binding.spinnerOperator.getSelectedItemPosition();
    }

    @Override
    public String getCustomerId() {
        // The trimmed mobile number, which is also the value shown in the confirmation dialog.
        return binding.editMobileNumber.getText().toString().trim();
    }

    @Override
    public void showNumberError() {
        binding.editMobileNumber.setError("Please enter valid mobile number");
        binding.editMobileNumber.requestFocus();
    }

    ArrayList<SimInfo> simInfoList = new ArrayList<>();

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // A cancelled result is ignored for every request code.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (reqCode) {
                // number picked from the contacts
                case 1:
                    // For contact picks, any result other than RESULT_OK is ignored as well.
                    if (resultCode != Activity.RESULT_OK) {
                        return;
                    }

                    // managedQuery leaves the cursor to the activity to manage.
                    // getColumnIndexOrThrow throws if the phone NUMBER column is missing.
                    Cursor c = getActivity().managedQuery(data.getData(), null, null, null, null);

                    if (c.moveToFirst()) {
                        String number = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));

                        number = stripPhoneNumber(number);

                        // keep only the last ten digits
                        if (number.length() >= 10) {
                            // For example, "919876543210" has length 12, so substring(2) gives
                            // "9876543210"; a number shorter than ten characters stays as it is.
                            number = number.substring(number.length() - 10);
                        }

                        binding.editMobileNumber.setText(number);
                    }
                    break;

                // plan chosen in the plans or offers screen
                case 2:
                    // With no data intent the form stays unchanged; otherwise "Plan: " is always
                    // prepended, so a missing desc extra shows as "Plan: null".
                    if (data != null) {
                        String amount = data.getStringExtra("amount");
                        String desc = data.getStringExtra("desc");

                        binding.editAmount.setText(amount);
                        binding.txtPlan.setText("Plan: " + desc);
                    }

                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prepaid, container, false);

        rootView = binding.getRoot();

        popupDialogHelper = new PopupDialogHelper(getActivity());

        rechargePresenter = new DthPresenter(this);

        popupDialogHelper = new PopupDialogHelper(getContext());

        balancePresenter = new BalancePresenter(this);
        // The balance is requested as soon as the view exists, and onBalanceLoaded receives the
        // answer.
        balancePresenter.requestBalance();

        lastTransactionPresenter = new LastTransactionPresenter(this);

        simInfoProvider = new SimInfoProvider(getContext());

        // Created before any listener is wired, so the loader exists by the time a tap can reach
        // showLoader.
        loader = new LoadingDialog(getContext());

        OperatorRepository repository = new OperatorRepository();
        operatorItems = repository.getMobileOperators();

        // The plan area starts hidden. openPlans and openOffers show it, and resetForm2 and
        // showRechargeResult hide it again.
        binding.planLayout.setVisibility(View.GONE);

        // The OperatorItem list here is what the casts in getOperatorId and getOperatorName
        // depend on.
        IconTextAdapter adapter = new IconTextAdapter(getActivity(), R.layout.spinner_layout, R.id.txt, operatorItems);
        binding.spinnerOperator.setAdapter(adapter);

        binding.btnContactPermission.setOnClickListener(new ContactPermissionListener(this));

        binding.btnContactPick.setOnClickListener(new ContactPermissionPickListener(this));

        binding.btnRecharge.setOnClickListener(new MobileValidateListener(this));

        binding.btnClear.setOnClickListener(new ClearFieldsListener(this));

        binding.btnPickContact.setOnClickListener(new PickContactPostpaidListener(this));

        binding.btnHistory.setOnClickListener(new PostpaidHistoryListener(this));

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Errors are cleared on pause, so old field errors don't show again when the screen
        // returns.
        binding.editMobileNumber.setError(null);
        binding.editAmount.setError(null);
    }

    /**
     * Empties both fields, selects spinner position 0, hides the plan area, clears the plan text
     * and puts focus back on the number field.
     */
    public void resetForm2() {
        binding.editMobileNumber.setText("");
        binding.editAmount.setText("");
        binding.spinnerOperator.setSelection(0);
        binding.editMobileNumber.requestFocus();
        binding.planLayout.setVisibility(View.GONE);
        binding.txtPlan.setText("");
    }

    public void showConfirmationDialog() {
        // Back and outside taps can't close this dialog. It shows text such as "Number:
        // 9876543210\nAmount: 199", and the proceed, cancel and close buttons each have their own
        // listener.
        Dialog dialog1 = new Dialog(getContext(), R.style.transparentBackground);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setCancelable(false);
        dialog1.setContentView(R.layout.warning_dialog);
        TextView TitlTxt = dialog1.findViewById(R.id.text_dialog);

        TitlTxt.setText(String.format("Number: %s\nAmount: %s", getCustomerId(), getAmount()));
        final Button btnRecharge = dialog1.findViewById(R.id.btn_dialog);
        final Button btnCancel = dialog1.findViewById(R.id.btnNo);
        ImageView btnClose = dialog1.findViewById(R.id.btnClose);

        btnRecharge.setOnClickListener(new PostpaidProceedListener(this, dialog1));

        btnCancel.setOnClickListener(new ClearDismissListener(this, dialog1));

        btnClose.setOnClickListener(new CloseDialogListener(this, dialog1));

        dialog1.show();
    }


}
