/*
 * Drives the beneficiary view. Request methods check sender and beneficiary values, most of them
 * read from the static SessionData, and stop at the first bad one with a validation error naming
 * only that field. When all pass, they build a JSON body, log it, encrypt it with AesCipher and
 * hand it, with a key string from EncryptedPayloadBuilder, to a new BeneficiaryService or
 * SenderApiClient whose listener field points back here. Reply handlers decrypt the string they
 * get, log it and make at most one view call; most treat a null, empty or "[]" reply as a network
 * error. Any exception while building or reading is printed and swallowed, so the view gets no
 * update in that case.
 */
package com.lanbefen.beneficiary;

import android.util.Log;

import com.google.gson.Gson;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddBeneficiaryResult;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.api.SenderApiClient;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.api.SenderApiCallbacks;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.beneficiary.api.BeneficiaryService;
import com.lanbefen.models.BeneficiaryDetails;
import com.lanbefen.models.MemberFundDetails;
import com.lanbefen.userContent.InputValidator;
import com.lanbefen.userContent.SessionData;
import com.lanbefen.userContent.UserSession;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BeneficiaryPresenter implements BeneficiaryCallback, SenderApiCallbacks {

    /**
     * Fixed by the constructor; every result, error and prompt reaches the user only through this
     * view, and no method checks it for null.
     */
    private BeneficiaryView view;
    /**
     * Records each plaintext request before encryption and each decrypted reply; several reply
     * handlers share a tag, so the tag alone does not always tell replies apart.
     */
    private DebugLogger logger = new DebugLogger();

    public BeneficiaryPresenter(BeneficiaryView view) {
        this.view = view;
    }

    /**
     * The message is logged before it is shown, so it still appears in the debug log if the popup
     * is missed.
     */
    @Override
    public void onError(String message) {
        logger.log("errorAlert", message);
        view.showMessage(message);
    }

    /**
     * Checks four sender values from SessionData, then the three arguments, in that order. If the
     * bank name fails, for example, the user sees only "Bank name." and the later fields are not
     * checked. Only when all seven pass is the eight-field body built, with bank, sender data and
     * IP address taken from the shared session rather than from the arguments.
     */
    @Override
    public void onVerifyBeneficiary(String beneficiaryName, String accountNumber, String ifsc) {
        InputValidator validator = new InputValidator();

        if (!validator.isValidText(SessionData.senderFullName))
            view.showValidationError("Sender name.");
        else if (!validator.isValidText(SessionData.senderId))
            view.showValidationError("SenderID.");
        else if (!validator.isValidText(SessionData.bankName))
            view.showValidationError("Bank name.");
        else if (!validator.isValidMobile(SessionData.senderMobileNumber))
            view.showValidationError("Sender Mobile Number.");
        else if (!validator.isValidText(beneficiaryName))
            view.showValidationError("Beneficiary name.");
        else if (!validator.isValidText(accountNumber))
            view.showValidationError("Beneficiary account number.");
        else if (!validator.isValidText(ifsc))
            view.showValidationError("IFSCode.");
        else {
            // This value is sent as the Keydata next to the encrypted body in the same service call.
            String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();
            AesCipher aesCipher = new AesCipher();
            JSONObject object = new JSONObject();
            try {
                object.put("BeneficiaryName", beneficiaryName);
                object.put("Bank", SessionData.bankName);
                object.put("SenderName", SessionData.senderFullName);
                object.put("AccountNumber",accountNumber);
                object.put("SenderId", SessionData.senderId);
                object.put("SenderMobileNumber", SessionData.senderMobileNumber);
                object.put("IFSC", ifsc);
                object.put("IPAddress", UserSession.ipAddress);

                logger.log("verify initially bene Account request", object.toString());
                String requestString = aesCipher.encrypt(object.toString());
                Log.i("encrypted String", requestString);
                // An empty string from encrypt stops the request here: no service object is
                // created and the user sees the network error instead.
                if (requestString.equals(""))
                    view.showNetworkError();
                else {
                    BeneficiaryService apiService = new BeneficiaryService();
                    // Verification replies come back through verificationListener. The delete and
                    // fetch calls below set presenter instead.
                    apiService.verificationListener = this;
                    apiService.verifyBeneficiaryAccount(requestString, keyData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All seven checks must pass, yet the body carries only the sender id and beneficiary id from
     * SessionData; the name, IFSC and mobile arguments decide whether the request is sent but are
     * not part of it.
     */
    @Override
    public void onResendOtp(String beneficiaryName,
                            String lastName,
                            String ifsc,
                            String beneficiaryMobile) {
        InputValidator validator = new InputValidator();

        if (!validator.isValidText(SessionData.senderId))
            view.showValidationError("SenderID.");
        else if (!validator.isValidMobile(SessionData.senderMobileNumber))
            view.showValidationError("Sender mobile number.");
        else if (!validator.isValidPinCode(SessionData.senderPinCode))
            view.showValidationError("Sender PinCode.");
        else if (!validator.isValidText(SessionData.beneficiaryId))
            view.showValidationError("Beneficiary ID.");
        else if (!validator.isValidText(beneficiaryName))
            view.showValidationError("Beneficiary name.");
        else if (!validator.isValidText(ifsc))
            view.showValidationError("IFSCode.");
        else if (!validator.isValidText(beneficiaryMobile))
            view.showValidationError("Flag.");
        else {
            validator.isValidText(lastName);
            String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();
            AesCipher aesCipher = new AesCipher();
            JSONObject object = new JSONObject();
            try {
                object.put("SenderID", SessionData.senderId);
                // The same key spelling is used by onVerifyOtp for the beneficiary id.
                object.put("BenficiaryID",SessionData.beneficiaryId );

                logger.log("resend OTP request", object.toString());
                String requestString = aesCipher.encrypt(object.toString());
                Log.i("encrypted String", requestString);
                if (requestString.equals(""))
                    view.showNetworkError();
                else {
                    BeneficiaryService apiService = new BeneficiaryService();
                    // Uses the same listener field as the verify request, not the presenter field
                    // that the delete and fetch requests set.
                    apiService.verificationListener = this;
                    apiService.resendSenderOtp(requestString, keyData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Routing depends on the view's number after trimming. A valid number starts the sender
     * lookup, and anything else marks the number field with an error.
     */
    @Override
    public void onSenderMobileCheck() {

        InputValidator validator = new InputValidator();

        // Only the trimmed copy is checked; onFetchSenderByNumber later reads the view's number
        // again and sends it untrimmed. A null from getSenderMobile would throw here.
        String mobileNo = view.getSenderMobile();
        if (validator.isValidMobile(mobileNo.trim()))
            view.fetchSender();
        else
            view.showSenderNumberError();
    }

    /**
     * Maps the decrypted reply onto MemberFundDetails with Gson. A null, empty or "[]" reply, or
     * the JSON text null that Gson turns into a null object, gives the network error; malformed
     * JSON throws and is only printed; anything else goes to showSenderDetails.
     */
    @Override
    public void onSenderDetails(String encryptedResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            String string = aesCipher.decrypt(encryptedResponse);
            logger.log("senderDetailsResponse", string);

            if (string == null || string.isEmpty() || string.equals("[]")) {
                view.showNetworkError();
            } else {
                Gson gson = new Gson();

                MemberFundDetails senderDetails = gson.fromJson(string, MemberFundDetails.class);
                if (senderDetails == null)
                    view.showNetworkError();
                else {
                    view.showSenderDetails(senderDetails);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no arguments: the beneficiary to delete must already be in
     * SessionData.deleteBeneficiaryId, which DeleteConfirmListener writes when the user confirms.
     * Both ids are checked before the two-field body is built.
     */
    @Override
    public void onDeleteBeneficiary() {

        InputValidator validator = new InputValidator();

        if (!validator.isValidText(SessionData.senderId))
            view.showValidationError("SenderID.");
        else if (!validator.isValidText(SessionData.deleteBeneficiaryId))
            view.showValidationError("Beneficiary ID.");
        else {
            String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();
            AesCipher aesCipher = new AesCipher();
            JSONObject object = new JSONObject();
            try {
                object.put("SenderId", SessionData.senderId);
                object.put("BeneficiaryId",SessionData.deleteBeneficiaryId );

                logger.log("beneficiary delete request", object.toString());
                String requestString = aesCipher.encrypt(object.toString());
                Log.i("encrypted String", requestString);
                if (requestString.equals(""))
                    view.showNetworkError();
                else {
                    BeneficiaryService apiService = new BeneficiaryService();
                    // Delete replies are wired through the presenter field, as in the two fetch
                    // requests.
                    apiService.presenter = this;
                    apiService.deleteBeneficiary(requestString, keyData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Comes from SenderApiCallbacks rather than BeneficiaryCallback and forwards straight to the
     * view, without the logging that onError adds.
     */
    @Override
    public void showMessage(String string) {
        view.showMessage(string);
    }

    /**
     * Runs no validation of its own and sends the view's number exactly as typed under the key
     * MobileNumber; onSenderMobileCheck is where a number is checked.
     */
    @Override
    public void onFetchSenderByNumber() {
        String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();
        AesCipher aesCipher = new AesCipher();
        JSONObject object = new JSONObject();
        try {
            object.put("MobileNumber", view.getSenderMobile());
            logger.log("request", object.toString());
            String requestString = aesCipher.encrypt(object.toString());
            logger.log("encrypted String", requestString);
            if (requestString.equals(""))
                view.showNetworkError();
            else {
                BeneficiaryService apiService = new BeneficiaryService();
                apiService.presenter = this;
                apiService.selectSenderDetails(requestString, keyData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the reply into AddBeneficiaryResult using the type from BeneficiaryResultCallback.
     * The status is compared ignoring case, so "success" and "Success" both reach
     * showVerifyResult; any other status shows the server's own message, and a missing result or
     * status gives the network error.
     */
    @Override
    public void onVerifyBeneficiaryAccountResponse(String encryptedResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            final String string = aesCipher.decrypt(encryptedResponse);
            logger.log("verifyBeneAccountResponse", string);

            if (string == null || string.isEmpty() || string.equals("[]")) {
                view.showNetworkError();
            } else {
                Gson gson = new Gson();
                AddBeneficiaryResult verifyHeadDetails = gson.fromJson(string, new BeneficiaryResultCallback(this).getType());
                if (verifyHeadDetails == null || verifyHeadDetails.getStatus() == null)
                    view.showNetworkError();
                else if (verifyHeadDetails.getStatus().equalsIgnoreCase("SUCCESS"))
                    view.showVerifyResult(verifyHeadDetails);
                else
                    view.showMessage(verifyHeadDetails.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On a bad stored number, progress is hidden before the number field is marked, since no
     * request follows to end it. Otherwise the beneficiary list is requested under the key
     * SenderMobileNumber.
     */
    @Override
    public void onFetchSenderDetails() {

        InputValidator validator = new InputValidator();

        if (!validator.isValidMobile(SessionData.senderMobileNumber)) {
            view.hideProgress();
            view.showSenderNumberError();
        } else {
            String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();
            AesCipher aesCipher = new AesCipher();
            JSONObject object = new JSONObject();
            try {
                object.put("SenderMobileNumber", view.getSenderMobile());
                logger.log("request", object.toString());
                String requestString = aesCipher.encrypt(object.toString());
                logger.log("encrypted String", requestString);
                if (requestString.equals(""))
                    view.showNetworkError();
                else {
                    BeneficiaryService apiService = new BeneficiaryService();
                    apiService.presenter = this;
                    apiService.viewBeneficiaryList(requestString, keyData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only a null decrypt is replaced with the fixed text; an empty or "[]" reply is passed to
     * showMessage as it is, unlike the success handlers.
     */
    @Override
    public void onDeleteFailure(String encryptedResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            String string = aesCipher.decrypt(encryptedResponse);
            logger.log("senderDetailsFailResponse", string);

            if (string == null)
                string = "Unable to delete beneficiary";

                view.showMessage(string);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the decrypted failure text itself as the message, falling back to the fixed text only
     * when decryption gives null.
     */
    @Override
    public void onVerifyBeneficiaryAccountFail(String encryptedResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            String string = aesCipher.decrypt(encryptedResponse);
            logger.log("verifyBeneAccountFailResponse", string);

            if (string == null)
                string = "Unable to verify beneficiary account";

            view.showMessage(string);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVerifyAddSenderFailResponse(String encryptedResponse) {

    }


    /**
     * Any non-empty reply goes raw to showOtpResult; nothing is parsed or checked for a status.
     */
    @Override
    public void onVerifyOtpResponse(String encryptedResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            final String string = aesCipher.decrypt(encryptedResponse);
            logger.log("getVerifyOTPResponse", string);

            if (string == null || string.isEmpty() || string.equals("[]")) {
                view.showNetworkError();
            } else {
                view.showOtpResult(string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-empty failure reply is shown as a plain message, with no matching on its text.
     */
    @Override
    public void onResendOtpFailResponse(String encryptedResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            final String string = aesCipher.decrypt(encryptedResponse);
            logger.log("getResendOTPResponse", string);

            if (string == null || string.isEmpty() || string.equals("[]")) {
                view.showNetworkError();
            } else
                view.showMessage(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both sides are lowercased, so the match ignores case. A reply such as "OTP has been sent on
     * your registered mobile number ending 12" contains the phrase and opens the OTP prompt; any
     * other wording, even one that also reports success, is only shown as a message.
     */
    @Override
    public void onResendOtpResponse(String encryptedResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            final String string = aesCipher.decrypt(encryptedResponse);
            logger.log("getResendOTPResponse", string);

            if (string == null || string.isEmpty() || string.equals("[]")) {
                view.showNetworkError();
            } else {
                if (!string.toLowerCase().contains("OTP has been sent on your registered mobile number".toLowerCase()))
                    view.showMessage(string);
                else
                    view.showOtpPrompt(string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A text containing "OTP invalid" in any case, such as "otp INVALID, retry", goes to
     * showInvalidOtp; every other failure text goes to showOtpResult, the same view call a
     * successful verify uses.
     */
    @Override
    public void onVerifyOtpFailResponse(String encryptedResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            final String string = aesCipher.decrypt(encryptedResponse);
            logger.log("getVerifyOTPFailResponse", string);

            if (string == null || string.isEmpty() || string.equals("[]")) {
                view.showNetworkError();
            } else {
                if (string.toLowerCase().contains("OTP invalid".toLowerCase()))
                    view.showInvalidOtp(string);
                else
                    view.showOtpResult(string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs the sender id and beneficiary id already in SessionData plus the typed OTP. Unlike the
     * other requests, this one goes through SenderApiClient, with its otpPresenter field pointing
     * here.
     */
    @Override
    public void onVerifyOtp(String otp) {
        InputValidator validator = new InputValidator();

        if (!validator.isValidText(SessionData.senderId))
            view.showValidationError("SenderID.");
        else if (!validator.isValidText(SessionData.beneficiaryId))
            view.showValidationError("Beneficiary ID.");
        else if (!validator.isValidText(otp))
            view.showValidationError("OTP.");
        else {
            String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();
            AesCipher aesCipher = new AesCipher();
            JSONObject object = new JSONObject();
            try {
                object.put("OTP", otp);
                object.put("SenderID", SessionData.senderId);
                object.put("BenficiaryID", SessionData.beneficiaryId);

                logger.log("resendOTP Verification request", object.toString());
                String requestString = aesCipher.encrypt(object.toString());
                Log.i("encrypted String", requestString);
                if (requestString.equals(""))
                    view.showNetworkError();
                else {
                    SenderApiClient apiService = new SenderApiClient();
                    apiService.otpPresenter = this;
                    apiService.verifyBeneficiaryOtp(requestString, keyData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onVerifyAddSenderResponse(String encryptedResponse) {

    }

    /**
     * A non-empty reply goes raw to showDeleteResult; it is logged under the same tag as
     * onSenderDetails and onBeneficiaryList.
     */
    @Override
    public void onDeleteSuccess(String encryptedResponse) {

        AesCipher aesCipher = new AesCipher();
        try {
            String string = aesCipher.decrypt(encryptedResponse);
            logger.log("senderDetailsResponse", string);

            if (string == null || string.isEmpty() || string.equals("[]")) {
                view.showNetworkError();
            } else {
                view.showDeleteResult(string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * "Sender not found" anywhere in the text, in any case, switches the view to its not-found
     * state; any other text is shown as a message.
     */
    @Override
    public void onSenderNotFound(String encryptedResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            String string = aesCipher.decrypt(encryptedResponse);
            logger.log("senderDetailsFailResponse", string);

            if (string == null || string.isEmpty() || string.equals("[]")) {
                view.showNetworkError();
            } else {
                if (string.toLowerCase().contains("Sender not found".toLowerCase()))
                    view.showSenderNotFound();
                else
                    view.showMessage(string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "Beneficiary not found" anywhere in the text, in any case, shows the empty-list state; any
     * other failure text is shown as a message.
     */
    @Override
    public void onBeneficiaryListFailure(String encryptedResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            String string = aesCipher.decrypt(encryptedResponse);
            logger.log("senderDetailsFailResponse", string);

            if (string == null || string.isEmpty() || string.equals("[]")) {
                view.showNetworkError();
            } else {
                if (string.toLowerCase().contains("Beneficiary not found".toLowerCase()))
                    view.showBeneficiaryNotFound();
                else
                    view.showMessage(string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a JSON array of BeneficiaryDetails using the type from BeneficiaryListCallback. An
     * empty array "[]" never reaches Gson: it is caught first and shown as a network error, not as
     * an empty list. The text null parses to a null list and is reported as a validation error for
     * "beneficiary list.".
     */
    @Override
    public void onBeneficiaryList(String encryptedResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            String string = aesCipher.decrypt(encryptedResponse);
            logger.log("senderDetailsResponse", string);

            if (string == null || string.isEmpty() || string.equals("[]")) {
                view.showNetworkError();
            } else {
                Gson gson = new Gson();
                List<BeneficiaryDetails> list = gson.fromJson(string, new BeneficiaryListCallback(this).getType());
                if (list == null)
                    view.showValidationError("beneficiary list.");
                else
                    view.showBeneficiaries(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
