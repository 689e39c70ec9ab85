/*
 * Hosts the cash collection form and acts as the view for its presenter: it loads the member list
 * on open, lets the user pick a member from suggestions and type an amount and remark, then asks
 * for confirmation in a dialog before submitting. The chosen member lives in fields set by
 * MemberSelectListener and read back through the getters the presenter calls. showFailure,
 * showSuccess and showMessage each hide the loading dialog before reporting, and a success clears
 * the form for the next entry.
 */
package com.lanbefen.cashCollection.cashCollection;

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

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.NumberHistoryAdapter;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.MemberItem;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.CashCollectionBinding;

import java.util.ArrayList;

public class CashCollectionActivity extends AppCompatActivity implements CashCollectionView
{
    Context context = this;
    CashCollectionBinding binding;
    /**
     * Set from the chosen member's code on selection; it is null until the first pick and is
     * blanked by clearSelection.
     */
    String memberCode;
    /**
     * Receiver ID and name of the chosen member, filled by MemberSelectListener and read by the
     * presenter for validation, the confirm text and the request; empty means no member is chosen.
     */
    String receiverId = "";
    String memberName = "";
    NetworkChecker connectionChecker = new NetworkChecker();
    LoadingDialog progressHelper;
    PopupDialogHelper resultNotifier;
    CashCollectionPresenter presenter;
    TextView balanceView;

    /**
     * Resets the chosen member and all three inputs after a successful collection; blanking the
     * amount also fires AmountWatcher, which puts the placeholder back on the words label.
     */
    private void clearSelection() {
        memberCode = "";
        receiverId = "";
        memberName = "";
        binding.memberInput.setText("");
        binding.amountInput.setText("");
        binding.remarkInput.setText("");
    }

    @Override
    public void showRemarkError() {
        binding.remarkInput.setError("Please enter remark");
        binding.remarkInput.requestFocus();
    }

    @Override
    public String getReceiverId() {
        return receiverId;
    }

    @Override
    public void showMemberError() {
        resultNotifier.showPopup(String.format("Please select member ID"));
        binding.memberInput.requestFocus();
    }

    @Override
    public String getRemark() {
        return binding.remarkInput.getText().toString().trim();
    }

    @Override
    public String getMemberName() {
        return memberName;
    }

    @Override
    public void showFailure(String message) {
        if (progressHelper != null) {
            progressHelper.hide();
        }
        resultNotifier.showPopup(message);
    }

    @Override
    public void showSuccess(String message) {
        if (progressHelper != null) {
            progressHelper.hide();
        }
        clearSelection();
        resultNotifier.showInfoPopup(message);
    }

    @Override
    public String getAmount() {
        return binding.amountInput.getText().toString().trim();
    }

    @Override
    public void showAmountError() {
        binding.amountInput.setError("Please enter amount");
        binding.amountInput.requestFocus();
    }

    @Override
    public void showMemberSuggestions(ArrayList<MemberItem> members) {
        // A fresh adapter replaces any earlier list, and a threshold of 1 makes the drop-down
        // appear after the first typed character.
        ArrayAdapter autoCompleteTextAdapter = new NumberHistoryAdapter(context, R.layout.adapter_autocomplete_text, members);
        autoCompleteTextAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.memberInput.setAdapter(autoCompleteTextAdapter);
        binding.memberInput.setThreshold(1);
    }

    @Override
    public void showConfirmDialog() {
        final Dialog dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, and the transparent
        // window background lets the layout's own shape show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back or an outside tap does not close it; only the confirm, cancel
        // and close controls end it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);

        TextView text = dialog.findViewById(R.id.text_dialog);
        // Shows name, ID and amount on three lines, read from the same getters that
        // submitCollection uses, so the user confirms exactly what is sent.
        text.setText(String.format("Name : %s\nMember ID: %s\nAmount: %s", getMemberName(), getReceiverId(), getAmount()));

        Button dialogButton = dialog.findViewById(R.id.btn_dialog);
        // Confirm starts the submission; cancel and close only dismiss.
        dialogButton.setOnClickListener(new ConfirmClickListener(this, dialog));
        Button dialogCancel = dialog.findViewById(R.id.btnNo);
        dialogCancel.setOnClickListener(new CancelClickListener(this, dialog));
        ImageView dialogClose = dialog.findViewById(R.id.btnClose);
        dialogClose.setOnClickListener(new CloseClickListener(this, dialog));
        dialog.show();
    }


    @Override
    public void showMessage(String message) {
        if (progressHelper != null) {
            progressHelper.hide();
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_collection);
        progressHelper = new LoadingDialog(this);
        resultNotifier = new PopupDialogHelper(this);
        // Helpers and presenter are built before loadMembers so its reply finds the loading dialog
        // and popup helper ready.
        presenter = new CashCollectionPresenterImpl(this);
        // When offline at launch only a toast appears and the member list is not requested.
        if(!connectionChecker.isConnected(context))
            Toast.makeText(context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
        else
            presenter.loadMembers();
        //action bar enable back button
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Cash Collection");
        SpannableString title = new SpannableString("Cash Collection");
        // The span covers characters 0 to 15, the full length of "Cash Collection", so the whole
        // title is drawn white.
        title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(title);
        Drawable upArrow = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        //page title
        TextView pageTitle = findViewById(R.id.txtHeader);
        pageTitle.setText("Cash Collection");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Wires member selection, live amount wording and the collect button; each relies on the
        // binding set above.
        binding.memberInput.setOnItemClickListener(new MemberSelectListener(this));
        binding.amountInput.addTextChangedListener(new AmountWatcher(this));
        binding.collectButton.setOnClickListener(new CollectClickListener(this));
        balanceView = findViewById(R.id.txtToolbarBalance);
        // Formats the session balance to two decimals, so a balance of 1234.5 shows as "₹ 1234.50
        // :  RCH".
        balanceView.setText("₹ " + String.format("%.2f", UserSession.balance) + " :  RCH");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like back, with the custom enter and exit animations; the
        // item still falls through to the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

}
