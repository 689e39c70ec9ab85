/*
 * Change-PIN screen that reuses ChangePasswordPresenterImpl through the ChangePasswordScreen
 * contract, passing the PIN fields through the password getters. Only validateInputs here writes
 * inline errors. The contract's error callbacks, proceedWithChange and onDialogConfirmed have
 * empty bodies. The Change and Forgot PIN buttons get their own listeners. On a reply,
 * onChangeResponse shows the message, stores the new PIN in UserSession and clears all three
 * fields.
 */
package com.lanbefen.changePassword;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.databinding.ChangePinBinding;

public class ChangePinActivity extends AppCompatActivity implements ChangePasswordScreen {

    ChangePinBinding binding;
    PopupDialogHelper messenger;
    LoadingDialog loader;
    ChangePasswordPresenter presenter;
    Dialog dialog;
    Context context = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before the loader, popup helper and presenter are created, so later
        // listeners can read its inputs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pin);
        loader = new LoadingDialog(this);
        messenger = new PopupDialogHelper(this);
        



        presenter = new ChangePasswordPresenterImpl(this);
        Toolbar toolbarTop = findViewById(R.id.toolbar);

        setSupportActionBar(toolbarTop);

        // The action bar comes from the toolbar set just above, and its title is white over its
        // full length.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Change Pin");
        SpannableString hometext = new SpannableString("Change Pin");
        hometext.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, hometext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(hometext);

        binding.changeButton.setOnClickListener(new ChangePinClickListener(this));
        binding.forgotPinButton.setOnClickListener(new ForgotPinClickListener(this));




    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Package-private so classes in this package can call it. It checks old, new and confirm in
     * that order and stops at the first empty one. The comparison is an exact empty-string test
     * with no trim, so a single space passes.
     */
    final boolean validateInputs(){

        if(binding.oldPasswordInput.getText().toString().equals("")){

            binding.oldPasswordInput.setError(String.format(com.lanbefen.userContent.ErrorMessages.enterFieldFormat,"Old Pin"));
            binding.oldPasswordInput.requestFocus();
            return  false;

        }else if(binding.newPasswordInput.getText().toString().equals("")){

            binding.newPasswordInput.setError(String.format(com.lanbefen.userContent.ErrorMessages.enterFieldFormat,"New Pin"));
            binding.newPasswordInput.requestFocus();
            return  false;

        }else if(binding.confirmPasswordInput.getText().toString().equals("")){

            binding.confirmPasswordInput.setError(String.format(com.lanbefen.userContent.ErrorMessages.enterFieldFormat,"Confirm Pin"));
            binding.confirmPasswordInput.requestFocus();
            return  false;

        }

        return true;
    }

    @Override
    public void showOldPasswordRequired() {

    }

    @Override
    public void onDialogConfirmed() {

    }

    @Override
    public String getOldPassword() {
        // PIN getters return the raw text without trimming, unlike the password screens'
        // new-password getter.
        return binding.oldPasswordInput.getText().toString();
    }

    @Override
    public String getNewPassword() {
        return binding.newPasswordInput.getText().toString();
    }

    @Override
    public void showNewPasswordRequired() {

    }

    @Override
    public void proceedWithChange() {

    }


    @Override
    public String getConfirmPassword() {
        return binding.confirmPasswordInput.getText().toString();
    }

    @Override
    public void showConfirmPasswordRequired() {

    }

    @Override
    public void hideProgress() {
        loader.hide();
    }

    @Override
    public String getUserName() {
        // No user name is supplied for a PIN change.
        return null;
    }

    @Override
    public void showInvalidPasswordFormat() {

    }

    @Override
    public void showProgress() {
        loader.show();
    }

    @Override
    public void showMessage(String message) {

        messenger.showPopup(message);
    }

    @Override
    public void onChangeResponse(String message) {

        // All three fields are cleared after the message, whatever the message says. The new PIN
        // is the one later payments send.
        messenger.showInfoPopup(message);
        // Read before the fields are cleared below; after setText("") the value would be lost.
        UserSession.userPin = binding.newPasswordInput.getText().toString();
        binding.oldPasswordInput.setText("");
        binding.newPasswordInput.setText("");
        binding.confirmPasswordInput.setText("");
    }
}
