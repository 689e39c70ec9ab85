/*
 * Screen for asking that balance be reversed from a downline member. onCreate sets up the binding,
 * loading dialog, popup helper and toolbar. It starts the downline load through
 * BalReverseRequestPresenter and a balance refresh through BalancePresenter, then wires the
 * listeners. Picking a member in the spinner or the search suggestions copies its ids, name, role
 * and balance into fields that are returned by getReceiverId, getSenderId and getOpeningBalance.
 * Submit checks connectivity before handing off to the presenter, confirming the dialog sends the
 * request, and showSuccess or showError hide the loader and clear the form.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import android.app.Dialog;
import android.content.Context;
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
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.lanbefen.MainActivity;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.NumberHistoryAdapter;
import com.lanbefen.balance.BalanceCallback;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.MemberItem;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.databinding.ActivityReverseRequestBinding;

import java.util.ArrayList;

public class BalanceReverseRequestActivity extends AppCompatActivity implements BalReverseRequestView, BalanceCallback {

    /**
     * Member id of the chosen downline entry; returned as the receiver id and shown in the confirm
     * dialog.
     */
    String memberId;
    /**
     * Set from the chosen member's userId and returned by getSenderId.
     */
    String memberUserId="";
    /**
     * Display name of the chosen member, used in the confirm dialog text.
     */
    String memberLabel="";
    String remarkText="";
    /**
     * Written by TransferTypeSelectedListener, while getBalanceType reads the spinner position
     * instead of this field.
     */
    String transferType="";
    /**
     * Balance of the chosen member as text; returned by getOpeningBalance and left untouched by
     * resetForm.
     */
    String memberBalance;
    /**
     * Role of the chosen member, which ends up in the analytics description on success.
     */
    String memberRole;
    String selectedMemberCode;
    /**
     * The activity itself, kept as a field so the listeners in this package can use it for toasts
     * and connectivity checks.
     */
    Context context = this;
    TextView balanceText;
    BalanceView balancePresenter;
    /**
     * Last balance received by onBalanceLoaded, as text.
     */
    String balanceAmount;
    ActivityReverseRequestBinding binding;
    BalReverseRequestActions presenter;
    com.lanbefen.loading.LoadingDialog progress;
    PopupDialogHelper messageDialog;
    NetworkChecker connectivityChecker=new NetworkChecker();
    ArrayAdapter<String> transferTypeAdapter;

    private void logBalanceEvent(String amount, String description) {
        // Sends a custom analytics event named "Balance Reverse" with the amount and a free-text
        // description.
        Answers.getInstance().logCustom(new CustomEvent("Balance Reverse")
                .putCustomAttribute("Amount", amount)
                .putCustomAttribute("Description", description));
    }

    /**
     * Clears the text inputs and member fields. memberBalance, memberRole,
     * selectedMemberCode and both spinners keep their values.
     */
    private void resetForm()
    {
        memberUserId="";
        memberId = "";
        memberLabel = "";
        remarkText="";
        transferType="";
        binding.memberSearch.setText("");
        binding.amountInput.setText("");
        binding.remarkInput.setText("");
    }

    @Override
    public void showRemarkRequired() {
        // Puts the error on the remark field and moves focus there so the user sees which input is
        // missing.
        binding.remarkInput.setError("Please enter remark");
        binding.remarkInput.requestFocus();
    }

    @Override
    public String getReceiverId() {
        return memberId;
    }

    /**
     * Returns memberUserId as the member listeners last set it.
     */
    @Override
    public String getSenderId() {
        return memberUserId;
    }

    @Override
    public void showTypeRequired() {
        messageDialog.showPopup(String.format(ErrorMessages.selectFieldFormat,"type"));
        binding.transferTypeSpinner.requestFocus();
    }

    @Override
    public String getRemark() {
        return binding.remarkInput.getText().toString().trim();
    }

    @Override
    public void showError(String error) {
        // Hides the loader if present, shows the error and then clears the form, so after a
        // failure the member and amount must be entered again.
        if(progress!=null)
            progress.hide();
        messageDialog.showPopup(error);
        resetForm();
    }

    @Override
    public void showSuccess(String message) {
        // Logging runs before resetForm because getAmount reads the amount input, which resetForm
        // empties; after it, the event would carry an empty amount.
        logBalanceEvent(getAmount(), "txFromType : " + UserSession.fromType + ", txToType" + memberRole);
        resetForm();
       if(progress!=null)
            progress.hide();
        // Asks BalancePresenter for a fresh balance, so the toolbar shows the amount after the
        // reversal once onBalanceLoaded runs.
        balancePresenter.requestBalance();
        messageDialog.showInfoPopup(message);
    }

    @Override
    public void showAmountRequired() {
        messageDialog.showPopup(String.format(ErrorMessages.enterFieldFormat,"amount"));
        binding.amountInput.requestFocus();
    }

    @Override
    public void showDownline(ArrayList<MemberItem> items) {
        // One adapter feeds both the search box and the spinner, so both list the same members.
        NumberHistoryAdapter downlineAdapter = new NumberHistoryAdapter(context, R.layout.adapter_autocomplete_text, items);
        downlineAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.memberSearch.setAdapter(downlineAdapter);
        // Suggestions appear after one typed character.
        binding.memberSearch.setThreshold(1);
        binding.memberSpinner.setAdapter(downlineAdapter);
    }

    @Override
    public void confirmTransfer() {

            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog cannot be cancelled by back or an outside tap, so one of its three
            // buttons must close it.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.warning_dialog);
            TextView text_msg = dialog.findViewById(R.id.text_dialog);
            // Name A, member id 42 and amount 500 give the three lines "Name : A", "Member ID: 42"
            // and "Amount: 500"; the amount is the trimmed input text, unformatted.
            text_msg.setText(String.format("Name : %s\nMember ID: %s\nAmount: %s", memberLabel, getReceiverId(), getAmount()));
            Button btn_yes = dialog.findViewById(R.id.btn_dialog);
            Button btn_no = dialog.findViewById(R.id.btnNo);
            ImageView btn_close = dialog.findViewById(R.id.btnClose);

            btn_close.setOnClickListener(new DismissDialogListener(this,dialog));

            btn_yes.setOnClickListener(new ConfirmDialogListener(this,dialog));

            btn_no.setOnClickListener(new CancelDialogListener(this,dialog));
            dialog.show();

    }

    @Override
    public void onBalanceLoaded(ArrayList<BalanceInfo> items) {

        // Each item overwrites balanceAmount, UserSession.balance and the toolbar, so with several
        // items the last one remains; a failing item is caught on its own and the loop goes on.
        for (BalanceInfo item : items) {
            try {
                balanceAmount = String.valueOf(item.getBalance());
                UserSession.balance = item.getBalance();
               // A balance of 1500.5 shows as "₹ 1500.50 :  RCH".
               balanceText.setText("\u20b9 " + String.format("%.2f", UserSession.balance)  + " :  RCH");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public String getAmount() {
        return  binding.amountInput.getText().toString().trim();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reverse_request);
        progress = new com.lanbefen.loading.LoadingDialog(this);
        messageDialog = new PopupDialogHelper(this);
        presenter = new BalReverseRequestPresenter(this);
        // The downline load starts right away and its results arrive through showDownline.
        presenter.loadDownline();

        balanceText = findViewById(R.id.txtToolbarBalance);
        balanceText.setText("\u20b9 " + String.format("%.2f", UserSession.balance)  + " :  RCH");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Balance Reverse Request");
        SpannableString title = new SpannableString("Balance Reverse Request");
        // The span covers characters 0 to 23, exactly the length of "Balance Reverse Request"; a
        // shorter title would make setSpan throw, and a longer one would leave the rest uncolored.
        title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Replaces the plain title set above with the white-spanned one.
        getSupportActionBar().setTitle(title);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(drawable);

        TextView toolbar_title = findViewById(R.id.txtHeader);
        toolbar_title.setText("Balance Reverse Request");

        balancePresenter = new BalancePresenter(this);
        // The toolbar first shows the cached UserSession.balance, and this refresh replaces it
        // through onBalanceLoaded.
        balancePresenter.requestBalance();

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Choosing a suggestion fills the same member fields as the spinner listener.
        binding.memberSearch.setOnItemClickListener(new SuggestionClickListener(this));

        binding.submitButton.setOnClickListener(new SubmitClickListener(this));
        transferTypeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.spBalanceTransferType));
        transferTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.transferTypeSpinner.setAdapter(transferTypeAdapter);

        binding.memberSpinner.setOnItemSelectedListener(new MemberSelectedListener(this));
        binding.transferTypeSpinner.setOnItemSelectedListener(new TransferTypeSelectedListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Home finishes the screen like back, then plays the enter and exit animations.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }

        // The event still goes to the superclass after home has been handled.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showSenderRequired() {
        messageDialog.showPopup(String.format("Please select member from downline"));
    }

    @Override
    public void showResult(String message) {
        if (progress != null)
            progress.hide();

        Toast.makeText(context, message, Toast.LENGTH_LONG).show();

    }

    @Override
    public String getBalanceType() {
        // Reads the type straight from the string array at the spinner's current position, so
        // position 1 returns the array's second entry.
        return getResources().getStringArray(R.array.spBalanceTransferType)[binding.transferTypeSpinner.getSelectedItemPosition()];

    }

    @Override
    public String getOpeningBalance() {
        // The member balance as captured at selection, as text; it is "null" if the item had no
        // balance.
        return memberBalance;
    }
}
