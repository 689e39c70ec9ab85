/*
 * Callbacks the presenter needs from the screen: getters for the three numbers, per-field error
 * prompts, the confirmation dialog, progress, and result messages.
 */
package com.lanbefen.changeMobileNumber;

public interface ChangeMobileNumberView {



    String getOldMobileNo();
    String getConfirmMobileNo();
    String getNewMobileNo();

    void hideProgress();
    void showError(String message);
    void showInvalidConfirmNumber();
    void showInvalidOldNumber();
    void showChangeConfirmation();
    void showInvalidNewNumber();
    void showProgress();
    void showSuccess(String success);
}
