/*
 * Validates the entered numbers, sends the new number as an AES-encrypted JSON body, and turns
 * encrypted replies into messages on the view. onChangeClicked runs isInputValid and, only when it
 * passes, asks the view for a confirmation. The confirm listener then calls submitChange.
 * submitChange registers this object as the router's changeMobileNumberHandler, and the handle
 * methods decrypt a reply string before passing it to the view.
 */
package com.lanbefen.changeMobileNumber;

import android.util.Log;

import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.api2.RequestRouter;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeMobileNumberPresenterImpl implements ChangeMobileNumberPresenter {


    ChangeMobileNumberView view;
    DebugLogger logger = new DebugLogger();

    public ChangeMobileNumberPresenterImpl(ChangeMobileNumberView view) {
        this.view = view;
    }

    @Override
    public void submitChange() {

        // The header comes from the payload builder. The body is the JSON
        // {"MobileNo":"9876543210"} for a new number of 9876543210, encrypted as one string.
        EncryptedPayloadBuilder encryptedPayloadBuilder = new EncryptedPayloadBuilder();
        String header = encryptedPayloadBuilder.buildEncryptedPayload();
        AesCipher aesCipher = new AesCipher();
        JSONObject myData = new JSONObject();
        try {
            myData.put("MobileNo", view.getNewMobileNo());
            String encryptedBody = aesCipher.encrypt(myData.toString());
            logger.log("encrypted String", encryptedBody);

            RequestRouter requestRouter = new RequestRouter();
            requestRouter.changeMobileNumberHandler = this;
            requestRouter.fetchScreenData(encryptedBody, header, "ChangeMobileNo");

            // The loader is shown only after fetchScreenData returns. If encryption or the router
            // throws, the exception is printed and the view shows neither progress nor an error.
            showProgress();

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {

        view.hideProgress();

    }

    @Override
    public void showError(String message) {

        view.showError(message);
    }

    @Override
    public void onChangeClicked() {

        if (isInputValid()){

            view.showChangeConfirmation();
        }
    }


    @Override
    public void handleFailureResponse(String errorResponse) {


        // Starts empty, so if decryption throws, the view still gets showError, with an empty
        // message, and its loader is hidden.
        String errorString = "";
        AesCipher aesCipher = new AesCipher();
        try {

            errorString = aesCipher.decrypt(errorResponse);
            view.showError(errorString);
            logger.log("ChangePasswordFailureResponse", errorString.toString());

        } catch (Exception e) {
            view.showError(errorString);
        }
    }

    public void showProgress() {

        view.showProgress();
    }

    @Override
    public void handleSuccessResponse(String response) {


        // Same fallback as the failure path: if decryption fails, showError receives an empty
        // string, which hides the loader and clears the inputs.
        String body = "";
        AesCipher aesCipher = new AesCipher();

        try {
            body = aesCipher.decrypt(response);

            Log.i("body", body);
            view.showSuccess(body);
        } catch (Exception e) {
            view.showError(body);

        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message appears.
     * Lengths are counted after the view trims the text, and 10 or more characters pass: "98765"
     * fails with showInvalidNewNumber. Digits are not checked. A mismatch between new and confirm
     * goes to showError, which also clears both fields.
     */
    public boolean isInputValid() {


        if(view.getOldMobileNo().isEmpty()){

            logger.log("old no",view.getOldMobileNo());
            view.showInvalidOldNumber();

            return false;

        }
        else if(view.getNewMobileNo().isEmpty() || view.getNewMobileNo().length() < 10){

            view.showInvalidNewNumber();
            return  false;
        }else if(view.getConfirmMobileNo().isEmpty()|| view.getConfirmMobileNo().length() < 10){

            view.showInvalidConfirmNumber();
            return  false;

        }
        else if (!view.getConfirmMobileNo().equals(view.getNewMobileNo())){

            view.showError("New and confirm mobile number should be same");
            return false;
        }



        return  true;
    }


}
