/*
 * Screen for sending wallet balance to another user found by mobile number. onCreate requests the
 * balance, hides the receiver and amount sections, and wires the search and send buttons to
 * WalletSearchClickListener and WalletSendClickListener. When showMemberSuggestions gets a member
 * other than the session user, it fills and locks the mobile field, records receiverId, shows the
 * receiver and amount sections and hides search. The confirm dialog's OK and No buttons go to
 * WalletConfirmListener and WalletCancelListener, and many BalanceTransferView methods here return
 * null or do nothing.
 */
package com.lanbefen.balanceTransfer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lanbefen.balance.BalanceCallback;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.MemberItem;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.ActivityWalletToWalletTransferBinding;

import java.util.ArrayList;

public class WalletToWalletTransferActivity extends android.support.v7.app.AppCompatActivity implements BalanceTransferView, BalanceCallback {
    ActivityWalletToWalletTransferBinding binding;
    PopupDialogHelper popupHelper;
    LoadingDialog loadingDialog;
    BalanceView balanceView;
    String senderBalance;
    BalanceTransferHandler transferHandler;
    /**
     * Both start empty; receiverId is set only by showMemberSuggestions, so getReceiverId returns
     * an empty string before a successful search.
     */
    String receiverId = "", remark = "";
    /**
     * Set at construction to this activity; used to build the confirm dialog.
     */
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_wallet_to_wallet_transfer);
        popupHelper = new PopupDialogHelper(this);
        loadingDialog = new LoadingDialog(this);
        balanceView = new BalancePresenter(this);
        // The balance request starts before the transfer handler exists; onBalanceLoaded fills
        // senderBalance and the balance label.
        balanceView.requestBalance();
        transferHandler = new BalanceTransferPresenter(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Wallet Transfer");
        SpannableString title = new SpannableString("Wallet Transfer");
        // End 15 is the length of "Wallet Transfer", so the white color spans the whole title.
        title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(title);

        // The receiver and amount sections stay hidden until a member lookup succeeds in
        // showMemberSuggestions.
        binding.layoutReceiver.setVisibility(View.GONE);
        binding.layoutAmount.setVisibility(View.GONE);

        binding.btnSearch.setOnClickListener(new WalletSearchClickListener(this));

        //on send button click
        binding.btnSend.setOnClickListener(new WalletSendClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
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
    public String getReceiverId() {
        return receiverId;
    }

    @Override
    public String getSenderId() {
        // The sender is always the session user, unlike the reverse screen, where it comes from
        // the picked member.
        return String.valueOf(UserSession.userId);
    }

    @Override
    public String getSenderBalance() {
        return senderBalance;
    }

    @Override
    public String getDmrBalance() {
        return null;
    }

    @Override
    public void showTypeError() {

    }

    @Override
    public void showCashRemarkError() {

    }

    @Override
    public void showCashAmountError() {

    }

    @Override
    public String getSelectedType() {
        return null;
    }

    @Override
    public Integer getTypeIndex() {
        return null;
    }

    @Override
    public void showMemberError() {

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
        return null;
    }

    @Override
    public void hideProgress() {
        loadingDialog.hide();
    }


    @Override
    public void handleFailure(String message) {
        // Only shows the popup; unlike the reverse screen, the form is not cleared.
        popupHelper.showPopup(message);
    }

    @Override
    public String getAmountText() {
        // Returned untrimmed, unlike the reverse screen's getAmountText.
        return binding.editAmount.getText().toString();
    }

    @Override
    public String getMobileNumber() {
        return binding.editMobileNumber.getText().toString();
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void showResultDialog(String message) {
        // Only shows the result popup; progress, form and balance are left as they are.
        popupHelper.showInfoPopup(message);
    }

    @Override
    public String getConfirmAmount() {
        return null;
    }

    @Override
    public void showAmountError() {
        // The field name "Amount" fills the ErrorMessages.enterFieldFormat pattern.
        binding.editAmount.setError(String.format(ErrorMessages.enterFieldFormat, "Amount"));
        binding.editAmount.requestFocus();
    }

    @Override
    public void showMemberSuggestions(ArrayList<MemberItem> memberList) {
        // Each member is checked in turn: one whose mobile equals the session user's triggers the
        // duplicate-user popup, and the others fill the form. With two members, the session user's
        // and another, both happen; with several other members, the last one's number and ID
        // remain.
        for (MemberItem item : memberList) {
            if (!UserSession.userMobile.equals(item.getMobileNumber())) {
                binding.editMobileNumber.setText(item.getMobileNumber());
                receiverId = String.valueOf(item.getUserId());
                // Locks the mobile field so the number can't change after a lookup; the search
                // section is hidden just below.
                binding.editMobileNumber.setEnabled(false);
                // The label joins name and user ID, e.g. a user ID of 42 reads as name-(42).
                binding.txtReceiverName.setText(item.getName() + "-(" + item.getUserId() + ")");
                binding.layoutReceiver.setVisibility(View.VISIBLE);
                binding.layoutAmount.setVisibility(View.VISIBLE);
                binding.layoutSearch.setVisibility(View.GONE);
            } else {
                handleFailure(ErrorMessages.duplicateUser);
            }
        }
    }

    @Override
    public void showConfirmDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only OK or No closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);


        TextView txtMessage = dialog.findViewById(R.id.text_dialog);
        // Lists the receiver ID and entered amount, e.g. "MemberId: 42" and "Amount: 100" on two
        // lines.
        txtMessage.setText(String.format("MemberId: %s\nAmount: %s", getReceiverId(), getAmountText()));

        // Initialize Button and add listener to the  buttons
        Button btnOk = dialog.findViewById(R.id.btn_dialog);
        Button btnNo = dialog.findViewById(R.id.btnNo);


        btnOk.setOnClickListener(new WalletConfirmListener(this, dialog));

        btnNo.setOnClickListener(new WalletCancelListener(this, dialog));
        dialog.show();

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onBalanceLoaded(ArrayList<BalanceInfo> mBalanceList) {
        // Each item overwrites senderBalance and the label, so the last item's balance shows; a
        // failure on one item is printed and skipped.
        for (BalanceInfo item : mBalanceList) {
            try {
                senderBalance = String.valueOf(item.getBalance());
                binding.txtBalance.setText(String.valueOf(item.getBalance()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getTransactionType() {
        // Fixed code "W", where the reverse screen returns "RE".
        return "W";
    }

    @Override
    public void submitTransfer() {

    }

    @Override
    public String getExtraRemark() {
        return null;
    }

    @Override
    public String getCollectionRemark() {
        return null;
    }

    @Override
    public String getLocationJson() {
        return null;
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

    }
}
