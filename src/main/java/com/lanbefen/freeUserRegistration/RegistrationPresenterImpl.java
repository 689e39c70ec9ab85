/*
 * Validates the registration form through RegistrationView and decrypts the server reply for it.
 * onSubmit runs validateForm, which checks the fields in a fixed order, stops at the first failure
 * and shows that field's error. Only when all checks pass does it call view.onFormValid.
 * hideLoading and showError forward straight to the view.
 */
package com.lanbefen.freeUserRegistration;

import com.lanbefen.crypto.AesCipher;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;

public class RegistrationPresenterImpl implements RegistrationPresenter
{
    RegistrationView view;
    DebugLogger logger = new DebugLogger();

    public RegistrationPresenterImpl(RegistrationView view)
    {
        this.view = view;
    }

    @Override
    public void hideLoading()
    {
        view.hideLoading();
    }

    @Override
    public void showError(String error)
    {
        view.showError(error);
    }

    @Override
    public void onSubmit()
    {
        if(validateForm())
        {
            view.onFormValid();
        }
    }

    @Override
    public void onResponse(String response)
    {
        // A failed decrypt prints the stack trace, hides loading and shows wrongResponse.
        AesCipher cipher = new AesCipher();
        // The raw encrypted reply is logged before decryption is tried.
        logger.log("bodyText : ", response);
        try
        {
            String text = cipher.decrypt(response);
            logger.log("Decrypted body", text);
            // A successful decrypt passes the plain text to the view without calling hideLoading
            // here.
            view.onResponse(text);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            view.hideLoading();
            view.showError(ErrorMessages.wrongResponse);
        }
    }

    /**
     * The order sets which error the user sees: with both first name and password empty, only the
     * first name error is shown and focused.
     */
    public boolean validateForm()
    {
        if(view.getFirstName().isEmpty())
        {
            view.showFirstNameError();
            return false;
        }

        if(view.getLastName().isEmpty())
        {
            view.showLastNameError();
            return false;
        }

        if(! view.isGenderSelected())
        {
            view.showGenderError();
            return false;
        }

        if(view.getMobile().isEmpty())
        {
            view.showMobileError();
            return false;
        }

        if(view.getEmail().isEmpty())
        {
            view.showEmailError();
            return false;
        }

        // Reached only with a non-empty email, so both an empty and a malformed address lead to
        // showEmailError.
        if(! isValidEmail(view.getEmail()))
        {
            view.showEmailError();
            return false;
        }

        if(view.getDateOfBirth().equals(""))
        {
            view.showDateError();
            return false;
        }

        if(view.getPassword().isEmpty())
        {
            view.showPasswordError();
            return false;
        }

        if(! view.isTermsAccepted())
        {
            view.showTermsError();
            return false;
        }

        return true;
    }

    public boolean isValidEmail(String target)
    {
        if (target == null)
        {
            return false;
        }
        else
        {
            // matches() requires the whole string to fit the pattern, so text with extra
            // characters after a valid address fails.
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }
}
