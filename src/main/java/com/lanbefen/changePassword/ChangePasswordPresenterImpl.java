/*
 * Presenter between a ChangePasswordScreen and the server: it checks the three password fields,
 * builds JSON from the screen's values, encrypts it with AesCipher and starts a RequestRouter call
 * on a named route with this presenter as its changePasswordHandler. Replies and failure text come
 * back encrypted and are decrypted here before reaching the screen. The screen given to the
 * constructor is the only state it keeps. validateAndChangePassword sends nothing itself; when
 * every check passes it calls proceedWithChange, and the submit methods read the fields again when
 * they run.
 */
package com.lanbefen.changePassword;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.logging.DebugLogger;

public class ChangePasswordPresenterImpl implements ChangePasswordPresenter {

    DebugLogger logger = new DebugLogger();
    /**
     * Source of every field value and target of every result; set once in the constructor and
     * never null-checked.
     */
    ChangePasswordScreen screen;

    public ChangePasswordPresenterImpl(ChangePasswordScreen screen) {
        this.screen = screen;
    }

    private boolean isValidPassword(String password) {
        // Needs at least one digit, one lowercase letter, one uppercase letter and one of
        // @#$%^&+=! or *, with a whole length of 8 to 20 because matches() must cover the full
        // string; for example Abcdef1! passes, abcdef1! fails for lack of an uppercase letter, and
        // Ab1!x fails at 5 characters.
        String PASSWORD_PATTERN = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!*]).{8,20})";
        Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }


    //show messages according to input values
    @Override
    public void validateAndChangePassword() {
        //check for old password not empty
        if (screen.getOldPassword().trim().isEmpty() || screen.getOldPassword().trim().length() <= 0) {
            // Checks run in order and stop at the first failure, so only one message appears per
            // click; a field of only spaces counts as empty because each value is trimmed first.
            screen.showOldPasswordRequired();
        }
        //check for new password not empty
        else if (screen.getNewPassword().trim().isEmpty() || screen.getNewPassword().trim().length() <= 0) {
            screen.showNewPasswordRequired();
        } else if (!isValidPassword(screen.getNewPassword().trim())) {
            // The format is judged on the trimmed new password, so leading or trailing spaces are
            // not tested by the pattern.
            screen.showInvalidPasswordFormat();
        }
        //check for new confirm password field
        else if (screen.getConfirmPassword().trim().isEmpty() || screen.getConfirmPassword().trim().length() <= 0) {
            screen.showConfirmPasswordRequired();
        }
        //if new and confirm password do not match
        else if (!screen.getConfirmPassword().equals(screen.getNewPassword())) {
            // This comparison uses the untrimmed values, so a confirmation differing only by a
            // trailing space is rejected here even after passing the trimmed checks above.
            screen.showMessage("New and confirmation passwords should be same");
        }
        else {
            screen.proceedWithChange();
        }
    }

    //encrypt mobile no while user forget pin
    @Override
    public void encryptMobileNumber(String MobilNo) {
        // Builds a JSON object with a MobileNumber key and encrypts it, but the ciphertext is only
        // logged; no request is sent and the screen is not told anything, and any exception is
        // printed and swallowed.
        AesCipher myCipher = new AesCipher();
        JSONObject obj = new JSONObject();

        try {
            obj.put("MobileNumber", MobilNo);
            String jsonstring = obj.toString();
            String encryptedString = myCipher.encrypt(jsonstring);
            logger.log("encrypted String", encryptedString);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //called after a change request has been sent
    public void showProgress() {
        screen.showProgress();
    }

    @Override
    public void handleChangeResponse(String Response) {
        // Decrypts the reply and hands the plain text to the screen; if decryption throws, the
        // exception is printed and the screen gets no callback, so a shown progress indicator is
        // left as it was.
        AesCipher decryption = new AesCipher();
        try {
            String decryptedString = decryption.decrypt(Response);
            Log.i("body", decryptedString);

            screen.onChangeResponse(decryptedString);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void confirmDialog() {
        screen.onDialogConfirmed();
    }

    //encrypt and send Change Initial Password
    @Override
    public void submitInitialPassword() {
        // Sends the screen's user name as MobileNo together with the old and new passwords to the
        // ChangeInitialPassword route, passing an empty string where the other two requests pass a
        // token.
        AesCipher myCipher = new AesCipher();
        JSONObject obj = new JSONObject();

        try {
            obj.put("MobileNo", screen.getUserName());
            obj.put("OldPassword", screen.getOldPassword());
            obj.put("Password", screen.getNewPassword());
            String jsonString = obj.toString();
            //encrypt all string
            String encryptedString = myCipher.encrypt(jsonString);
            logger.log("encrypted String", encryptedString);
            // An empty ciphertext skips both the request and showing the loader.
            if (!encryptedString.equals("")) {
                //call server request with route
                RequestRouter router = new RequestRouter();
                router.changePasswordHandler = this;
                router.fetchScreenData(encryptedString, "", "ChangeInitialPassword");
                showProgress();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //handle failure response
    @Override
    public void handleChangeFailure(String message) {
        // Failure text also arrives encrypted; it is decrypted and shown as the alert message, and
        // a decryption error is printed with nothing shown.
        AesCipher decryption = new AesCipher();
        try {
            String decryptedString = decryption.decrypt(message);
            logger.log("ChangePasswordFailureResponse", decryptedString);
            screen.showMessage(decryptedString);  //decryptedString is alert massage
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //encrypt and send Change Password
    @Override
    public void submitChangePassword() {
        // The token is built before the body; only OldPassword and Password are sent, with no
        // MobileNo, on the ChangePassword route.
        EncryptedPayloadBuilder encryptedPayloadBuilder = new EncryptedPayloadBuilder();
        String token = encryptedPayloadBuilder.buildEncryptedPayload();
        AesCipher myCipher = new AesCipher();
        JSONObject obj = new JSONObject();

        try {
            obj.put("OldPassword", screen.getOldPassword());
            obj.put("Password", screen.getNewPassword());
            String jsonString = obj.toString();
            //encrypt all string
            String encryptedString = myCipher.encrypt(jsonString);
            logger.log("encrypted String", encryptedString);
            if (!encryptedString.equals("")) {
                RequestRouter router = new RequestRouter();
                router.changePasswordHandler = this;
                router.fetchScreenData(encryptedString, token, "ChangePassword");
                showProgress();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void submitChangePin() {
        // Same token and body as submitChangePassword, with the keys still named OldPassword and
        // Password, sent on the ChangePin route.
        EncryptedPayloadBuilder encryptedPayloadBuilder = new EncryptedPayloadBuilder();
        String token = encryptedPayloadBuilder.buildEncryptedPayload();
        AesCipher myCipher = new AesCipher();
        JSONObject obj = new JSONObject();

        try {
            obj.put("OldPassword", screen.getOldPassword());
            obj.put("Password", screen.getNewPassword());
            String jsonString = obj.toString();
            //encrypt all string
            String encryptedString = myCipher.encrypt(jsonString);
            logger.log("encrypted String", encryptedString);
            if (!encryptedString.equals("")) {
                RequestRouter router = new RequestRouter();
                router.changePasswordHandler = this;
                // Unlike the password requests, the loader is not shown after this request.
                router.fetchScreenData(encryptedString, token, "ChangePin");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        screen.hideProgress();
    }

    @Override
    public void showMessage(String message) {
        screen.showMessage(message);
    }
}
