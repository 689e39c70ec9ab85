/*
 * Runs the change-mobile-number screen as the view half of a presenter pair. onCreate puts the
 * session's number into the old-number field and makes that field non-focusable. It then builds
 * the popup helper, the loader and the presenter, and wires the Change button to a listener that
 * checks connectivity before calling the presenter. The presenter validates the fields through the
 * getters and the show callbacks below, then asks for the confirmation dialog, whose Yes button
 * starts the encrypted request. The reply text reaches the user through showSuccess or showError,
 * and both of them clear the new and confirm fields.
 */
package com.lanbefen.changeMobileNumber;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbefen.NetworkChecker;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

public class ChangeMobileNumberActivity extends AppCompatActivity implements ChangeMobileNumberView{


    EditText oldMobileEdit;
    EditText newMobileEdit;
    EditText confirmMobileEdit;
    Button changeButton;
    LoadingDialog loader;
    /**
     * Created in onCreate and read through this package-private field by the submit and confirm
     * listeners.
     */
    ChangeMobileNumberPresenter presenter;
    DebugLogger logger = new DebugLogger();
    /**
     * The activity itself, kept as a field so the submit listener can pass it to the connection
     * checker and to the toast.
     */
    Context context = this;
    NetworkChecker connectionChecker = new NetworkChecker();
    PopupDialogHelper messenger;
    TextView balanceText;

    /**
     * Empties only the new and confirm fields and puts focus on the new one. The old number stays,
     * because it comes from the session and cannot be typed here.
     */
    private void clearInputs(){

        newMobileEdit.setText("");
        confirmMobileEdit.setText("");
        newMobileEdit.requestFocus();
    }

    @Override
    public void showInvalidConfirmNumber() {

        // Fills the shared one-argument message format with a description of the field, then moves
        // focus to the field at fault.
        messenger.showPopup(String.format(ErrorMessages.enterFieldFormat,"valid confirm mobile number"));
        confirmMobileEdit.requestFocus();
    }

    @Override
    public void showInvalidOldNumber() {

        messenger.showPopup(String.format(ErrorMessages.enterFieldFormat,"valid old mobile number"));
        oldMobileEdit.requestFocus();

    }

    @Override
    public void showChangeConfirmation() {


        // The dialog is non-cancelable, so the back key does not close it; only the three buttons
        // wired below do. Yes submits through the presenter, while No and the close icon only
        // dismiss it and ask for the keyboard again.
        final Dialog dialog = new Dialog(context);


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);

        TextView text  = dialog.findViewById(R.id.text_dialog);

        text.setText("Please confirm you want\nto change mobile number?");
        Button dialogButton = dialog.findViewById(R.id.btn_dialog);
        Button cancelButton = dialog.findViewById(R.id.btnNo);

        ImageView closeButton = dialog.findViewById(R.id.btnClose);

        closeButton.setOnClickListener(new CloseDialogListener(this,dialog));


        dialogButton.setOnClickListener(new ConfirmDialogListener(this,dialog));

        cancelButton.setOnClickListener(new CancelDialogListener(this,dialog));
        dialog.show();



    }

    @Override
    public void showInvalidNewNumber() {

        messenger.showPopup(String.format(ErrorMessages.enterFieldFormat,"valid new mobile number"));
        newMobileEdit.requestFocus();

    }

    @Override
    public String getOldMobileNo() {
        return oldMobileEdit.getText().toString().trim();
    }

    @Override
    public String getConfirmMobileNo() {
        // Trimmed, because the presenter compares it with the trimmed new number. So
        // "9876543210 " equals "9876543210".
        return confirmMobileEdit.getText().toString().trim();
    }

    @Override
    public String getNewMobileNo() {
        return newMobileEdit.getText().toString().trim();
    }

    @Override
    public void hideProgress() {

        // Guarded, because loader is only assigned in onCreate.
        if (loader != null)
            loader.hide();

    }

    @Override
    public void showError(String message) {

        // Hides the loader first because this is also the failure path after showProgress.
        // Clearing the inputs then makes the user type both numbers again.
        hideProgress();
        messenger.showPopup(message);
        clearInputs();

    }

    @Override
    public void showProgress() {

        loader.show();

    }

    @Override
    public void showSuccess(String success) {
        // The success text is the decrypted server body and is shown as an info popup, not an
        // error popup.
        messenger.showInfoPopup(success);
        clearInputs();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_number);

        Toolbar toolbarTop = findViewById(R.id.toolbar);
        setSupportActionBar(toolbarTop);

        SpannableString hometext = new SpannableString("Change Mobile Number");
        // A white foreground span over the whole title, from 0 to its length. The same span and
        // title are set again further down.
        hometext.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, hometext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(hometext);
        Drawable arrow = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(arrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        hometext.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, hometext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(hometext);
        getSupportActionBar().setHomeAsUpIndicator(arrow);

        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText("Change Mobile Number");

        balanceText = findViewById(R.id.txtToolbarBalance);
        // Two-decimal balance in the toolbar; a balance of 125.5 shows as "₹ 125.50 :  RCH".
        balanceText.setText("₹ " + String.format("%.2f", UserSession.balance) + " :  RCH");
        oldMobileEdit = findViewById(R.id.editOldMobilNo);
        // Not focusable, so the user cannot edit it. getOldMobileNo returns this session value,
        // and if the session holds an empty number, validation stops at showInvalidOldNumber.
        oldMobileEdit.setFocusable(false);
        oldMobileEdit.setText(UserSession.userMobile);

        newMobileEdit = findViewById(R.id.editNewMobilNo);
        newMobileEdit.requestFocus();
        confirmMobileEdit = findViewById(R.id.editConfirmMobilNo);
        changeButton = findViewById(R.id.btnChange);


        messenger =  new PopupDialogHelper(this);
        loader =  new LoadingDialog(context);
        presenter = new ChangeMobileNumberPresenterImpl(this);


        newMobileEdit.requestFocus();
        // Keeps the soft keyboard open on entry, with focus already on the new-number field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        changeButton.setOnClickListener(new ChangeMobileNumberSubmitListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar arrow acts as back and plays the same enter/exit animation as other screens.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }
}
