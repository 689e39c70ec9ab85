package com.lanbefen.login;

import com.google.gson.Gson;

import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.model.UserProfile;
import com.lanbefen.userContent.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Login presenter. Sends the Login, LoginWithOTP, ForgotPassword and ForgotPasswordSubmitOTP
 * requests encrypted, and RequestRouter hands their replies back here. A Login FAILURE message
 * picks the next step: one mentioning "version" asks for an update, "change password" opens the
 * first-login password change, "reset password" offers a reset, "OTP" (while no OTP was sent)
 * asks for the login OTP; any other message is shown as the login error.
 */
public class LoginHandler implements LoginPresenter {

    LoginView view;
    // The last login request; verifyOtp sends it again with the OTP.
    JSONObject loginRequest = new JSONObject();

    public LoginHandler(LoginView view) {
        this.view = view;
    }

    @Override
    public void attemptLogin() {
        if (view.getUserName().isEmpty()) {
            view.showUsernameError();
        } else if (view.getPassword().isEmpty()) {
            view.showPasswordError();
        } else {
            // The view finds the location first and then calls login.
            view.startLogin();
        }
    }

    @Override
    public void login(String userName, String password, String imei, String partnerType,
                      String mobileModel, String location, String simDetails) {
        loginRequest = new JSONObject();
        try {
            loginRequest.put("UserName", userName);
            loginRequest.put("Password", password);
            loginRequest.put("IMEI", imei);
            loginRequest.put("PartnerType", partnerType);
            loginRequest.put("MobileModel", mobileModel);
            loginRequest.put("Location", location);
            loginRequest.put("SimDetails", simDetails);
            loginRequest.put("AppVersion", UserSession.appVersion);
            loginRequest.put("FCMToken", UserSession.fcmToken);
            view.showLoader();
            send(loginRequest, "Login");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void verifyOtp(String otp) {
        if (otp.trim().isEmpty()) {
            view.showOtpMissingError();
            return;
        }
        try {
            loginRequest.put("OTP", otp.trim());
            view.showLoader();
            send(loginRequest, "LoginWithOTP");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendForgotPasswordOtp() {
        if (view.getPhoneNumber().isEmpty()) {
            view.showMobileNumberError();
            return;
        }
        try {
            JSONObject request = new JSONObject();
            request.put("MobileNo", view.getPhoneNumber());
            view.showLoader();
            send(request, "ForgotPassword");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void submitForgotPasswordOtp(String otp) {
        try {
            JSONObject request = new JSONObject();
            request.put("MobileNo", view.getPhoneNumber());
            request.put("OTP", otp);
            send(request, "ForgotPasswordSubmitOTP");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for a reset OTP for the user name typed on the login form.
     */
    @Override
    public void resetPassword() {
        try {
            JSONObject request = new JSONObject();
            request.put("MobileNo", view.getUserName());
            send(request, "ForgotPassword");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Any of the four requests got a reply or failed.
    public void onReplyArrived() {
        view.hideLoader();
    }

    public void onRequestError(String message) {
        view.showLoginError(message);
    }

    // Login and LoginWithOTP SUCCESS: the user's profile list.
    public void onLoginSuccess(String body) {
        String response = decrypt(body);
        if (response == null) {
            return;
        }
        ArrayList<UserProfile> profiles = new Gson().fromJson(response, new ProfileListToken(this).getType());
        if (profiles != null) {
            view.onLoginDataReceived(profiles);
        }
    }

    // Login and LoginWithOTP FAILURE.
    public void onLoginFailure(String body) {
        String message = decrypt(body);
        if (message == null) {
            return;
        }
        String text = message.toLowerCase();
        if (text.contains("version")) {
            view.showUpdateDialog();
        } else if (text.contains("change password")) {
            view.openChangePassword(message);
        } else if (text.contains("reset password")) {
            view.showResetPasswordDialog();
        } else if (text.contains("otp") && !loginRequest.has("OTP")) {
            view.showOtpDialog();
        } else {
            view.showLoginError(message);
        }
    }

    // ForgotPassword SUCCESS: the OTP was sent.
    public void onForgotOtpSent(String body) {
        String message = decrypt(body);
        if (message != null) {
            view.showOtpSentMessage(message);
        }
    }

    // ForgotPassword FAILURE.
    public void onForgotPasswordFailure(String body) {
        String message = decrypt(body);
        if (message != null) {
            view.showForgotPasswordResult(message);
        }
    }

    // ForgotPasswordSubmitOTP SUCCESS: showForgotPasswordResult closes the dialog and shows the
    // server's message.
    public void onForgotOtpAccepted(String body) {
        String message = decrypt(body);
        if (message != null) {
            view.showForgotPasswordResult(message);
        }
    }

    // ForgotPasswordSubmitOTP FAILURE: the dialog stays open for another try.
    public void onForgotOtpRejected(String body) {
        String message = decrypt(body);
        if (message != null) {
            view.showLoginError(message);
        }
    }

    private void send(JSONObject request, String requestType) {
        try {
            String encrypted = new AesCipher().encrypt(request.toString());
            RequestRouter router = new RequestRouter();
            router.loginHandler = this;
            // These requests travel whole in the first argument, with no key data.
            router.fetchScreenData(encrypted, "", requestType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String decrypt(String body) {
        try {
            return new AesCipher().decrypt(body);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
