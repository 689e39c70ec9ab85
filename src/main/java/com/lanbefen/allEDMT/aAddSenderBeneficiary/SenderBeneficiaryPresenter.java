/*
 * Drives adding a sender and a beneficiary, and verifying each by OTP, between a
 * SenderBeneficiaryView and the remote API. Each outgoing call reads form values from the view and
 * ids from SessionData, builds a JSON object, and encrypts it with AesCipher. It then sends the
 * result through a new SenderApiClient or BeneficiaryService together with a header from
 * EncryptedPayloadBuilder, and registers this object as the callback. Each callback decrypts the
 * reply and logs it, treats null, empty or "[]" text as a failure, then decides the outcome by
 * substring match or by Gson parsing. Exceptions in any step are printed and not passed on, so in
 * that case the view gets no call.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.util.Log;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.api.ApiResponseCallback;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.api.SenderApiCallbacks;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.api.SenderApiClient;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddBeneficiaryResult;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddSenderResponse;
import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.BankItem;
import com.lanbefen.beneficiary.api.BeneficiaryService;
import com.lanbefen.models.StatusResponse;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.InputValidator;
import com.lanbefen.userContent.SessionData;
import com.lanbefen.userContent.UserSession;
import com.lanbefen.logging.DebugLogger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SenderBeneficiaryPresenter implements SenderApiCallbacks, BeneficiaryPresenter, ApiResponseCallback {
    /**
     * Every outcome, good or bad, is reported through this view, which is set once by the
     * constructor.
     */
    private SenderBeneficiaryView view;
    /**
     * Receives each plain JSON request before it is encrypted, and each reply once it is
     * decrypted.
     */
    private DebugLogger requestLogger = new DebugLogger();

    public SenderBeneficiaryPresenter(SenderBeneficiaryView view) {
        this.view = view;
    }

    /**
     * Checks the trimmed first name and then the trimmed mobile, returning at the first failure so
     * only one error shows at a time.
     */
    private boolean validateNameAndMobile() {
        InputValidator checker = new InputValidator();

        if (!checker.isPresent(view.getSenderFirstName().trim())) {
            view.showSenderNameError();
            return false;
        }

        if (!checker.isValidMobile(view.getSenderMobile().trim())) {
            view.showSenderMobileError();
            return false;
        }

        return true;
    }

    @Override
    public void sendAddSenderRequest() {
        // A fresh header is built for every request and sent beside the encrypted body.
        String header = new EncryptedPayloadBuilder().buildEncryptedPayload();

        String encryptedString;

        AesCipher aes = new AesCipher();

        JSONObject jObj = new JSONObject();
        try {

            jObj.put("FirstName", view.getSenderFirstName());
            jObj.put("LastName", view.getSenderFirstName());
            jObj.put("MobileNumber", view.getSenderMobile());

            String request = jObj.toString();
            requestLogger.log("add sender request", request);
            encryptedString = aes.encrypt(request);
            Log.i("encrypted String", encryptedString);

            // An empty ciphertext means encryption produced nothing, so the view gets the network
            // error and nothing is sent.
            if (encryptedString.equals("")) {
                view.showNetworkError();
                return;
            }

            SenderApiClient api = new SenderApiClient();
            // The presenter field must be set before sending so that the client's replies reach
            // this object's callbacks.
            api.presenter = this;
            api.sendAddSender(encryptedString, header);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex){
                ex.printStackTrace();
        }
    }

    @Override
    public void onBeneficiaryRequested() {
        // On failure validateBeneficiaryFields has already shown one specific error;
        // reenableBeneficiaryCheck then resets the resend count and shows the next button again.
        if (!validateBeneficiaryFields()) {
            view.reenableBeneficiaryCheck();
        } else {
            // Reached only when all five checks in validateBeneficiaryFields pass.
            view.startBeneficiaryVerification();
        }
    }

    @Override
    public void submitBeneficiary() {
        // Uses the same validation as onBeneficiaryRequested, but on failure it does nothing
        // beyond the error already shown.
        if (validateBeneficiaryFields()) {
            view.proceedAfterValidation();
        }
    }

    @Override
    public void checkSenderFields() {
        // Both this method and submitBeneficiary end in proceedAfterValidation, so the view
        // decides which step follows.
        if (validateNameAndMobile()) {
            view.proceedAfterValidation();
        }
    }

    @Override
    public void sendAddBeneficiaryRequest() {
        String header = new EncryptedPayloadBuilder().buildEncryptedPayload();

        String encryptedString;

        AesCipher aes = new AesCipher();

        JSONObject jObj = new JSONObject();
        try {

            // The sender id and sender mobile come from SessionData rather than from the form, so
            // they hold whatever the earlier sender step stored.
            jObj.put("SenderId", SessionData.senderId);
            jObj.put("Name", view.getBeneficiaryName().trim());
            jObj.put("LastName", view.getBeneficiaryName().trim());
            jObj.put("Bank", view.getBankName().trim());
            jObj.put("SenderMobileNumber", SessionData.senderMobileNumber);
            jObj.put("AccountNumber", view.getAccountNumber().trim());
            jObj.put("IFSC", view.getIfscCode().trim());

            String request = jObj.toString();
            requestLogger.log("add beneficiary request", request);
            encryptedString = aes.encrypt(request);
            Log.i("encrypted String", encryptedString);

            // As in the other requests, an empty ciphertext stops the call with the network error.
            if (encryptedString.equals("")) {
                view.showNetworkError();
                return;
            }

            SenderApiClient api = new SenderApiClient();
            api.presenter = this;
            api.sendAddBeneficiary(encryptedString, header);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * The request has no body, only the header; the bank list comes back through onBanksResponse.
     */
    @Override
    public void fetchBankList() {
        String header = new EncryptedPayloadBuilder().buildEncryptedPayload();

        SenderApiClient api = new SenderApiClient();
        api.presenter = this;
        api.fetchBanks(header);
    }

    @Override
    public void resendOtp() {
        InputValidator checker = new InputValidator();

        // ResendOtpClickListener only checks that the session mobile is non-empty, and this check
        // rejects a non-empty value that is not a valid mobile.
        if (!checker.isValidMobile(SessionData.senderMobileNumber)) {
            view.showFieldError("Sender Mobile Number.");
            return;
        }

        String header = new EncryptedPayloadBuilder().buildEncryptedPayload();

        String encryptedString;

        AesCipher aes = new AesCipher();

        JSONObject jObj = new JSONObject();
        try {
            jObj.put("MobileNumber", SessionData.senderMobileNumber);
            String request = jObj.toString();
            requestLogger.log("resend OTP request", request);
            encryptedString = aes.encrypt(request);
            Log.i("encrypted String", encryptedString);
            if (encryptedString.equals("")) {
                view.showNetworkError();
                return;
            }


            // Resend goes through BeneficiaryService, whose callback field is verificationListener
            // rather than presenter.
            BeneficiaryService ApiClient = new BeneficiaryService();
            ApiClient.verificationListener = this;
            ApiClient.resendSenderOtp(encryptedString, header);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Checks the sender id, then the beneficiary id, then the OTP; the first missing value is
     * named through showFieldError, and nothing is sent.
     */
    @Override
    public void verifyBeneficiaryOtp(String otp) {
        InputValidator checker = new InputValidator();
        if (!checker.isPresent(SessionData.senderId)) {
            view.showFieldError("Sender ID.");
        } else if (!checker.isPresent(SessionData.beneficiaryId)) {
            view.showFieldError("Beneficiary ID.");
        } else if (!checker.isPresent(otp)) {
            view.showFieldError("OTP.");
        } else {
            String header = new EncryptedPayloadBuilder().buildEncryptedPayload();

            String encryptedString;

            AesCipher aes = new AesCipher();

            JSONObject jObj = new JSONObject();
            try {

                jObj.put("OTP", otp);
                jObj.put("SenderID", SessionData.senderId);
                jObj.put("BenficiaryID", SessionData.beneficiaryId);

                String request = jObj.toString();
                requestLogger.log("add beneficiary OTP Verification request", request);
                encryptedString = aes.encrypt(request);
                Log.i("encrypted String", encryptedString);
                if (encryptedString.equals("")) {
                    view.showNetworkError();
                    return;
                }

                SenderApiClient api = new SenderApiClient();
                // OTP verification registers through otpPresenter, unlike the add and verify
                // requests, which use presenter.
                api.otpPresenter = this;
                api.verifyBeneficiaryOtp(encryptedString, header);
            } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception ex){
                    ex.printStackTrace();
                }
        }
    }

    /**
     * Checks the OTP, the mobile format and the sender id in that order; each failure shows one
     * field error and returns before any request is built.
     */
    @Override
    public void verifySenderOtp(String otp, String mobile, String senderId) {
        InputValidator checker = new InputValidator();
        if (!checker.isPresent(otp)) {
            view.showFieldError("OTP.");
            return;
        }

        if (!checker.isValidMobile(mobile)) {
            view.showFieldError("sender mobile number.");
            return;
        }

        if (!checker.isPresent(senderId)) {
            view.showFieldError("sender ID.");
            return;
        }

        String header = new EncryptedPayloadBuilder().buildEncryptedPayload();

        String encryptedString;

        AesCipher aes = new AesCipher();

        JSONObject jObj = new JSONObject();
        try {

            jObj.put("SenderID", senderId);
            jObj.put("MobileNumber", mobile);
            jObj.put("OTP", otp);

            String request = jObj.toString();
            requestLogger.log("verify sender otp request", request);
            encryptedString = aes.encrypt(request);
            Log.i("encrypted String", encryptedString);
            if (encryptedString.equals("")) {
                view.showNetworkError();
                return;
            }

            SenderApiClient api = new SenderApiClient();
            api.otpPresenter = this;
            api.verifySenderOtp(encryptedString, header);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order: session mobile, beneficiary name, bank, account number, IFSC.
     * The first failure shows its error and returns false. Form values are trimmed before
     * checking, as sendAddBeneficiaryRequest also trims them before sending.
     */
    public boolean validateBeneficiaryFields() {
        InputValidator checker = new InputValidator();

        if (!checker.isValidMobile(SessionData.senderMobileNumber)) {
            view.showFieldError("Sender mobile number.");
            return false;
        }

        if (!checker.isPresent(view.getBeneficiaryName().trim())) {
            view.showBeneficiaryNameError();
            return false;
        }

        if (!checker.isPresent(view.getBankName().trim())) {
            view.showBankNameError();
            return false;
        }

        if (!checker.isPresent(view.getAccountNumber().trim())) {
            view.showAccountNumberError();
            return false;
        }

        if (!checker.isValidIfsc(view.getIfscCode().trim())) {
            view.showIfscError();
            return false;
        }

        return true;
    }

    @Override
    public void showMessage(String message) {
        // Forwards to the view unchanged; several callbacks below route their raw reply text
        // through here.
        view.showMessage(message);
    }

    @Override
    public void onVerifyBeneficiaryAccountResponse(String response) {
        AesCipher aes = new AesCipher();
        try {
            String fetchResponse = aes.decrypt(response);
            requestLogger.log("verifyBeneficiaryAccountResponse", fetchResponse);
            // Null, empty or "[]" text is treated as no usable reply.
            if (fetchResponse == null || fetchResponse.isEmpty() || fetchResponse.equals("[]")) {
                view.showNetworkError();
                return;
            }

            // Gson parses the reply using the type given by BeneficiaryDetailLoader. A status of
            // "SUCCESS" in any letter case, such as "success", hands the whole result to the view;
            // any other status shows only its message.
            AddBeneficiaryResult result = new com.google.gson.Gson().fromJson(fetchResponse, new BeneficiaryDetailLoader(this).getType());
            if (result.getStatus().equalsIgnoreCase("SUCCESS")) {
                view.showVerifyBeneficiarySuccess(result);
            } else {
                view.showMessage(result.getMessage());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onVerifyBeneficiaryAccountFail(String response) {

        AesCipher aes = new AesCipher();
        try {
            String fetchResponse = aes.decrypt(response);
            requestLogger.log("verify Beneficiary Account FailResponse", fetchResponse);
            // Only null is caught here; an empty decrypted string is still passed on to
            // showMessage.
            if (fetchResponse == null) {
                view.showFieldError("verify Beneficiary Account data.");
                return;
            }
            view.showMessage(fetchResponse);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onVerifyOtpResponse(String response) {
        AesCipher aes = new AesCipher();
        try {
            String fetchResponse = aes.decrypt(response);
            requestLogger.log("getVerifyOTPResponse", fetchResponse);
            // Empty replies are caught before the substring test below, so showSuccess never
            // receives empty text.
            if (fetchResponse == null || fetchResponse.isEmpty() || fetchResponse.equals("[]")) {
                view.showNetworkError();
                return;
            }
            // Success is detected by a case-insensitive substring match on the raw text. Any other
            // text goes to showMessage.
            if (fetchResponse.toLowerCase().contains(("Beneficiary Added Successfully").toLowerCase())){

                view.showSuccess(fetchResponse);
            }
            else{
                showMessage(fetchResponse);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResendOtpResponse(String response) {
        AesCipher aes = new AesCipher();
        try {
            String fetchResponse = aes.decrypt(response);
            requestLogger.log("getResendOTPResponse", fetchResponse);
            if (fetchResponse == null || fetchResponse.isEmpty() || fetchResponse.equals("[]")) {
                view.showNetworkError();
                return;
            }
            // The decrypted text is shown as it is, without any parsing.
            view.showResendOtpResult(fetchResponse);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onVerifyOtpFailResponse(String response) {
        AesCipher aes = new AesCipher();
        try {
            String fetchResponse = aes.decrypt(response);
            requestLogger.log("getVerifyOTPFailResponse", fetchResponse);
            if (fetchResponse == null || fetchResponse.isEmpty() || fetchResponse.equals("[]")) {
                view.showNetworkError();
                return;
            }
            // A reply containing "OTP invalid" in any case goes to showOtpError. Any other reply
            // is parsed as a StatusResponse, and its message is shown only when the status is FAIL
            // or FAILURE; any other status shows nothing.
            if (fetchResponse.toLowerCase().contains("OTP invalid".toLowerCase())) {
                view.showOtpError(fetchResponse);

            } else {
                StatusResponse result = new com.google.gson.Gson().fromJson(fetchResponse, new BeneficiaryOptionLoader(this).getType());
                if (result.getStatus().equalsIgnoreCase("FAIL")||result.getStatus().equalsIgnoreCase("FAILURE")) {
                    view.showMessage(result.getMessage());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onAddSenderFailResponse(String response) {

        AesCipher aes = new AesCipher();
        try {
            String fetchResponse = aes.decrypt(response);
            requestLogger.log("addSenderFailResponse", fetchResponse);
            // Only null is rejected; any other decrypted text, including error JSON, is shown raw.
            if (fetchResponse == null) {
                view.showFieldError("add sender/beneficiary data.");
                return;
            }
            view.showMessage(fetchResponse);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onVerifyAddSenderResponse(String response) {
        AesCipher aes = new AesCipher();
        try {
            String fetchResponse = aes.decrypt(response);
            requestLogger.log("verify Add Sender Response", fetchResponse);
            // Any non-null decrypted text counts as a registered sender, because no status field
            // is read.
            if (fetchResponse == null) {
                view.showFieldError("verify sender.");
                return;
            }
            view.showSenderRegistered(fetchResponse);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onVerifyAddSenderFailResponse(String response) {
        AesCipher aes = new AesCipher();
        try {
            String fetchResponse = aes.decrypt(response);
            requestLogger.log("verify Add Sender Fail Response", fetchResponse);
            if (fetchResponse == null) {
                view.showFieldError("verify sender.");
                return;
            }

            // Routes through showMessage, which forwards the raw text to the view.
            showMessage(fetchResponse);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResendOtpFailResponse(String response) {
        AesCipher aes = new AesCipher();
        try {
            String fetchResponse = aes.decrypt(response);
            requestLogger.log("getResendOTPResponse", fetchResponse);
            if (fetchResponse == null || fetchResponse.isEmpty() || fetchResponse.equals("[]")) {
                view.showNetworkError();
                return;
            }
            // The match ignores case, but both replace calls match case exactly. For example,
            // "Error Message: Beneficiary Already Verified Error code : 224 Result Code : 1"
            // becomes "Beneficiary Already Verified". Text in a different case passes the test but
            // is shown without the prefix or suffix removed.
            if (fetchResponse.toLowerCase().contains("Beneficiary Already Verified Error".toLowerCase())) {
                String newMessage = fetchResponse.replace("Error Message: ", "");
                String finalMessage = newMessage.replace(" Error code : 224 Result Code : 1", "");
                view.showAlreadyVerified(finalMessage);

            } else {
                StatusResponse result = new com.google.gson.Gson().fromJson(fetchResponse, new SenderBeneficiaryHolder(this).getType());
                // Both branches end in showResendOtpResult with the parsed message, so the status
                // does not change the outcome.
                if (result.getStatus().equalsIgnoreCase("FAILURE")||result.getStatus().equalsIgnoreCase("FAIL")) {
                    view.showResendOtpResult(result.getMessage());
                }else{
                    view.showResendOtpResult(result.getMessage());
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBanksResponse(String resp) {
        AesCipher aes = new AesCipher();
        try {
            String fetchResponse = aes.decrypt(resp);
            requestLogger.log("getBanksNames", fetchResponse);
            // An empty bank reply returns silently without showing any error, unlike the other
            // callbacks.
            if (fetchResponse == null || fetchResponse.isEmpty() || fetchResponse.equals("[]")) {
                return;
            }

            // The type from BeneficiaryListToken makes Gson build a list of BankItem, and that
            // list goes to the view as it is.
            List<BankItem> fetchResult = new com.google.gson.Gson().fromJson(fetchResponse, new BeneficiaryListToken(this).getType());
            view.showBankList(fetchResult);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onAddBeneficiaryResponse(String response) {
        InputValidator checker = new InputValidator();
        AesCipher aes = new AesCipher();
        try {
            // The encrypted reply is logged before it is decrypted, and the decrypted text is
            // logged after.
            requestLogger.log("add Beneficiary Response", response);
            String fetchResponse = aes.decrypt(response);
            requestLogger.log("add Beneficiary Response", fetchResponse);
            if (!checker.isPresent(fetchResponse)) {
                view.showFieldError("data.");
                return;
            }
            AddSenderResponse result = new com.google.gson.Gson().fromJson(fetchResponse, AddSenderResponse.class);
            // Either condition is enough: a "SUCCESS" status in any case, or a present beneficiary
            // id, even alongside another status.
            if (result.getStatus().equalsIgnoreCase("SUCCESS") || checker.isPresent(result.getBeneficiaryId())) {
                view.showSuccess(result.getMessage());


            } else {
                view.showFieldError("beneficiary.");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onAddSenderResponse(String response) {
        InputValidator checker = new InputValidator();
        AesCipher aes = new AesCipher();
        try {
            String fetchResponse = aes.decrypt(response);
            requestLogger.log("addSenderResponse", fetchResponse);
            if (fetchResponse == null || fetchResponse.isEmpty() || fetchResponse.equals("[]")) {
                view.showNetworkError();
                return;
            }
            // Text containing "Sender registered successfully" skips parsing. Otherwise the status
            // must equal "SUCCESS" exactly, with case mattering, unlike the other callbacks. A
            // present beneficiary id then gives a fixed success text; without one, the parsed
            // result goes to showAddSenderResult.
            if (fetchResponse.toLowerCase().contains("Sender registered successfully".toLowerCase())) {
                view.showSenderRegistered(fetchResponse);
            } else {

                AddSenderResponse result = new com.google.gson.Gson().fromJson(fetchResponse, new BeneficiaryListLoader(this).getType());
                if (!result.getStatus().equals("SUCCESS")) {
                    view.showMessage(ErrorMessages.wrongResponse);
                } else {
                    if (checker.isPresent(result.getBeneficiaryId())) {
                        view.showSuccess("Beneficiary registered successfully");
                    } else {
                        view.showAddSenderResult(result);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onAddBeneficiaryFailResponse(String response) {
        AesCipher aes = new AesCipher();
        try {
            requestLogger.log("add Beneficiary Fail Response", response);
            String fetchResponse = aes.decrypt(response);
            requestLogger.log("add Beneficiary Fail Response", fetchResponse);
            // The decrypted text is not checked here, so whatever decrypt returns is forwarded to
            // the view.
            showMessage(fetchResponse);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requires the sender's full name in SessionData. The request mixes form values with session
     * ids and the IP address from UserSession.
     */
    @Override
    public void verifyInitialBeneficiary() {
        InputValidator checker = new InputValidator();
        if (!checker.isPresent(SessionData.senderFullName)) {
            view.showFieldError("Sender name.");
            return;
        }

        String header = new EncryptedPayloadBuilder().buildEncryptedPayload();
        String encryptedString;
        AesCipher aes = new AesCipher();

        JSONObject jObj = new JSONObject();
        try {
            jObj.put("BeneficiaryName", view.getBeneficiaryName().trim());
            // Bank and IFSC are sent untrimmed, while the beneficiary name and account number are
            // trimmed.
            jObj.put("Bank", view.getBankName());
            jObj.put("SenderName", SessionData.senderFullName);
            jObj.put("AccountNumber", view.getAccountNumber().trim());
            jObj.put("SenderMobileNumber", SessionData.senderMobileNumber);
            jObj.put("SenderId", SessionData.senderId);
            jObj.put("IFSC", view.getIfscCode());
            jObj.put("IPAddress", UserSession.ipAddress);

            String request = jObj.toString();
            requestLogger.log("verify initially bene Account request", request);
            encryptedString = aes.encrypt(request);
            Log.i("encrypted String", encryptedString);

            if (encryptedString.equals("")) {
                view.showNetworkError();
                return;
            }

            SenderApiClient api = new SenderApiClient();
            // Replies come back through presenter, like the add-sender and add-beneficiary
            // requests.
            api.presenter = this;
            api.verifyInitial(encryptedString, header);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
