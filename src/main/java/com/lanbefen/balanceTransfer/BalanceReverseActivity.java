/*
 * Screen for reversing balance from a downline member. onCreate loads members into the
 * autocomplete field and requests balances, and picking a member fills memberName, senderId and
 * receiverId. The transfer button, once online, asks the transfer handler to validate.
 * submitTransfer checks location permission and settings and requests a location, and
 * onLocationResult stores it as JSON and opens the confirm dialog, whose OK button calls
 * confirmTransfer. showResultDialog clears the form and reloads balances; handleFailure clears the
 * form and shows the message.
 */
package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbefen.MainActivity;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.NumberHistoryAdapter;
import com.lanbefen.balance.BalanceCallback;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.location.LocationCallback;
import com.lanbefen.location.LocationInfo;
import com.lanbefen.location.LocationTracker;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.MemberItem;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.ActivityReverseBinding;

import java.util.ArrayList;

public class BalanceReverseActivity extends android.support.v7.app.AppCompatActivity implements BalanceTransferView, BalanceCallback,LocationCallback {

    ArrayAdapter<String> transferTypeAdapter;
    ActivityReverseBinding binding;
    LoadingDialog loadingDialog;
    PopupDialogHelper popupHelper;
    BalanceTransferHandler transferHandler;
    BalanceView balanceView;
    /**
     * The field initializer runs at construction, so context is this activity; it is used for
     * dialogs, adapters and toasts.
     */
    Context context = this;
    /**
     * senderId starts empty while receiverId starts null until a member is picked; clearFields
     * sets both to empty.
     */
    String senderId = "";
    String receiverId;
    String memberName = "", extraValue = "";
    /**
     * Replaced by TransferTypeSelectedListener with the chosen spinner entry whenever it reports a
     * selection.
     */
    String transferType = " ";
    TextView toolbarBalanceText;
    NetworkChecker networkChecker = new NetworkChecker();
    /**
     * Filled as text by onBalanceLoaded; null until the first balance reply.
     */
    String senderBalance, dmrBalance;
    /**
     * Gson JSON of the latest location, set in onLocationResult; getLocationJson turns null into
     * an empty string.
     */
    String locationJson;
    LocationTracker locationTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_reverse);
        loadingDialog = new LoadingDialog(this);
        popupHelper = new PopupDialogHelper(this);
        transferHandler = new BalanceTransferPresenter(this);
        locationTracker = new LocationTracker(context,this);
        // Member loading starts before the listeners are wired; the autocomplete adapter is
        // installed only when showMemberSuggestions runs.
        transferHandler.loadMembers();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Balance Reverse");
        SpannableString title = new SpannableString("Balance Reverse");
        // Span end 15 is the length of "Balance Reverse", so the white color covers the whole
        // title.
        title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(title);
        Drawable upArrow  = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText("Balance Reverse");
        balanceView = new BalancePresenter(this);
        // onBalanceLoaded stores the reply for getSenderBalance and getDmrBalance.
        balanceView.requestBalance();

        getWindow().setSoftInputMode
                (WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        binding.editMemberId.setOnItemClickListener(new BalanceItemClickListener(this));
        binding.btnTransfer.setOnClickListener(new BalanceTransferClickListener(this));


        //initialize transfer type spinner
        transferTypeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.spBalanceTransferType));
        transferTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spType.setAdapter(transferTypeAdapter);
        binding.spType.setOnItemSelectedListener(new TransferTypeSelectedListener(this));

        toolbarBalanceText = findViewById(R.id.txtToolbarBalance);
        // Formats the session balance to two decimals, e.g. 1234.5 becomes 1234.50.
        toolbarBalanceText.setText("\u20b9 " + String.format("%.2f", UserSession.balance) + " :  RCH");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Leaves through the back action, then applies the custom enter and exit
                // animations.
                super.onBackPressed();
                overridePendingTransition(R.anim.enter, R.anim.exit);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public String getSelectedType() {
        String[] types = getResources().getStringArray(R.array.spBalanceTransferType);
        // Indexes the same array the spinner adapter was built from, so position and entry line
        // up; position 0 gives the first entry.
        return types[binding.spType.getSelectedItemPosition()];
    }

    @Override
    public void showTypeError() {
        popupHelper.showPopup("Please select Type");
        binding.spType.requestFocus();
    }

    @Override
    public void showCashRemarkError() {

    }

    @Override
    public void showCashAmountError() {

    }

    @Override
    public Integer getTypeIndex() {
        return binding.spType.getSelectedItemPosition();
    }

    @Override
    public void showMemberError() {
        binding.editMemberId.setError(String.format("Please select member from downline"));
        binding.editMemberId.requestFocus();
    }

    @Override
    public void showConfirmAmountError() {

    }

    @Override
    public void showRemarkError() {

    }

    @Override
    public String getRemark() {
        return null;
    }

    @Override
    public void showAmountMismatch() {

    }

    @Override
    public String getInsufficientBalanceMessage() {
        return "Insufficient balance to reverse amount";
    }

    @Override
    public void hideProgress() {
        loadingDialog.hide();
    }


    @Override
    public void handleFailure(String message) {
        // The form is cleared before the popup, so after a failure the member and amount must be
        // entered again.
        clearFields();
        popupHelper.showPopup(message);
    }

    @Override
    public String getAmountText() {
        return binding.editAmount.getText().toString().trim();
    }

    @Override
    public String getMobileNumber() {
        return null;
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    /**
     * Progress is hidden and the form cleared before balances are requested again, so the stored
     * balances refresh after a successful reverse.
     */
    @Override
    public void showResultDialog(String message) {
        hideProgress();
        clearFields();
        balanceView.requestBalance();
        popupHelper.showInfoPopup(message);
    }

    @Override
    public String getConfirmAmount() {
        return null;
    }

    @Override
    public void showAmountError() {
        binding.editAmount.setError("Please enter amount");
        binding.editAmount.requestFocus();
    }

    @Override
    public void showMemberSuggestions(ArrayList<MemberItem> memberList) {
        NumberHistoryAdapter autoCompleteAdapter = new NumberHistoryAdapter(context, R.layout.adapter_autocomplete_text, memberList);
        autoCompleteAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The adapter's MemberItem rows are what BalanceItemClickListener casts when a suggestion
        // is picked.
        binding.editMemberId.setAdapter(autoCompleteAdapter);
        // Threshold 1 makes suggestions appear after the first typed character.
        binding.editMemberId.setThreshold(1);
    }

    @Override
    public void showConfirmDialog() {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so only the close icon, OK or No ends it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        TextView txtMessage = dialog.findViewById(R.id.text_dialog);
        // Shows the values about to be confirmed, e.g. member ID 12 and amount 500 print as
        // "Member ID: 12" and "Amount: 500" on separate lines.
        txtMessage.setText(String.format("Name : %s\nMember ID: %s\nAmount: %s", memberName, getReceiverId(), getAmountText()));

        // Initialize Button and add listener to the buttons
        Button btnOk = dialog.findViewById(R.id.btn_dialog);
        Button btnNo = dialog.findViewById(R.id.btnNo);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);

        btnClose.setOnClickListener(new BalanceDismissListener(this, dialog));

        // Only OK leads to confirmTransfer; the close icon and No just dismiss.
        btnOk.setOnClickListener(new BalanceConfirmListener(this, dialog));

        btnNo.setOnClickListener(new TransferDismissListener(this, dialog));

        dialog.show();

    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void onBalanceLoaded(ArrayList<BalanceInfo> mBalanceList) {
        // Each item overwrites the same fields, so with several items the last one wins; an
        // exception on one item is printed and the loop goes on.
        for (BalanceInfo item : mBalanceList) {
            try {
                senderBalance = String.valueOf(item.getBalance());
                dmrBalance = String.valueOf(item.getSecondaryBalance());
                UserSession.balance = item.getBalance();
                UserSession.dmrBalance = item.getSecondaryBalance();
                ((MainActivity) context).updateBalances();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public String getTransactionType() {
        // Fixed code "RE", the same Type value the report presenter sends when accepting a reverse
        // request.
        return "RE";
    }

    @Override
    public void submitTransfer() {
        // Without permission it only asks for it and returns. With permission but location off it
        // shows a toast. Only when both checks pass does requestLocation run, after which
        // onLocationResult continues the flow.
        if (!locationTracker.hasLocationPermission()) {
            locationTracker.requestPermissions();
        } else {
            if (!locationTracker.isLocationEnabled()) {
                Toast.makeText(context, ErrorMessages.enableLocation, Toast.LENGTH_LONG).show();
            } else {
                locationTracker.requestLocation();
            }
        }
    }

    @Override
    public String getReceiverId() {
        return receiverId;
    }

    @Override
    public String getSenderId() {
        return senderId;
    }

    @Override
    public String getSenderBalance() {
        return senderBalance;
    }

    @Override
    public String getDmrBalance() {
        return dmrBalance;
    }

    @Override
    public String getExtraRemark() {

        // Returns receiverId, so the extra remark equals the selected member's ID.
        return receiverId;
    }

    @Override
    public String getCollectionRemark() {
        return null;
    }

    @Override
    public String getLocationJson() {
        // Null becomes an empty string, e.g. before any location result has arrived.
        if (locationJson != null) {
            return locationJson;
        }
        return "";
    }

    @Override
    public String getCashCollected() {
        return null;
    }

    @Override
    public String getSimCardJson() {
        return null;
    }

    @Override
    public void onMembersNotFound(String message) {
        // Compares in lower case, so case differences in the reply don't matter; any other message
        // is dropped without a toast.
        if (message.toLowerCase().contains("Data not avaialble".toLowerCase()) ) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLocationResult(LocationInfo locationInfo) {
        if (loadingDialog != null) {
            loadingDialog.hide();
        }

        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Stored before showConfirmDialog, so getLocationJson returns it once the dialog is
        // confirmed.
        locationJson = gson.toJson(locationInfo);
        showConfirmDialog();
    }

    /**
     * Resets the member fields and inputs and returns the spinner to position 0; getReceiverId
     * then returns an empty string until a new member is picked.
     */
    private void clearFields() {
        senderId = "";
        receiverId = "";
        memberName = "";
        extraValue = "";
        binding.editMemberId.setText("");
        binding.editAmount.setText("");
        binding.spType.setSelection(0);
    }
}
