/*
 * View side of the flow: getters supply the values the presenter checks and encrypts, and the
 * other methods receive validation errors, progress changes and decrypted replies.
 */
package com.lanbefen.changePassword;

public interface ChangePasswordScreen {
    void hideProgress();

    void showOldPasswordRequired();

    void showNewPasswordRequired();

    void showConfirmPasswordRequired();

    void showInvalidPasswordFormat();

    void showMessage(String message);

    void showProgress();

    void onDialogConfirmed();

    void onChangeResponse(String response);

    void proceedWithChange();

    String getOldPassword();

    String getNewPassword();

    String getConfirmPassword();

    String getUserName();
}
