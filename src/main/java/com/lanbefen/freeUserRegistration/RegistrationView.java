/*
 * Lets the presenter read the form and report to the screen: getters for each field, a show*Error
 * method for each check, and calls for loading, errors and the server reply.
 */
package com.lanbefen.freeUserRegistration;

public interface RegistrationView
{
    boolean isTermsAccepted();
    void showLastNameError();
    void showMobileError();
    void showPasswordError();
    String getMobile();
    String getLastName();
    void onFormValid();
    boolean isGenderSelected();
    void hideLoading();
    void showError(String message);
    void onResponse(String message);
    String getEmail();
    void showTermsError();
    String getPassword();
    String getDateOfBirth();
    void showGenderError();
    String getFirstName();
    void showFirstNameError();
    void showEmailError();
    void showDateError();
}
