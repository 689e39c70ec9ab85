/*
 * Holds the activation logic behind ActivationView: validation, building and encrypting the
 * request, and decoding the encrypted replies. Each request goes through a new RequestRouter with
 * this presenter set as its userActivationHandler, so replies come back to the handler methods
 * here. Every reply is decrypted with AesCipher before use. For activation and state replies a
 * failure is caught and reported to the view with a fixed message.
 */
package com.lanbefen.activation;

import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.StateInfo;

public class ActivationPresenterImpl implements ActivationPresenter{

    DebugLogger logger = new DebugLogger();
    ActivationView view;

    public ActivationPresenterImpl(ActivationView view){
        this.view = view;
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void showError(String error) {
        view.showError(error);
    }


    /**
     * Serializes the form into a JSONObject, encrypts its string and sends it as the first
     * fetchScreenData argument, with a freshly built encrypted payload second, under the
     * "UserActivation" tag. Email, state id and user type are read from the view here rather than
     * passed in, and any exception is only printed.
     */
    @Override
    public void submitActivation(String name, String mobileNumber, String address, String parentId, String servicesId, String userName) {
        //  Payload builder begin
        AesCipher aesCipher = new AesCipher();
        JSONObject requestObj = new JSONObject();

        try{
            requestObj.put("Name", name);
            requestObj.put("ShopeName", "");
            requestObj.put("MobileNo", mobileNumber);
            requestObj.put("Address", address);
            requestObj.put("EmailId", view.getEmail());
            requestObj.put("PanNo", "");
            requestObj.put("Adhar", "");
            requestObj.put("Gst", "0000");
            requestObj.put("ParentID", parentId);
            requestObj.put("StateID", String.valueOf(view.getStateId()));
            requestObj.put("Services", servicesId);
            requestObj.put("UserName", userName);
            requestObj.put("DateOfBirth", "");
            // Each new user gets a PIN of its own, four random digits.
            requestObj.put("RechargePin", String.format(Locale.US, "%04d", new SecureRandom().nextInt(10000)));
            requestObj.put("UserTypeID", view.getUserTypeId());


            String jsonString = requestObj.toString();
            // The payload carries the recharge PIN, so only the services are logged
            Log.i("Services:", String.valueOf(servicesId));


            String cipherText = aesCipher.encrypt(jsonString);

            // Payload builder end.
            if(!cipherText.equals("")){
                RequestRouter requestRouter = new RequestRouter();
                requestRouter.userActivationHandler = this;
                requestRouter.fetchScreenData(cipherText, new EncryptedPayloadBuilder().buildEncryptedPayload(), "UserActivation");
            }


        }catch(JSONException ex){
            ex.printStackTrace();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void fetchStateList() {
        // The state list request sends an empty first argument and only the encrypted payload,
        // under the "StateList" tag.
        String bodyText = new EncryptedPayloadBuilder().buildEncryptedPayload();
        RequestRouter requestRouter = new RequestRouter();
        requestRouter.userActivationHandler = this;
        requestRouter.fetchScreenData("", bodyText, "StateList");
    }

    @Override
    public void onStateListFailure(String response) {
        AesCipher aesCipher = new AesCipher();
        // A failure reply is decrypted and logged only; the view is not told.
        try{logger.log("State List Response", response);
            String bodyText = aesCipher.decrypt(response);
            logger.log("State List Response", bodyText);

        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void confirmActivation() {
        // The confirm dialog opens only when every check passes; a failed check has already marked
        // its field.
        boolean isValid = validateInput();
        if(isValid){
            view.showConfirmDialog();
        }
    }

    @Override
    public void onActivationResponse(String response) {
        AesCipher aesCipher = new AesCipher();
        logger.log("bodyText : ", response);

        try{
            String decryptedText = aesCipher.decrypt(response);
            logger.log("Decrypted body", decryptedText);
            view.showActivationResult(decryptedText);
        }catch(Exception ex){
            ex.printStackTrace();
            view.hideProgress();
            view.showError("Unable to read the activation response");
        }
    }

    @Override
    public void onStatesReceived(String stateResponse) {
        AesCipher aesCipher = new AesCipher();
        try{
            logger.log("State List Response", stateResponse);
            String bodyText = aesCipher.decrypt(stateResponse);
            logger.log("State List Response", bodyText);
            // A null or empty decryption leaves the dropdown as it was and shows no error.
            // StateListType carries the full ArrayList<StateInfo> type, which Gson needs because
            // erasure drops the element type.
            if(bodyText != null && !bodyText.isEmpty()){
                Gson gson = new Gson();
                ArrayList<StateInfo> stateValues = gson.fromJson(bodyText, new StateListType(this).getType());
                view.showStates(stateValues);
            }
        }catch(Exception ex){
            ex.printStackTrace();
            view.showError("Unable to load the state list");
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so only one error shows
     * at a time. The order is: name, address, mobile present, mobile exactly ten characters, state
     * id above zero, email present, email pattern. For example, mobile "98765" passes the empty
     * check but fails the length check (5 is not 10) and calls showMobileError; the state is not
     * checked until the mobile is fixed.
     */
    public boolean validateInput(){
        if(view.getTrimmedName().trim().isEmpty() || view.getTrimmedName().trim().length() <= 0){
            view.showNameError();
            return false;
        }
        else if(view.getAddress().trim().isEmpty() || view.getAddress().trim().length() <= 0){
            view.showAddressError();
            return false;
        }
        else if(view.getMobileNumber().trim().isEmpty() || view.getMobileNumber().trim().length() <= 0){
            view.showMobileError();
            return false;
        }
        else if(view.getMobileNumber().trim().length() != 10){
            view.showMobileError();
            return false;
        }
        else if(view.getStateId() <= 0){
            view.showStateError();
            return false;
        }
        else if(view.getEmail().trim().isEmpty() || view.getEmail().trim().length() <= 0){
            view.showEmailError();
            return false;
        }
        else if(!isValidEmail(view.getEmail().trim())){
            view.showInvalidEmailError();
            return false;
        }
        return true;
    }

    /**
     * TextUtils.isEmpty catches null and "" before the Android EMAIL_ADDRESS pattern, which must
     * match the whole string.
     */
    boolean isValidEmail(String email) {
        if(TextUtils.isEmpty(email)){
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

}
