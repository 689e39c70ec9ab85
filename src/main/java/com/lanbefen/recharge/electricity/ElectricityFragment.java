/*
 * Shows the electricity bill form and serves as the view for BillPresenterImpl, for balance
 * loading and for location lookup. A bill fetch starts when the operator spinner lands on position
 * 1. The decrypted result either fills the details section or opens a manual-entry dialog. Paying
 * runs PayClickListener, validatePayment, a location request, onLocationResult, a confirm dialog
 * and then submitPayment, which reads the location JSON and SIM list back through getters. The
 * helper listener classes reach directly into this fragment's package-private fields, so renaming
 * or reassigning those views affects them too.
 */
package com.lanbefen.recharge.electricity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;
import com.google.gson.Gson;
import com.lanbefen.MainActivity;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.IconTextAdapter;
import com.lanbefen.balance.BalanceCallback;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.location.LocationCallback;
import com.lanbefen.location.LocationInfo;
import com.lanbefen.location.LocationTracker;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.permission.SimInfo;
import com.lanbefen.permission.SimInfoProvider;
import com.lanbefen.recharge.OperatorItem;
import com.lanbefen.recharge.OperatorRepository;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

import java.util.ArrayList;

public class ElectricityFragment extends Fragment implements ElectricityView, BalanceCallback, LocationCallback {

    /**
     * Electricity operators from OperatorRepository, shown in the spinner; validatePayment treats
     * position 0 as no operator.
     */
    ArrayList<OperatorItem> operators = new ArrayList<>();
    NetworkChecker networkChecker = new NetworkChecker();
    Spinner operatorSpinner;
    EditText consumerNoInput;
    EditText mobileInput;
    EditText billingUnitInput;
    EditText processingCycleInput;
    EditText dueDateInput;
    EditText amountInput;
    EditText consumerNameInput;
    Button payButton;
    Button clearButton;
    private String deviceId;
    // Layout Views
    LinearLayout layView;
    LinearLayout detailsLayout;
    /**
     * Holds the last values from onBalanceLoaded, which are also copied into UserSession.
     */
    Double balance;
    Double dmrBalance;
    BalancePresenter balancePresenter;
    BillPresenter presenter;
    LoadingDialog loadingDialog;
    PopupDialogHelper popupDialogHelper;
    /**
     * DatePickerClickListener sets these to today's date before it opens the picker.
     */
    int year;
    int month;
    int day;
    SimInfoProvider simInfoProvider;
    View rootView;
    /**
     * Location JSON from onLocationResult; it stays null until the first result, and getLocation
     * then sends an empty string.
     */
    String receiptJson;
    LocationTracker locationTracker;
    /**
     * PayClickListener replaces this on every pay click, and getSimCardDetails serializes it when
     * the payment request is built.
     */
    ArrayList<SimInfo> simInfoList = new ArrayList<>();
    String simCardDetailsJson = "";

    /**
     * Shows the consumer number and amount for a last check. Yes sends the payment, No clears the
     * form, and the close icon only dismisses the dialog.
     */
    private void showConfirmDialog() {

        String displayInfo = String.format("Consumer Number: %s\nAmount: %s",

                getConsumerNo(), getAmount());
        Dialog dialog = new Dialog(getContext(),
                R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //remove title bar
        dialog.setCancelable(false); //not cancelable by back press or outside touch
        dialog.setContentView(R.layout.warning_dialog); //Custom layout used

        TextView textInfo = dialog.findViewById(R.id.text_dialog);
        textInfo.setText(displayInfo);

        Button btnYes = dialog.findViewById(R.id.btn_dialog);
        Button btnNo = dialog.findViewById(R.id.btnNo);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);

        // Only this button leads on to submitPayment.
        btnYes.setOnClickListener(new PayConfirmListener(this, dialog));

        btnNo.setOnClickListener(new ClearDialogListener(this, dialog));

        btnClose.setOnClickListener(new DismissDialogListener(this, dialog));

        dialog.show();
    }


    /**
     * Empties every input and refocuses the consumer number. Setting the spinner to 0 can fire
     * OperatorSelectListener with position 0, which hides the details section and clears the bill
     * fields again.
     */
    final void clearForm() {
        consumerNoInput.setText("");
        mobileInput.setText("");
        operatorSpinner.setSelection(0);
        amountInput.setText("");
        processingCycleInput.setText("");
        dueDateInput.setText("");
        consumerNameInput.setText("");
        billingUnitInput.setText("");
        consumerNoInput.requestFocus();
    }

    /**
     * Removes error marks only and leaves the text; each lifecycle callback and the options
     * handler call it.
     */
    private void clearErrors() {
        consumerNoInput.setError(null);
        mobileInput.setError(null);
        billingUnitInput.setError(null);
        consumerNameInput.setError(null);
        dueDateInput.setError(null);
        processingCycleInput.setError(null);
        amountInput.setError(null);
    }

    @Override
    public String getServiceId() {
        // Fixed value sent as ServiceID in the payment request.
        return "14";
    }

    @Override
    public String getOperatorId() {
        // Casts the selected adapter item, so the spinner must hold OperatorItem values, as the
        // adapter set in onCreateView does.
        return ((OperatorItem) operatorSpinner.getSelectedItem()).getCode();
    }

    @Override
    public String getConsumerName() {
        return consumerNameInput.getText().toString();
    }

    @Override
    public void showConsumerError() {
        consumerNoInput.setError(String.format(ErrorMessages.enterFieldFormat, "consumer number"));
        consumerNoInput.requestFocus();
    }

    @Override
    public void hideLoader() {
        loadingDialog.hide();
    }

    @Override
    public void onLocationResult(LocationInfo locationInfo) {
        // Hides the loader if there is one, stores the location as JSON for getLocation, then asks
        // for confirmation; this is the only place the confirm dialog opens.
        if (loadingDialog != null) loadingDialog.hide();
        receiptJson = new Gson().toJson(locationInfo);
        showConfirmDialog();
    }

    @Override
    public void showBillDetails(BillDetails bill) {
        // A null amount marks a failed lookup and offers manual entry, a non-empty processing
        // cycle marks success, and anything else shows a generic error. For example, Amount 450.0
        // with ProcessingCycle "C1" fills the fields and shows pay, while a body without Amount
        // opens the dialog.
        if (bill.getAmount() == null) {

            Dialog dialog = new Dialog(getActivity(), R.style.transparentBackground);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //remove title bar
            dialog.setCancelable(false); //not cancelable by back press or outside touch
            dialog.setContentView(R.layout.dialog); //Custom layout used

            TextView textInfo = dialog.findViewById(R.id.text_dialog);
            textInfo.setText("Please check consumer Number or Fill Details Manually");

            Button okButton = dialog.findViewById(R.id.btn_dialog);

            okButton.setOnClickListener(new ManualEntryDialogListener(this, dialog));

            dialog.show();

        } else if (!bill.getProcessingCycle().equals("")) { //Request is successful
            loadingDialog.hide();
            detailsLayout.setVisibility(View.VISIBLE);
            consumerNameInput.setText(bill.getConsumerName());
            billingUnitInput.setText(bill.getBillingUnit());
            // The Double is converted with String.valueOf, so an amount of 450 appears as "450.0".
            amountInput.setText(String.valueOf(bill.getAmount()));
            processingCycleInput.setText(bill.getProcessingCycle());
            dueDateInput.setText(bill.getDueDate());
            // Making these fields focusable and clickable lets the user correct fetched values
            // before paying.
            consumerNameInput.setFocusable(true);
            consumerNameInput.setClickable(true);
            billingUnitInput.setFocusable(true);
            billingUnitInput.setClickable(true);
            dueDateInput.setFocusable(true);
            dueDateInput.setClickable(true);
            processingCycleInput.setFocusable(true);
            processingCycleInput.setClickable(true);
            payButton.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);
        } else {
            // showResponse also reveals the details section and pay button, so the user can still
            // fill them in.
            showResponse(ErrorMessages.somethingWrong);
        }
    }

    @Override
    public void showResponse(String response) {
        // Besides the popup, this reveals the details section and pay button, so any lookup or
        // payment failure message leaves the form ready to be completed and paid.
        popupDialogHelper.showPopup(response);
        detailsLayout.setVisibility(View.VISIBLE);
        payButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoader() {
        loadingDialog.show();
    }

    /**
     * Receives every payment response, success or failure. It wipes the bill and contact fields,
     * swaps the pay button for clear, and refreshes balances now and again after 45 seconds.
     */
    @Override
    public void showPaymentResult(String message) {
        popupDialogHelper.showInfoPopup(message);
        // The due date and operator selection are not reset here, unlike in clearForm.
        detailsLayout.setVisibility(View.GONE);
        clearButton.setVisibility(View.VISIBLE);
        payButton.setVisibility(View.GONE);
        billingUnitInput.setText("");
        processingCycleInput.setText("");
        amountInput.setText("");
        consumerNameInput.setText("");
        mobileInput.setText("");
        consumerNoInput.setText("");
        //Refresh balances again after 45 seconds
        new Handler().postDelayed(new MainActivityRefreshTask(this),
                45000);
        ((MainActivity) getActivity()).updateBalances();
    }

    @Override
    public void showAmountError() {
        amountInput.setError(String.format(ErrorMessages.enterFieldFormat, "amount"));
        amountInput.requestFocus();
    }

    @Override
    public String getBillingUnit() {
        return billingUnitInput.getText().toString();
    }

    @Override
    public void onBalanceLoaded(ArrayList<BalanceInfo> balanceInfos) {
        // Each entry overwrites the same fields, so with several entries the last one wins. The
        // activity refresh runs once per entry, and an exception on one entry is printed while the
        // loop goes on.
        for (BalanceInfo balanceInfo : balanceInfos) {
            try {
                balance = balanceInfo.getBalance();
                dmrBalance = balanceInfo.getDmrBalance();
                UserSession.balance = balanceInfo.getBalance();
                UserSession.dmrBalance = balanceInfo.getDmrBalance();
                ((MainActivity) getActivity()).updateBalances();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getAmount() {
        return amountInput.getText().toString();
    }

    @Override
    public String getRechargePin() {
        // The PIN comes from the static UserSession, not from an input field.
        return UserSession.userPin;
    }

    @Override
    public void requestPaymentLocation() {
        // Without permission, this only asks for it; with location switched off, it only shows a
        // toast. In both cases the payment stops here, and the user must press pay again.
        if (!locationTracker.hasLocationPermission()) {
            locationTracker.requestPermissions();
        } else if (!locationTracker.isLocationEnabled()) {
            Toast.makeText(getContext(), ErrorMessages.enableLocation, Toast.LENGTH_LONG).show();
        } else {
            locationTracker.requestLocation();
        }
    }

    @Override
    public String getLocation() {
        return receiptJson != null ? receiptJson : "";
    }

    @Override
    public String getSimCardDetails() {
        // Serializes the list taken at the last pay click; an empty list gives "[]".
        simCardDetailsJson = new Gson().toJson(simInfoList);
        return simCardDetailsJson;
    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.activity_electricity, container, false);

        popupDialogHelper = new PopupDialogHelper(getContext());
        loadingDialog = new LoadingDialog(getContext());
        balancePresenter = new BalancePresenter(this);
        locationTracker = new LocationTracker(getContext(), this);
        simInfoProvider = new SimInfoProvider(getContext());

        // Only the balance request depends on connectivity; the rest of the screen is set up
        // either way.
        if (!networkChecker.isConnected(getContext())) {
            Toasty.error(getContext(), ErrorMessages.internetError, Toast.LENGTH_SHORT, true).show();
        } else {
            balancePresenter.requestBalance();
        }

        // The presenter is created before the listeners that call it are attached, so no click can
        // reach a null presenter.
        presenter = new BillPresenterImpl(this);
        OperatorRepository operatorRepo = new OperatorRepository();
        operators = operatorRepo.getElectricityOperators();
        consumerNoInput = rootView.findViewById(R.id.editConsumerNo);
        consumerNoInput.requestFocus();
        billingUnitInput = rootView.findViewById(R.id.txtBillingUnit);
        processingCycleInput = rootView.findViewById(R.id.txtPCycle);
        dueDateInput = rootView.findViewById(R.id.txtDueDate);
        amountInput = rootView.findViewById(R.id.edtAmount);
        mobileInput = rootView.findViewById(R.id.editCustomerMobileNumber);
        consumerNameInput = rootView.findViewById(R.id.txtConsName);

        clearButton = rootView.findViewById(R.id.btnClear);
        payButton = rootView.findViewById(R.id.btnPay);

        // Pay stays hidden, and the details section collapsed, until a bill is shown or manual
        // entry is chosen.
        payButton.setVisibility(View.GONE);
        // Layout
        layView = rootView.findViewById(R.id.LayView);
        detailsLayout = rootView.findViewById(R.id.LayViewdetails);
        detailsLayout.setVisibility(View.GONE);
        deviceId = Settings.Secure.getString(getActivity().getContentResolver(), "android_id");

        operatorSpinner = rootView.findViewById(R.id.spSelectOp);
        IconTextAdapter mainMenuAdapter = new IconTextAdapter(getActivity(), R.layout.spinner_layout, R.id.txt, operators);
        operatorSpinner.setAdapter(mainMenuAdapter);
        // Choosing the operator at position 1 is what triggers the bill lookup.
        operatorSpinner.setOnItemSelectedListener(new OperatorSelectListener(this));

        clearButton.setOnClickListener(new ClearClickListener(this));

        payButton.setOnClickListener(new PayClickListener(this));

        dueDateInput.setOnClickListener(new DatePickerClickListener(this));

        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Errors are cleared for every menu item; for home, it also sets the activity's transition
        // animation before the superclass handles the item.
        clearErrors();
        if (item.getItemId() == android.R.id.home) {
            clearErrors();
            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        clearErrors();
    }

    @Override
    public void onResume() {
        super.onResume();
        clearErrors();
        // Each resume empties the form, so details entered before leaving the screen do not
        // survive.
        clearForm();
    }

    @Override
    public void onStart() {
        super.onStart();
        clearErrors();
    }

    @Override
    public void onStop() {
        super.onStop();
        clearErrors();
    }

    @Override
    public String getConsumerNo() {
        return consumerNoInput.getText().toString();
    }

    @Override
    public void showOperatorError() {
        popupDialogHelper.showPopup(ErrorMessages.selectOperator);
    }

    @Override
    public Integer getSelectedOperatorPosition() {
        return operatorSpinner.getSelectedItemPosition();
    }

    @Override
    public void showMobileError() {
        mobileInput.setError("Please enter valid mobile number");
        mobileInput.requestFocus();
    }

    @Override
    public String getProcessingCycle() {
        return processingCycleInput.getText().toString();
    }

    @Override
    public String getCustomerMobile() {
        return mobileInput.getText().toString().trim();
    }

    public String padTwoDigits(String n) {
        // Left-pads to width two with spaces, then turns every space into a zero: "5" becomes "
        // 5", then "05". "12" is unchanged, and longer strings are not cut.
        return String.format("%2s", n).replace(' ', '0');
    }

}
