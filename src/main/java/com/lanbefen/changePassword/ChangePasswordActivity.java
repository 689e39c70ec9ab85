/*
 * Change-password screen for a logged-in user. It shares the ChangePasswordScreen contract and
 * ChangePasswordPresenterImpl with the initial-password screen. onCreate sets up the loader,
 * presenter, popup helper, the three password fields, the balance line and touch listeners on the
 * three visibility toggles, then wires the Change button. Field errors appear inline on the
 * binding's inputs, and proceedWithChange shows the confirmation dialog. The result dialog's
 * button starts login and finishes this activity. getUserName returns null, so this screen
 * supplies no user name.
 */
package com.lanbefen.changePassword;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbefen.NetworkChecker;
import com.lanbefen.login.LoginActivity;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.databinding.ChangePasswordBinding;

public class ChangePasswordActivity extends AppCompatActivity implements ChangePasswordScreen {

    ChangePasswordBinding binding;
    LoadingDialog loader;
    ChangePasswordPresenter presenter;
    PopupDialogHelper messenger;
    /**
     * getNewPassword and getConfirmPassword read these looked-up fields, while getOldPassword and
     * the error methods use the binding's inputs.
     */
    EditText newPasswordEdit;
    EditText oldPasswordEdit;
    EditText confirmPasswordEdit;
    TextView balanceText;
    Context context = this;

    NetworkChecker connectionChecker = new NetworkChecker();


    @Override
    public void showInvalidPasswordFormat() {
        binding.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDialogConfirmed() {
        // Finishes after starting login, so back does not return to this screen.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void showOldPasswordRequired() {
        // Fills the shared one-argument message format, so the error names the old password field.
        binding.oldPasswordInput.setError(String.format(com.lanbefen.userContent.ErrorMessages.enterFieldFormat,"old password"));
        binding.oldPasswordInput.requestFocus();
    }


    @Override
    public String getConfirmPassword() {
        // Untrimmed, while getNewPassword trims, so "abc " here stays "abc ".
        return confirmPasswordEdit.getText().toString();
    }

    @Override
    public void hideProgress() {
        loader.hide();
    }

    @Override
    public void showMessage(String message) {

        messenger.showPopup(message);
    }

    @Override
    public void showProgress() {


        loader.show();

    }

    @Override
    public void onChangeResponse(String message ) {

        // Non-cancelable: only its button, through ChangePasswordConfirmListener, closes it.
        final Dialog dialog = new Dialog(this,R.style.transparentBackground);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        TextView text  = dialog.findViewById(R.id.text_dialog);

        text.setText(message);
        Button dialogButton = dialog.findViewById(R.id.btn_dialog);

        dialogButton.setOnClickListener(new ChangePasswordConfirmListener(this,dialog));
        dialog.show();
    }

    @Override
    public String getNewPassword() {
        return newPasswordEdit.getText().toString().trim();
    }

    @Override
    public String getUserName() {
        // Always null here; the presenter has to work without a user name from this screen.
        return null;
    }

    @Override
    public String getOldPassword() {
        return binding.oldPasswordInput.getText().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        loader = new LoadingDialog(this);
        presenter = new ChangePasswordPresenterImpl(this);
        messenger =  new PopupDialogHelper(this);

        newPasswordEdit = findViewById(R.id.editNewPassword);
        oldPasswordEdit = findViewById(R.id.editOldPassword);
        confirmPasswordEdit = findViewById(R.id.editConfirmPassword);
        balanceText = findViewById(R.id.txtToolbarBalance);
        // Two-decimal balance, for example 42 shown as "₹ 42.00 :  RCH".
        balanceText.setText("₹ " + String.format("%.2f", UserSession.balance) + " :  RCH");

        // Opens the keyboard on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Each visibility toggle gets a touch listener holding this activity.
        binding.oldPasswordToggle.setOnTouchListener(new OldPasswordTouchListener(this));

        binding.newPasswordToggle.setOnTouchListener(new NewPasswordTouchListener(this));

        binding.confirmPasswordToggle.setOnTouchListener(new ConfirmPasswordTouchListener(this));

        Toolbar toolbarTop = findViewById(R.id.toolbar);
        setSupportActionBar(toolbarTop);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            getSupportActionBar().setTitle("Change Password");

            SpannableString hometext = new SpannableString("Change Password");

            hometext.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, hometext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(hometext);
            Drawable arrow = getResources().getDrawable(R.mipmap.ic_arroww);
            getSupportActionBar().setHomeAsUpIndicator(arrow);
            TextView txtHeader;
            txtHeader = findViewById(R.id.txtHeader);
            txtHeader.setText("Change Password");
        }

        binding.changeButton.setOnClickListener(new ChangePasswordClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showNewPasswordRequired() {
        binding.newPasswordInput.setError(String.format(com.lanbefen.userContent.ErrorMessages.enterFieldFormat,"new password"));
        binding.newPasswordInput.requestFocus();
    }

    @Override
    public void proceedWithChange() {

        // Hides the keyboard while the confirmation dialog is up.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        final Dialog dialog = new Dialog(context,R.style.transparentBackground);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);

        TextView text  = dialog.findViewById(R.id.text_dialog);

        text.setText("Please confirm you want\nto change password...");
        Button dialogButton = dialog.findViewById(R.id.btn_dialog);
        Button cancelbtn = dialog.findViewById(R.id.btnNo);

        ImageView close  = dialog.findViewById(R.id.btnClose);


        // OK submits. Cancel and the close icon each get their own listener holding this activity
        // and the dialog.
        dialogButton.setOnClickListener(new ChangePasswordOkListener(this,dialog));
        cancelbtn.setOnClickListener(new ChangePasswordSoftInputListener(this,dialog));
        close.setOnClickListener(new ChangePasswordSoftInputDialogListener(this,dialog));
        dialog.show();
    }

    @Override
    public void showConfirmPasswordRequired() {
        binding.confirmPasswordInput.setError(String.format(com.lanbefen.userContent.ErrorMessages.enterFieldFormat,"confirm password"));
        binding.confirmPasswordInput.requestFocus();
    }


}
