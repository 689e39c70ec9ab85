package com.lanbefen.login;

/**
 * What LoginActivity and its listeners ask of the login presenter.
 */
public interface LoginPresenter {
    void attemptLogin();

    void login(String userName, String password, String imei, String partnerType,
               String mobileModel, String location, String simDetails);

    void verifyOtp(String otp);

    void sendForgotPasswordOtp();

    void submitForgotPasswordOtp(String otp);

    void resetPassword();
}
