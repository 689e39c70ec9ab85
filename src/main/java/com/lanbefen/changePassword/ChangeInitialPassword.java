/*
 * Screen for changing an initial password. It expects the user name in the intent extra
 * UserNameForChangePass, and a missing or empty value shows a toast and starts the login screen.
 * ChangePasswordPresenterImpl gets this activity as its ChangePasswordScreen and reports back
 * through the callbacks below. The submit listener checks connectivity, hides the overlay and
 * calls validateAndChangePassword. proceedWithChange shows the Yes/No dialog, and onChangeResponse
 * shows the result dialog, whose button returns to login. Back needs a second press before it
 * leaves for the home screen.
 */
package com.lanbefen.changePassword;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbefen.NetworkChecker;
import com.lanbefen.login.LoginActivity;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;

import in.evlatra.R;
import in.evlatra.databinding.ChangePasswordBinding;

public class ChangeInitialPassword extends AppCompatActivity implements ChangePasswordScreen {

    ChangePasswordBinding binding;
    LoadingDialog loader;
    ChangePasswordPresenter presenter;
    PopupDialogHelper messenger;
    TextView balanceText;
    Context context = this;

    NetworkChecker connectionChecker = new NetworkChecker();

    /**
     * Stays empty unless readUserNameFromIntent finds a non-empty extra. getUserName returns it
     * trimmed.
     */
    private String userName = "";

    /**
     * Starts login without finishing this activity. onCreate also keeps building the screen after
     * this returns.
     */
    private void failAndReturnToLogin() {
        Toast.makeText(context, "Unable to change initial password", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(context, LoginActivity.class));
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void readUserNameFromIntent() {
        Bundle bundle = getIntent().getExtras();

        if(bundle == null) {
            failAndReturnToLogin();
            return;
        }

        // A null and an empty extra both fail. For example, an extra of "" shows the toast and
        // opens login.
        if(bundle.getString("UserNameForChangePass")==null || bundle.getString("UserNameForChangePass").isEmpty()) {
            failAndReturnToLogin();
            return;
        }

        userName = bundle.getString("UserNameForChangePass");
    }


    @Override
    public void showInvalidPasswordFormat() {
        // The format overlay stays visible until the submit listener sets it to GONE before the
        // next validation.
        binding.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDialogConfirmed() {
        // Unlike ChangePasswordActivity, this does not call finish after starting login.
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public void showOldPasswordRequired() {
        binding.oldPasswordInput.setError("Please enter valid old password");
        binding.oldPasswordInput.requestFocus();
    }


    @Override
    public String getConfirmPassword() {
        // Returned untrimmed. A typed "abc " comes back as "abc " here, but as "abc" from
        // getNewPassword.
        return binding.confirmPasswordInput.getText().toString();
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

        // A non-cancelable result dialog: only its button closes it, and DialogLoginListener then
        // goes to login.
        final Dialog dialog = new Dialog(this,R.style.transparentBackground);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        TextView text  = dialog.findViewById(R.id.text_dialog);

        text.setText(message);
        Button dialogButton = dialog.findViewById(R.id.btn_dialog);

        dialogButton.setOnClickListener(new DialogLoginListener(this,dialog));
        dialog.show();

    }

    @Override
    public String getNewPassword() {
        return binding.newPasswordInput.getText().toString().trim();

    }

    @Override
    public String getUserName() {
        // Trimmed at read time, so a name stored with spaces is sent without them.
        return userName.trim();
    }

    @Override
    public String getOldPassword() {
        return binding.oldPasswordInput.getText().toString();
    }


    /**
     * Set by the first back press. While it is true, the next back press leaves the app.
     */
    boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {

        // The second press runs the normal back handling, opens the home launcher in a new task
        // and finishes this activity.
        if(backPressedOnce) {
            super.onBackPressed();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The first press only sets the flag and shows a toast; InitialPasswordResetRunnable
            // is posted to run 2000 ms later.
            new Handler().postDelayed(new InitialPasswordResetRunnable(this), 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any callback touches the overlay or the input views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        // Read before the presenter is built, so getUserName has its value by the time the
        // presenter can ask for it.
        readUserNameFromIntent();
        loader = new LoadingDialog(context);
        presenter = new ChangePasswordPresenterImpl(this);
        messenger =  new PopupDialogHelper(context);
        balanceText = findViewById(R.id.txtToolbarBalance);
        Toolbar toolbarTop = findViewById(R.id.toolbar);
        setSupportActionBar(toolbarTop);

        // The toolbar setup is skipped when no action bar is present, but the change button is
        // still wired below.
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

        binding.changeButton.setOnClickListener(new InitialPasswordSubmitListener(this));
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
        binding.newPasswordInput.setError("Please enter valid password");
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
        ImageView closeButton  = dialog.findViewById(R.id.btnClose);
        Button yesButton = dialog.findViewById(R.id.btn_dialog);
        Button noButton = dialog.findViewById(R.id.btnNo);


        // Yes, close and No each get their own listener, and each holds this activity and the
        // dialog.
        yesButton.setOnClickListener(new InitialPasswordConfirmListener(this,dialog));
        closeButton.setOnClickListener(new InitialPasswordDismissListener(this,dialog));
        noButton.setOnClickListener(new InitialPasswordCancelListener(this,dialog));
        dialog.show();
    }

    @Override
    public void showConfirmPasswordRequired() {
        // Unlike the old and new password prompts, this one is a popup rather than an inline field
        // error.
        messenger.showPopup(String.format(com.lanbefen.userContent.ErrorMessages.enterFieldFormat,"Confirm password"));
    }
}
