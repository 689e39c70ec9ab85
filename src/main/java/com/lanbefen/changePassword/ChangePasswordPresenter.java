/*
 * Operations a screen calls on its presenter: validating input, encrypting and sending password
 * and pin requests, handling decrypted replies, and showing progress and messages.
 */
package com.lanbefen.changePassword;

public interface ChangePasswordPresenter {


    void validateAndChangePassword();

    void encryptMobileNumber(String MobilNo);

    void handleChangeResponse(String Response);

    void confirmDialog();

    void submitInitialPassword();

    void handleChangeFailure(String message);

    void submitChangePassword();

    void submitChangePin();

    void hideProgress();

    void showMessage(String message);
}
