/*
 * Screen that registers either a sender or a beneficiary, chosen by the "Type" intent extra, and
 * acts as the view for a SenderBeneficiaryPresenter. onCreate reads the extras, sets the static
 * mode and hides the form section that does not apply. It also requests the bank list and wires
 * buttons and fields to separate listener classes that each receive this activity. The presenter
 * reads input through the getter methods and answers through the show callbacks. Most callbacks
 * hide the loading dialog and open a non-cancelable dialog. Form values and server ids travel
 * through static SessionData fields and the static mode and resendCount, so they outlive and are
 * shared beyond a single instance.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.BeneficiaryAdapter;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddBeneficiaryResult;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddSenderResponse;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.BankItem;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.SessionData;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

import java.util.List;

public class AAddSenderBeneficiaryActivity extends AppCompatActivity implements SenderBeneficiaryView {

    // 1 = add sender, 2 = add beneficiary
    public static int mode;

    /**
     * type picks the flow in onCreate, where "AddBeneficiary" means beneficiary mode and any other
     * value sender mode; title is shown in both the toolbar and the header text.
     */
    String type,title;

    /**
     * Same object as this; used as the Context for every Dialog and Toast created in this class.
     */
    Context context=this;
    /**
     * Static and shared. It is reset to 0 on entry, by clearFields and by reenableBeneficiaryCheck.
     */
    public static int resendCount;

    /**
     * Consulted before each request in proceedAfterValidation and startBeneficiaryVerification;
     * when it reports no connection only a toast appears and the loader is not shown.
     */
    NetworkChecker networkChecker=new NetworkChecker();
    DebugLogger logger=new DebugLogger();

    /**
     * Set in onCreate from activity_add_beneficiary; every form field and button below is reached
     * through it, so nothing may touch it before setContentView runs.
     */
    in.evlatra.a.AddBeneficiaryBinding binding;
    /**
     * Built in onCreate with this activity as its view; it reads input through the getters here
     * and reports back through the show callbacks.
     */
    BeneficiaryPresenter presenter;
    PopupDialogHelper messageHelper;
    /**
     * Shown when a request goes out and hidden again by most result callbacks; showNetworkError,
     * showFieldError and showSenderRegistered check it for null before hiding.
     */
    LoadingDialog loader;




    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout that also holds the toolbar looked up next, so it has to come first.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_add_beneficiary);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Must run before the title and type are used below, otherwise both are still null when
        // the toolbar and mode are set.
        readIntentExtras(); // for add sender or beneficiary
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(title);

        // Replaces the plain title just set with one coloured white over its full length, e.g.
        // "Add Beneficiary" gets one span from 0 to 15.
        SpannableString spannableString = new SpannableString(title);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0,
                title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(spannableString);

        final Drawable upArrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        TextView txttitle = findViewById(R.id.txtHeader);
        txttitle.setText(title);

        TextView txtToolbarBalance = findViewById(R.id.txtToolbarBalance);
        // Two decimals from the shared session balance, e.g. 1234.5 shows as "RCH : ₹ 1234.50".
        txtToolbarBalance.setText("RCH : \u20B9 "+ String.format("%.2f",UserSession.balance));

        messageHelper =new PopupDialogHelper(this);
        loader= new LoadingDialog(this);

        presenter= new SenderBeneficiaryPresenter(this);

        // Exact, case-sensitive match; every other type, including "AddSender", takes the sender
        // branch and mode 1.
        if(type.equals("AddBeneficiary")) // add beneficiary
        {
            mode=2;
            binding.layoutAddSender.setVisibility(View.GONE);
        } else // if type is AddSender
        {
            // fill mobile number and disable editing
            mode=1;

            // The sender number comes from the intent extra through SessionData and is made
            // non-focusable so it cannot be edited here.
            binding.etSenderMobile.setFocusable(false);
            binding.etSenderMobile.setText(SessionData.senderMobileNumber);
            binding.layoutAddBeneficiary.setVisibility(View.GONE);
        }


        binding.layoutExtra.setVisibility(View.GONE);


        presenter.fetchBankList();


        // The listeners are separate classes given this activity, which is why the helper methods
        // they can reach below are package-private rather than private.
        binding.btnClear.setOnClickListener(new ClearFieldsClickListener(this));

        binding.btnSubmit.setOnClickListener(new AddTypeClickListener(this));

        binding.etBankName.setOnItemClickListener(new ItemSelectListener(this));


        binding.etIfsc.addTextChangedListener(new IfscTextWatcher(this));

        binding.etAccountNumber.addTextChangedListener(new MobileNumberTextWatcher(this));

        binding.btnShowNext.setOnClickListener(new ShowNextClickListener(this));

    }

    /**
     * Reads the extras that decide the flow and resets the static resend counter for this new
     * screen. SenderMobileNumber goes straight into SessionData, where onCreate and
     * returnSenderMobile read it back.
     */
    private void readIntentExtras()
    {
        resendCount = 0;

        Bundle extras = getIntent().getExtras();
        SessionData.senderMobileNumber = extras.getString("SenderMobileNumber");
        type = extras.getString("Type");

        // Title falls back to "Add Beneficiary" when the extra is missing, through the default
        // argument or, if the lookup throws, through the catch.
        try {
            title = extras.getString("Title", "Add Beneficiary");
        } catch (Exception e) {
            title = "Add Beneficiary";
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back with the custom enter/exit animation, and the call still
        // falls through to the superclass result.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Mode 1 opens the dialog whose submit listener gets the whole response; mode 2 opens the
     * dialog that first stores sender id and code in SessionData. Both paths show the server
     * message as a toast.
     */
    @Override
    public void showAddSenderResult(AddSenderResponse addSenderResponse) {

        loader.hide();

        if(mode==1) // for add sender reponse
        {
            showOtpDialogWithMessage(addSenderResponse);
        }else
        {
            Toast.makeText(context,addSenderResponse.getMessage(),Toast.LENGTH_LONG).show();

            showOtpDialog(addSenderResponse);
        }
    }

    private void showOtpDialog(final AddSenderResponse addSenderResponse) {
        // Stored as strings in shared SessionData before the dialog is shown.
        SessionData.senderId = String.valueOf(addSenderResponse.getSenderId());
        SessionData.senderCode = String.valueOf(addSenderResponse.getSenderCode());

        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_otp);
        dialog.setCancelable(false);


        final EditText editOTP = dialog.findViewById(R.id.editOTP);
        // This sets the keyboard mode of the activity window, not the dialog, and it is
        // overwritten with 512 before show, so it only holds between these two calls.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        final Button btnSubmit = dialog.findViewById(R.id.btnSubmit);
        final Button btnCancel = dialog.findViewById(R.id.btnCancel);
        final Button btnResend = dialog.findViewById(R.id.btnResend);

        // Resend starts hidden; the 30 s countdown with 1 s ticks is handed both the resend and
        // the cancel button.
        btnResend.setVisibility(View.GONE);

        btnSubmit.setOnClickListener(new OtpSubmitClickListener(this, editOTP, dialog));

        btnCancel.setOnClickListener(new DialogDismissClickListener(this, dialog));

        btnResend.setOnClickListener(new ResendClickListener(this, btnResend, btnCancel));

        // A failure to start the timer is only printed; the dialog still opens, with resend left
        // hidden.
        try {
            new ResendCountdownTimerAlt(this, 30000, 1000, btnCancel, btnResend).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getWindow().setSoftInputMode(512);

        dialog.show();
    }

    @Override
    public void showVerifyBeneficiarySuccess(final AddBeneficiaryResult addBeneficiaryResult) {

        loader.hide();

        final Dialog dialog =new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);


        final TextView txtMessage= dialog.findViewById(R.id.text_dialog);
        TextView txtTitle= dialog.findViewById(R.id.a);
        txtTitle.setText(addBeneficiaryResult.getMessage());

        // Case-sensitive; for any other status the title keeps the colour from the layout.
        if(addBeneficiaryResult.getStatus().equals("SUCCESS"))
        {
            txtTitle.setTextColor(Color.WHITE);
        }

        // The name comes from the server result, the bank name from SessionData and the account
        // number from the form, e.g. "Beneficiary Name : A\nBank Name : B\nAccount Number : 123".
        String message="Beneficiary Name : "+addBeneficiaryResult.getBeneficiaryName()
                +"\nBank Name : "+ getBankName()
                +"\nAccount Number : "+getAccountNumber();
        txtMessage.setText(message);


        Button btnDialog= dialog.findViewById(R.id.btn_dialog);


        txtMessage.setGravity(Gravity.NO_GRAVITY);
        btnDialog.setOnClickListener(new BeneficiarySelectClickListener(this,dialog,addBeneficiaryResult));
        //show dialog box

        dialog.show();
    }

    /**
     * Reuses the launching intent as the result, so the caller gets its original extras back with
     * SenderMobileNumber overwritten from SessionData, then finishes with RESULT_OK.
     */
    final void returnSenderMobile()
    {

        Intent returnIntent = getIntent();

        returnIntent.putExtra("SenderMobileNumber",SessionData.senderMobileNumber);

        setResult(Activity.RESULT_OK, returnIntent);

        finish();
    }

    /**
     * This is the beneficiary OTP dialog opened again after an invalid OTP. It has the same layout
     * and timer as the other OTP dialogs but different listeners.
     */
    final void showBeneficiaryOtpRetryDialog()
    {
        loader.hide();

        final Dialog dialog1 = new Dialog(context);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog1.setContentView(R.layout.dialog_otp);
        dialog1.setCancelable(false);

        final EditText editOTP = dialog1.findViewById(R.id.editOTP);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        final Button btnSubmit = dialog1.findViewById(R.id.btnSubmit);
        final Button btnCancel = dialog1.findViewById(R.id.btnCancel);
        final Button btnResend = dialog1.findViewById(R.id.btnResend);

        btnResend.setVisibility(View.GONE);

        btnSubmit.setOnClickListener(new OtpVerifyClickListener(this, editOTP, dialog1));

        btnCancel.setOnClickListener(new DialogDismissListener(this, dialog1));

        btnResend.setOnClickListener(new ResendOtpClickListener(this, btnResend, btnCancel));

        try {
            // Same 30 s / 1 s countdown as the other OTP dialogs; a start failure is only printed
            // and the dialog still shows.
            new ResendCountDownTimer(this, 30000, 1000, btnCancel, btnResend).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Overwrites the always-visible keyboard mode set above with the raw value 512 before
        // showing.
        getWindow().setSoftInputMode(512);

        dialog1.show();

    }

    /**
     * Resets the form for a new entry, resets resendCount and blanks the bank name and IFSC held
     * in SessionData; the sender mobile field is left as it is. Focus goes to sender name when
     * type is "AddSender" in any letter case, otherwise to beneficiary name.
     */
    final void clearFields()
    {
        resendCount = 0;

        binding.etSenderName.setText("");
        binding.etBeneficiaryName.setText("");
        binding.etBankName.setText("");
        binding.etAccountNumber.setText("");
        binding.tvBankHint.setVisibility(View.GONE);
        binding.etIfsc.setText("");

        // Without this getIfscCode would keep returning the old stored code, since it reads the
        // field only when the stored value is null or shorter than 4 characters.
        SessionData.bankName ="";
        SessionData. ifscCode="";

        if (type.equalsIgnoreCase("AddSender")) {
            binding.etSenderName.requestFocus();
        } else {
            binding.etBeneficiaryName.requestFocus();
        }
    }

    @Override
    public String getSenderFirstName() {
        return binding.etSenderName.getText().toString().trim();
    }

    @Override
    public void showSenderMobileError() {
        binding.etSenderMobile.setError("Please enter sender mobile number");

        binding.etSenderMobile.requestFocus();
    }

    @Override
    public String getAccountNumber() {
        return binding.etAccountNumber.getText().toString().trim();
    }

    @Override
    public void showSenderNameError() {
        binding.etSenderName.setError("Please enter sender name");

        binding.etSenderName.requestFocus();
    }

    @Override
    public void showAccountNumberError() {
        binding.etAccountNumber.setError(String.format(ErrorMessages.enterFieldFormat,"account number"));

        binding.etAccountNumber.requestFocus();
    }

    @Override
    public void showBankNameError() {
        binding.etBankName.setError(String.format(ErrorMessages.enterFieldFormat,"bank name"));

        binding.etBankName.requestFocus();
    }

    /**
     * SessionData.beneficiaryName changes only when the raw text has at least 2 characters, e.g. "
     * A" stores "A", while "A" alone is returned but leaves the stored name as it was.
     */
    @Override
    public String getBeneficiaryName() {
        if (binding.etBeneficiaryName.getText().toString().length() > 1) {
            SessionData. beneficiaryName = binding.etBeneficiaryName.getText().toString().trim();
        }
        return binding.etBeneficiaryName.getText().toString().trim();
    }

    /**
     * Clears the resend counter and shows btnShowNext again so the beneficiary check can be
     * repeated.
     */
    @Override
    public void reenableBeneficiaryCheck() {
        resendCount = 0;
        binding.btnShowNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkError() {

        if(loader!=null)
            loader.hide();

        messageHelper.showPopup("Unable to send/receive data!");
    }

    /**
     * Sender-mode OTP dialog: toasts the server message, then opens an OTP dialog whose submit
     * listener also gets the response and whose resend listener gets the dialog. Unlike
     * showOtpDialog it writes no sender id or code to SessionData.
     */
    private void showOtpDialogWithMessage(final AddSenderResponse addSenderResponse) {

        Toast.makeText(context,addSenderResponse.getMessage(),Toast.LENGTH_LONG).show();

        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_otp);
        dialog.setCancelable(false);

        final EditText editOTP = dialog.findViewById(R.id.editOTP);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        final Button btnSubmit = dialog.findViewById(R.id.btnSubmit);
        final Button btnCancel = dialog.findViewById(R.id.btnCancel);
        final Button btnResend = dialog.findViewById(R.id.btnResend);

        btnResend.setVisibility(View.GONE);

        btnSubmit.setOnClickListener(new BeneficiaryOtpClickListener(this, editOTP, addSenderResponse, dialog));

        btnCancel.setOnClickListener(new DialogCancelListener(this, dialog));

        btnResend.setOnClickListener(new SenderValidateClickListener(this, btnResend, btnCancel, dialog));


        try {
            new ResendCountdownTimer(this, 30000, 1000, btnCancel, btnResend).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getWindow().setSoftInputMode(512);
        dialog.show();
    }

    @Override
    public void showMessage(String messageFromServer) {
        loader.hide();

        messageHelper.showPopup(messageFromServer);
    }

    /**
     * e.g. namesField "bank list" gives "Unable to fetch/receive bank list Please restart your
     * app."
     */
    @Override
    public void showFieldError(String namesField) {
        if(loader!=null)
            loader.hide();

        messageHelper.showPopup("Unable to fetch/receive " + namesField + " Please restart your app.");
    }

    @Override
    public void showResendOtpResult(String messageFromServer) {
        loader.hide();
        Toast.makeText(context, messageFromServer, Toast.LENGTH_LONG).show();
    }

    /**
     * Called once input passes validation: with a connection it sends the request for the current
     * type and then shows the loader for the callbacks to hide; without one only a toast appears.
     */
    @Override
    public void proceedAfterValidation() {

        if (networkChecker.isConnected(context)) {

            // Exact match here, while onCreate treats any type other than "AddBeneficiary" as
            // sender mode.
            if (type.equals("AddSender")) // add sender
            {
                presenter.sendAddSenderRequest();
            } else if (type.equals("AddBeneficiary")) {
                presenter.sendAddBeneficiaryRequest();
            }

            loader.show();
        } else {
            Toast.makeText(context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Puts the server message under a fixed "Beneficiary Registration" title in a non-cancelable
     * dialog, so its button is the only way out.
     */
    @Override
    public void showSuccess(String message) {
        loader.hide();

        final Dialog dialog = new Dialog(context);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        final TextView txtMessage= dialog.findViewById(R.id.text_dialog);
        TextView txtTitle= dialog.findViewById(R.id.a);
        txtTitle.setText("Beneficiary Registration");

        txtMessage.setText(message);

        Button btnDialog= dialog.findViewById(R.id.btn_dialog);
        btnDialog.setOnClickListener(new DismissAndReturnClickListener(this, dialog));

        dialog.show();
    }

    /**
     * Same layout as showSuccess but titled with the app name; the transparent background comes
     * from the transparentBackground style instead of a ColorDrawable.
     */
    @Override
    public void showSenderRegistered(String message) {

        if(loader!=null)
            loader.hide();

        final Dialog dialog = new Dialog(context,R.style.transparentBackground);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        final TextView txtMessage= dialog.findViewById(R.id.text_dialog);
        TextView txtTitle= dialog.findViewById(R.id.a);
        txtTitle.setText(getResources().getString(R.string.app_name));

        txtMessage.setText(message);

        Button btnDialog= dialog.findViewById(R.id.btn_dialog);
        btnDialog.setOnClickListener(new SenderSavedClickListener(this, dialog));

        //show dialog box

        dialog.show();

    }

    /**
     * The text is the server message plus a fixed note, e.g. "Invalid OTP" becomes "Invalid OTP.
     * We will send new OTP on your registered mobile number.".
     */
    @Override
    public void showOtpError(String message) {
        loader.hide();

        final Dialog dialog = new Dialog(context);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        final TextView txtMessage= dialog.findViewById(R.id.text_dialog);
        TextView txtTitle= dialog.findViewById(R.id.a);
        txtTitle.setText("Beneficiary OTP Verification");

        message+=". We will send new OTP on your registered mobile number.";
        txtMessage.setText(message);

        Button btnDialog= dialog.findViewById(R.id.btn_dialog);
        btnDialog.setOnClickListener(new ConfirmClickListener(this, dialog));

        //show dialog box

        dialog.show();
    }

    @Override
    public String getSenderMobile() {
        return binding.etSenderMobile.getText().toString().trim();
    }

    /**
     * Returns the bank name held in SessionData, not the text in etBankName, so typed text that
     * never reached SessionData is ignored; clearFields blanks it.
     */
    @Override
    public String getBankName() {
        return SessionData.bankName;
    }

    @Override
    public void showIfscError() {
        Toast.makeText(context,"Please select Bank or Enter Correct IFSCCode",Toast.LENGTH_SHORT).show();
    }

    /**
     * Prefers the code already in SessionData; when it is null or under 4 characters the trimmed
     * etIfsc text replaces it and stays stored for later calls. E.g. a stored "AB" gives way to
     * the typed text, while a stored 5-character code wins over anything typed.
     */
    @Override
    public String getIfscCode() {

        if (SessionData.ifscCode == null || SessionData.ifscCode.isEmpty() || SessionData.ifscCode.equals("") ||
                SessionData. ifscCode.length() < 4) {
            SessionData.ifscCode = binding.etIfsc.getText().toString().trim();
        }
        return SessionData.ifscCode;
    }

    @Override
    public void showBeneficiaryNameError() {
        binding.etBeneficiaryName.setError(String.format(ErrorMessages.enterFieldFormat,"first name"));

        binding.etBeneficiaryName.requestFocus();
    }

    @Override
    public void showBankList(List<BankItem> bankItems) {
        BeneficiaryAdapter beneficiaryAdapter = new BeneficiaryAdapter(context, R.layout.adapter_autocomplete_text, bankItems);

        // Threshold 1 makes suggestions appear after the first typed character.
        binding.etBankName.setThreshold(1);

        binding.etBankName.setAdapter(beneficiaryAdapter);

    }

    /**
     * Shows the message in a non-cancelable dialog titled with the app name; its button listener
     * is given the dialog.
     */
    @Override
    public void showAlreadyVerified(String message) {

        final Dialog dialog = new Dialog(context,R.style.transparentBackground);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);


        final TextView txtMessage= dialog.findViewById(R.id.text_dialog);
        TextView txtTitle= dialog.findViewById(R.id.a);
        txtTitle.setText(getResources().getString(R.string.app_name));

        txtMessage.setText(message);

        Button btnDialog= dialog.findViewById(R.id.btn_dialog);
        btnDialog.setOnClickListener(new ResultReturnClickListener(this, dialog));
        //show dialog box

        dialog.show();
    }

    /**
     * Same connectivity check as proceedAfterValidation, but it starts the presenter's beneficiary
     * verification; the loader is shown only after that call.
     */
    @Override
    public void startBeneficiaryVerification() {
        if (networkChecker.isConnected(context)) {

            presenter.verifyInitialBeneficiary();

            loader.show();
        } else {
            Toast.makeText(context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
        }
    }
}
