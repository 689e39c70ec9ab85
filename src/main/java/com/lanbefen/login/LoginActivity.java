/*
 * Login screen that wires its views to small listener classes and a LoginHandler presenter, and
 * implements LoginView so the presenter can drive it. A login click saves or clears remembered
 * credentials and gathers SIM info; startLogin checks location permission and settings and
 * requests a location, and onLocationResult hands it to submitLogin, which serialises location and
 * SIM profiles to JSON for presenter.login. onLoginDataReceived copies the returned profile into
 * static UserSession fields and opens MainActivity. The forgot-password, OTP and update dialogs
 * keep their views in fields that the listeners read, so each dialog must be shown before its
 * listeners fire.
 */
package com.lanbefen.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbefen.MainActivity;
import com.lanbefen.NetworkChecker;
import com.lanbefen.changePassword.ChangeInitialPassword;
import com.lanbefen.connection.ConnectionHandler;
import com.lanbefen.connection.ConnectionTarget;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.location.LocationCallback;
import com.lanbefen.location.LocationInfo;
import com.lanbefen.location.LocationTracker;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.UserProfile;
import com.lanbefen.permission.SimInfo;
import com.lanbefen.permission.SimInfoProvider;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.ActivityLoginBinding;

import java.util.ArrayList;

/**
 * Implements LoginView for the presenter, the checkbox callback for password visibility,
 * ConnectionTarget for ConnectionHandler and LocationCallback for LocationTracker.
 */
public class LoginActivity extends android.support.v7.app.AppCompatActivity implements
        LoginView, CompoundButton.OnCheckedChangeListener, ConnectionTarget,
        LocationCallback {
    @Override
    public String getPhoneNumber() {
        // Reads the forgot-password dialog's mobile field, so it needs showForgotPasswordDialog to
        // have set mobileInput; surrounding spaces are removed.
        return mobileInput.getText().toString().trim();
    }
    @Override
    public void showResetPasswordDialog() {
        // A new dialog on every call, held only by the listeners below; setCancelable(false) means
        // back and outside taps leave it open, so it closes only through the close icon, cancel or
        // confirm.
        final Dialog loaderDialog = new Dialog(this);

        loaderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loaderDialog.setCancelable(false);
        loaderDialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        loaderDialog.setContentView(R.layout.warning_dialog);

        TextView stname = loaderDialog.findViewById(R.id
                .text_dialog);
        stname.setText(String.format("Are you sure to reset password?"));

        Button btnsubmit = loaderDialog.findViewById(R.id
                .btn_dialog);
        Button btncancel = loaderDialog.findViewById(R.id.btnNo);
        ImageView close_icon = loaderDialog.findViewById(R.id
                .btnClose);

        close_icon.setOnClickListener(new DialogDismissListener(this,loaderDialog));
        btnsubmit.setOnClickListener(new ResetPasswordConfirmListener(this,loaderDialog));

        btncancel.setOnClickListener(new CancelDialogListener(this,loaderDialog));

        loaderDialog.show();
    }

    @Override
    public void showMobileNumberError() {
        messageHelper.showPopup(String.format(ErrorMessages.enterFieldFormat, "Mobile No"));
        mobileInput.requestFocus();
    }

    @Override
    public void showOtpDialog() {
        // Replaces otpDialog and otpInput on each call; OtpSubmitListener and OtpCancelListener
        // read these fields, so they act on the most recent dialog.
        otpDialog = new Dialog(this);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.setCancelable(false);
        otpDialog.setContentView(R.layout.login_otp_screen);

        otpInput = otpDialog.findViewById(R.id.edtOTP);

        Button btnsubmit = otpDialog.findViewById(R.id.btn_dialog);
        Button btncancel = otpDialog.findViewById(R.id.btnNo);
        btnsubmit.setOnClickListener(new OtpSubmitListener(this));
        btncancel.setOnClickListener(new OtpCancelListener(this));
        otpDialog.show();
    }

    @Override
    public void showUpdateDialog() {
        // Stored in confirmDialog because ConfirmDismissListener dismisses it through that field;
        // context is this activity.
        confirmDialog = new Dialog(context, R.style.transparentBackground);
        confirmDialog.setContentView(R.layout.confirm_dialog);
        Button btnsubmit = confirmDialog.findViewById(R.id.btn_dialog);
        Button btncancel = confirmDialog.findViewById(R.id.btncancel);
        TextView stname = confirmDialog.findViewById(R.id.a);
        TextView stext = confirmDialog.findViewById(R.id.text_dialog);
        stext.setText("    Please Update latest version app   ");
        getWindow().setSoftInputMode(512);
        // Listeners are attached after show(); clicks are delivered later on the UI thread, so
        // none are missed.
        confirmDialog.show();
        btnsubmit.setOnClickListener(new UpdateConfirmListener(this));
        btncancel.setOnClickListener(new ConfirmDismissListener(this));
    }

    @Override
    public void showLoader() {
        // Unlike hideLoader there is no null check, so this relies on onCreate having created the
        // loader.
        loader.show();
    }

    @Override
    public void hideLoader() {
        if (loader != null) {
            loader.hide();
        }
    }

    @Override
    public void onLocationResult(LocationInfo centroid) {

        // The location has arrived, so the loader shown in startLogin is hidden before the login
        // request is built.
        if (loader != null) {
            loader.hide();
        }
        submitLogin(centroid);
    }

    @Override
    public void showLoginError(String response) {
        hideLoader();

        // The comparison includes the quote marks, so it matches a response that is the JSON
        // string "Invalid User"; any other text is shown in the popup as received.
        if (response.equals("\"Invalid User\"")) {
            messageHelper.showPopup(ErrorMessages.invalidCredentials);
        } else messageHelper.showPopup(response);

    }

    ActivityLoginBinding binding;
    PopupDialogHelper messageHelper;

    LoginPresenter presenter;
    LoadingDialog loader;

    SimInfoProvider tokenManager;

    /**
     * Static, so the preferences and editor belong to the class rather than this instance and are
     * reassigned each time onCreate runs.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;
    /**
     * Both flags are loaded from loginPrefs in onCreate.
     */
    public Boolean saveLogin = false, logoutStatus;
    String initialPassword;
    private Handler handler;
    ConnectionHandler connectionHandler;
    /**
     * Refers to this activity; dialogs, toasts and NetworkChecker use it as their Context.
     */
    Context context = this;
    String partnerType = "Partner";
    NetworkChecker networkChecker = new NetworkChecker();
    /**
     * Set by the first back press and cleared by ResetBackPressedRunnable 2000 ms later.
     */
    Boolean backPressed = false;
    /**
     * SIM entries from SimInfoProvider, replaced on each login click and read by submitLogin.
     */
    ArrayList<SimInfo> profiles = new ArrayList<>();
    String profilesJson = "";
    /**
     * These hold the current dialog and input views so the separate listener classes in this
     * package can reach them; each stays null until its dialog is first shown.
     */
    Dialog confirmDialog, otpDialog, forgotPasswordDialog;
    EditText mobileInput, otpInput, forgetOtpInput;


    /**
     * Created anew on each startLogin call, with this activity as its LocationCallback.
     */
    LocationTracker connectivityChecker;
    LinearLayout forgetButtonsLayout, forgetOtpButtonsLayout;

    /**
     * Expects profiles to hold at least one entry, since the first entry's mobile model is read;
     * get(0) on an empty list throws IndexOutOfBoundsException before any request is sent. The
     * location and the whole profile list both go to the presenter as JSON strings.
     */
    public void submitLogin(LocationInfo locationInfo) {

        com.google.gson.Gson gson = new com.google.gson.Gson();
        String location = gson.toJson(locationInfo);
        profilesJson = gson.toJson(profiles);

        if (profiles.get(0).getMobileModel().toLowerCase().contains
                ("Redmi Note 7".toLowerCase())) {

        }

        presenter.login(getUserName(), getPassword(), UserSession.deviceId,
                getPartnerType(), profiles.get(0).getMobileModel(),
                location, profilesJson);

    }


    public void clearSavedLogin() {
        // Removes every key in loginPrefs, including saveLogin and logoutStatus, not only the
        // stored username and password.
        prefsEditor.clear();
        // commit writes synchronously before returning, so the change is stored before login goes
        // on.
        prefsEditor.commit();
    }

    public String getPartnerType() {

        return partnerType;
    }

    public void saveLoginCredentials() {
        // Stores the raw field text; the username is not trimmed here, although getUserName trims
        // it.
        prefsEditor.putBoolean("saveLogin", true);
        prefsEditor.putString("username", binding.usernameInput.getText().toString());
        prefsEditor.putString("password", binding.passwordInput.getText().toString());
        prefsEditor.commit();
    }

    @Override
    public void openChangePassword(String responseString) {
        Toast.makeText(context, responseString, Toast.LENGTH_SHORT).show();
        // The trimmed username is passed to ChangeInitialPassword under the key
        // UserNameForChangePass.
        Intent intent = new Intent(context, ChangeInitialPassword.class);
        Bundle bundle = new Bundle();
        bundle.putString("UserNameForChangePass", getUserName());
        intent.putExtras(bundle);

        startActivityForResult(intent, 40);
        // Replaces the default transition for this start with the enter and exit animations.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    public void showForgotPasswordDialog() {
        // Each call creates a new dialog and new views, so mobileInput and forgetOtpInput are
        // replaced and start empty.
        forgotPasswordDialog = new Dialog(context);
        forgotPasswordDialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        forgotPasswordDialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        forgotPasswordDialog.setContentView(R.layout.custome_forgot_popup);


        TextView heading = forgotPasswordDialog.findViewById(R.id.a);
        heading.setText("FORGOT PASSWORD");
        ImageView close_icon = forgotPasswordDialog.findViewById(R.id.btnClose);
        Button forgetPasswordButton = forgotPasswordDialog
                .findViewById(R.id.btn_forget);
        Button cancelButton = forgotPasswordDialog.findViewById(R.id.btn_cancel);
        Button cancelForgetOtpButton = forgotPasswordDialog.findViewById(R.id.btnCancelOTP);
        Button submitForgetPassButton = forgotPasswordDialog.findViewById(R.id.btnSubmitForgetOTP);


        forgetOtpButtonsLayout = forgotPasswordDialog.findViewById(R.id.layoutForgetOTPButtons);
        forgetButtonsLayout = forgotPasswordDialog.findViewById(R.id.layoutForgetButtons);
        // Opens on the mobile-number step with the OTP buttons hidden; showOtpSentMessage later
        // swaps the two layouts.
        forgetOtpButtonsLayout.setVisibility(View.GONE);
        mobileInput = forgotPasswordDialog.findViewById(R.id.editMobileNo);
        forgetOtpInput = forgotPasswordDialog.findViewById(R.id.editForgetPassOTP);

        mobileInput.requestFocus();

        // Focus is already in the mobile field, and this asks for the keyboard to be visible when
        // the dialog opens.
        forgotPasswordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


        close_icon.setOnClickListener(new ClearMobileListener(this));
        forgotPasswordDialog.show();
        forgetPasswordButton.setOnClickListener(new ForgotSendOtpListener(this));


        submitForgetPassButton.setOnClickListener(new ForgotSubmitListener(this));

        cancelForgetOtpButton.setOnClickListener(new ForgotCancelListener(this));

        // Close dialog
        cancelButton.setOnClickListener(new ForgotDismissListener(this));

    }


    @Override
    public String getPassword() {

        // The password is not trimmed, so leading or trailing spaces are part of it, unlike the
        // username.
        return binding.passwordInput.getText().toString();
    }

    @Override
    public String getUserName() {

        return binding.usernameInput.getText().toString().trim();
    }


    @Override
    public void startLogin() {
        // Its permission and location-enabled checks decide which of the three paths below runs.
        connectivityChecker = new LocationTracker(context, this);
        if (connectivityChecker.hasLocationPermission()) {
            if (connectivityChecker.isLocationEnabled()) {
                // onLocationResult hides this loader once a location arrives.
                loader.show();
                connectivityChecker.requestLocation();
            } else {
                // With location turned off nothing is requested and login stops here; the user has
                // to enable it and tap login again.
                Toast.makeText(context, ErrorMessages.enableLocation,
                        Toast.LENGTH_LONG).show();
            }
        } else {
            // No location is requested in this branch, only the permissions.
            connectivityChecker.requestPermissions();
        }
    }

    @Override
    public void onLoginDataReceived(ArrayList<UserProfile> userdetailslist) {
        // otpDialog is null when login finished without the OTP step ever being shown.
        if (otpDialog != null) {
            otpDialog.dismiss();
        }


        // An empty list leaves UserSession unchanged and the screen stays open; each entry
        // overwrites the same static fields and then starts MainActivity.
        for (UserProfile user : userdetailslist) {

            UserSession.userId = user.getUserId();

            UserSession.userName = user.getUserName();

            UserSession.userMobile = user.getUserMobile();

            UserSession.parentId = user.getParentId();

            UserSession.parentName = user.getParentName();

            UserSession.userRole = user.getUserRole();

            UserSession.userType = user.getUserType();

            // The token is set only when it is absent or empty, and it takes the user type value;
            // an existing token is kept.
            if (UserSession.transactionToken == null || UserSession.transactionToken.isEmpty()) {
                UserSession.transactionToken = user.getUserType();
            }

            UserSession.userAddress = user.getUserAddress();

            UserSession.userCompany = user.getUserCompany();

            UserSession.userStatus = user.getUserStatus();

            UserSession.userPin = user.getUserPin();

            UserSession.userCode = user.getUserCode();

            UserSession.userSecret = user.getUserSecret();






            // The options bundle is empty, so putExtras adds nothing; finish() takes the login
            // screen off the back stack.
            try {
                Log.i("Inside Home :", "HOme");
                Bundle options = new Bundle();
                Intent i = new Intent(LoginActivity.this,
                        MainActivity.class);
                i.putExtras(options);
                startActivity(i);
                finish();

            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }

    @Override
    public void onBackPressed() {
        // A second press inside the 2000 ms window finishes the activity and launches the home
        // screen in a new task.
        if (backPressed) {
            super.onBackPressed();
            Intent a = new Intent(Intent.ACTION_MAIN);
            a.addCategory(Intent.CATEGORY_HOME);
            a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(a);
            finish();
        } else {
            this.backPressed = true;
            Toast.makeText(this, "Please click BACK again to exit",
                    Toast.LENGTH_SHORT).show();
            // For example, presses at 0 ms and 1500 ms exit; presses at 0 ms and 2500 ms each show
            // the toast, because the runnable has cleared the flag in between.
            new Handler().postDelayed(new ResetBackPressedRunnable(this), 2000);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked keeps the password masked; unchecked switches to plain text, so the password
        // becomes readable.
        if (isChecked) {
            binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType
                    .TYPE_TEXT_VARIATION_PASSWORD);

        } else {
            binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_login);

        // MODE_PRIVATE limits the preferences file to this app.
        prefs = getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        saveLogin = prefs.getBoolean("saveLogin", false);
        logoutStatus = prefs.getBoolean("logoutStatus", false);
        prefsEditor = prefs.edit();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        handler = new Handler();


        binding.container.setOnTouchListener(new ContainerTouchListener(this));

        connectionHandler = new ConnectionHandler(getWindow().getDecorView(), this,
                context, this);

        messageHelper = new PopupDialogHelper(this);


        // Taken before any saved password is restored, so this is the layout's initial text; the
        // remembered-login branch below overwrites it.
        initialPassword = binding.passwordInput.getText().toString();
        UserSession.initialPassword = initialPassword;

        if (saveLogin == true) {

            binding.usernameInput.setText(prefs.getString("username", ""));
            binding.passwordInput.setText(prefs.getString("password", ""));
            // Only staged on the editor; it is stored at the editor's next commit.
            prefsEditor.putBoolean("logoutStatus", true);
            binding.rememberCheckBox.setChecked(true);


            initialPassword = binding.passwordInput.getText().toString();
            UserSession.initialPassword = initialPassword;
            // The keyboard stays hidden when the credentials were filled in from preferences.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }


        binding.usernameInput.setOnClickListener(new UsernameFocusListener(this));

        binding.passwordInput.setOnClickListener(new PasswordFocusListener(this));

        try {
            // The version name is stored in UserSession and shown; if the package lookup throws,
            // the label keeps its layout text.
            UserSession.appVersion = getPackageManager().getPackageInfo(getPackageName(),
                    0).versionName;
            binding.versionText.setText("Store Cash Version : " + UserSession.appVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Created before the login, forgot-password and register buttons get their listeners
        // below, so no click can reach a null presenter or loader.
        presenter = new LoginHandler(this);
        loader = new LoadingDialog(this);

        tokenManager = new SimInfoProvider(this);
        // Runs at startup, before the first login click reads SIM data through this provider.
        tokenManager.ensurePermissions();
        // Only whether a token is present is logged, never its value
        Log.i("InitialTxToken", UserSession.transactionToken == null ? "absent" : "present");


        binding.loginButton.setOnClickListener(new LoginClickListener(this));

        binding.forgotPasswordButton.setOnClickListener(new ForgotPasswordClickListener(this));
        binding.registerButton.setOnClickListener(new RegisterClickListener(this));

    }


    @Override
    protected void onResume() {
        super.onResume();


    }


    @Override
    public void showUsernameError() {
        // The error is shown inline on the field, whereas showMobileNumberError uses a popup.
        binding.usernameInput.setError(String.format(ErrorMessages.enterFieldFormat,
                "username"));
        binding.usernameInput.requestFocus();
    }

    @Override
    public void showOtpMissingError() {
        messageHelper.showPopup("Please enter OTP here");
    }

    @Override
    public void showForgotPasswordResult(String response) {

        // The loader is hidden and the dialog closed first, so the popup appears over the login
        // screen.
        if (loader != null) {
            loader.hide();
        }

        if (forgotPasswordDialog != null) {
            forgotPasswordDialog.dismiss();
        }

        messageHelper.showPopup(response);


    }

    @Override
    public void showOtpSentMessage(String message) {
        hideLoader();
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        // Switches the dialog from the send step to the OTP step; the null check skips this when
        // no forgot-password dialog has been opened.
        if (forgotPasswordDialog != null) {
            forgetButtonsLayout.setVisibility(View.GONE);
            forgetOtpButtonsLayout.setVisibility(View.VISIBLE);
            mobileInput.setVisibility(View.VISIBLE);

            forgetOtpInput.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPasswordError() {
        binding.passwordInput.setError(String.format(ErrorMessages.enterFieldFormat,
                "password"));
        binding.passwordInput.requestFocus();
    }

}
