/*
 * Contract between the login screen and its presenter: the getters hand over the typed username,
 * password and phone number, and the remaining methods let the presenter show field errors, the
 * loader, dialogs and results, and move on after login. LoginActivity implements it.
 */
package com.lanbefen.login;

import com.lanbefen.model.UserProfile;

import java.util.ArrayList;

public interface LoginView {




    String getUserName();
    String getPassword();
    String getPhoneNumber();

    void showUsernameError();
    void showPasswordError();
    void showMobileNumberError();
    void showOtpMissingError();

    void showLoader();
    void hideLoader();

    void startLogin();
    /**
     * Receives the profiles parsed from a successful login response; an empty list starts no
     * navigation.
     */
    void onLoginDataReceived(ArrayList<UserProfile> userProfileList);
    void showLoginError(String message);
    void showForgotPasswordResult(String message);

    void showUpdateDialog();
    void showOtpDialog();
    void showOtpSentMessage(String message);
    void openChangePassword(String message);
    void showResetPasswordDialog();







}
