/*
 * Hosts the free user registration form and serves as the RegistrationView for
 * RegistrationPresenterImpl. Listener classes write gender, terms state and birth date into
 * package fields here, while text inputs are read through the binding. A submit click has the
 * presenter validate through the getters and show*Error methods. If every check passes, the
 * presenter calls onFormValid, which encrypts the form as JSON and sends it through RequestRouter
 * with the presenter as handler, and the reply returns via the presenter.
 */
package com.lanbefen.freeUserRegistration;

import android.app.DatePickerDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.Toast;

import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.ErrorMessages;

import in.evlatra.R;
import in.evlatra.a.RegistrationBinding;

import org.json.JSONObject;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class FreeUserRegistrationActivity extends AppCompatActivity implements RegistrationView
{

    /**
     * Set true only by GenderCheckedListener; gender holds Male or Female once it is true.
     */
    boolean genderSelected = false;
    boolean termsAccepted = false;
    String gender;
    RegistrationPresenter presenter;
    /**
     * Empty means no accepted birth date; BirthDateSetListener sets it to a dd/MM/yyyy string or
     * back to empty.
     */
    String dateOfBirth = "";
    RegistrationBinding binding;
    PopupDialogHelper messageHelper;
    LoadingDialog loadingHelper;
    DatePickerDialog.OnDateSetListener dateSetListener;
    Context context = this;
    /**
     * Taken when the activity is built and used by BirthDateClickListener as the picker's starting
     * date.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Builds the birth date at midnight and compares it with now minus 18 years. A birthday
     * exactly 18 years before today passes, because that day's midnight is not after the current
     * time, while a birthday one day later fails.
     */
    boolean isAdult(int year, int month, int day)
    {
        GregorianCalendar date = new GregorianCalendar(year, month, day);
        GregorianCalendar eighteenYearsAgo = new GregorianCalendar();
        eighteenYearsAgo.add(Calendar.YEAR, -18);
        return (!eighteenYearsAgo.before(date));
    }

    @Override
    public boolean isTermsAccepted()
    {
        return termsAccepted;
    }

    @Override
    public void showLastNameError()
    {
        binding.lastNameInput.setError(String.format(ErrorMessages.enterFieldFormat, "Last Name"));
        binding.lastNameInput.requestFocus();
    }

    @Override
    public void showMobileError()
    {
        binding.mobileInput.setError(String.format(ErrorMessages.enterFieldFormat, "Mobile Number"));
        binding.mobileInput.requestFocus();
    }

    @Override
    public void showPasswordError()
    {
        binding.passwordInput.setError(String.format(ErrorMessages.enterFieldFormat, "Password"));
        binding.passwordInput.requestFocus();
    }

    @Override
    public String getMobile()
    {
        // Raw text, not trimmed, so the presenter's isEmpty check treats a value of only spaces as
        // filled in.
        return binding.mobileInput.getText().toString();
    }

    @Override
    public String getLastName()
    {
        return binding.lastNameInput.getText().toString();
    }

    @Override
    public void onFormValid()
    {
        // Sends the form; like Login, FreeUserRegistration carries no key data.
        try
        {
            // Values are read at this moment from the inputs and fields; validation has already
            // run, so gender is set and dateOfBirth is not empty.
            JSONObject request = new JSONObject().put("FirstName", getFirstName()).put("LastName", getLastName())
                    .put("Gender", gender).put("MobileNo", getMobile()).put("EmailID", getEmail())
                    .put("DOB", dateOfBirth).put("Password", getPassword());
            RequestRouter router = new RequestRouter();
            router.freeUserRegistrationHandler = presenter;
            // The whole JSON text is encrypted with AesCipher before sending, and the presenter
            // receives the reply through freeUserRegistrationHandler.
            router.fetchScreenData(new AesCipher().encrypt(request.toString()), "", "FreeUserRegistration");
            // Loading is shown only after the request is handed off; if building the JSON or
            // encrypting throws, neither the request nor the loading dialog happens.
            loadingHelper.show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isGenderSelected()
    {
        return genderSelected;
    }

    @Override
    public void hideLoading()
    {
        loadingHelper.hide();
    }

    @Override
    public void showError(String message)
    {
        messageHelper.showPopup(message);
    }

    @Override
    public void onResponse(String response)
    {
        messageHelper.showInfoPopup(response);
    }

    @Override
    public String getEmail()
    {
        return binding.emailInput.getText().toString();
    }

    @Override
    public void showTermsError()
    {
        // Gender and terms have no text field to hold an error, so their errors are shown as short
        // toasts.
        Toast.makeText(context, String.format(ErrorMessages.selectFieldFormat, "Terms & Condition"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getPassword()
    {
        return binding.passwordInput.getText().toString();
    }

    @Override
    public String getDateOfBirth()
    {
        return dateOfBirth;
    }

    @Override
    public void showGenderError()
    {
        Toast.makeText(context, String.format(ErrorMessages.selectFieldFormat, "Gender"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getFirstName()
    {
        return binding.firstNameInput.getText().toString();
    }

    @Override
    public void showFirstNameError()
    {
        binding.firstNameInput.setError(String.format(ErrorMessages.enterFieldFormat, "First Name"));
        binding.firstNameInput.requestFocus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The binding must exist before anything below, since the listeners and the getters reach
        // the views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_user_ragistration);
        presenter = new RegistrationPresenterImpl(this);
        messageHelper = new PopupDialogHelper(this);
        loadingHelper = new LoadingDialog(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Free User");
            String title = "Free User";
            SpannableString coloredTitle = new SpannableString(title);
            // Colours the whole title white, from index 0 to its length 9, and replaces the plain
            // title set above.
            coloredTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(coloredTitle);
        }

        binding.genderGroup.setOnCheckedChangeListener(new GenderCheckedListener(this));

        binding.termsCheckBox.setOnCheckedChangeListener(new TermsCheckedListener(this));

        binding.submitButton.setOnClickListener(new SubmitClickListener(this));

        binding.termsLink.setOnClickListener(new TermsClickListener(this));

        // Assigned before the click listener so the picker it opens has the date handler.
        dateSetListener = new BirthDateSetListener(this);
        binding.dateOfBirthInput.setOnClickListener(new BirthDateClickListener(this));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            // The toolbar home arrow behaves like back, with the enter and exit animations applied
            // to the closing transition.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showEmailError()
    {
        // Used both for an empty email and for one that fails the email pattern check.
        binding.emailInput.setError(String.format(ErrorMessages.enterFieldFormat, "Valid Email Id"));
        binding.emailInput.requestFocus();
    }

    @Override
    public void showDateError()
    {
        binding.dateOfBirthInput.setError(String.format(ErrorMessages.selectFieldFormat, "Date"));
        binding.dateOfBirthInput.requestFocus();
    }
}
