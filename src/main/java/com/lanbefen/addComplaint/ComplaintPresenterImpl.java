/*
 * Validates the complaint form through ComplaintView, then sends it as encrypted JSON and turns
 * the encrypted reply into a view callback. submitComplaint runs validateInput, and only when that
 * passes does it call sendComplaintRequest, which reads the same getters again to build the
 * request. Replies arrive through onResponseSuccess or onResponseFailure. Each one decrypts with a
 * new AesCipher before handing the text to the view.
 */
package com.lanbefen.addComplaint;

import android.util.Log;

import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.userContent.ErrorMessages;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintPresenterImpl implements ComplaintPresenter {
    ComplaintView view;

    public ComplaintPresenterImpl(ComplaintView view) {
        this.view = view;
    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onRequestError(String status) {

    }

    private void sendComplaintRequest() {
        EncryptedPayloadBuilder payloadBuilder = new EncryptedPayloadBuilder();
        String signature = payloadBuilder.buildEncryptedPayload();

        AesCipher aesCipher = new AesCipher();

        // When getOperator returns null, JSONObject.put removes the key instead of storing it, so
        // the Operator field is left out of the request, for example when no operator has been
        // picked.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Subject", view.getSubject());
            jsonObject.put("CustomerNumber",view.getCustomerNumber());
            jsonObject.put("Operator", view.getOperator());
            jsonObject.put("TransactionNumber", view.getTransactionNumber());
            jsonObject.put("Description", view.getDescription());

            String complaintRequest = jsonObject.toString();
            Log.i("add complaint Request", complaintRequest);
            String complaintRequestEncrypted = aesCipher.encrypt(complaintRequest);
            Log.i("encrypted String", complaintRequestEncrypted);


            // An empty encrypted string means nothing is sent, and the user sees no message.
            if (!complaintRequestEncrypted.equals("")) {
                RequestRouter router = new RequestRouter();
                // The handler is registered before fetchScreenData is called, under the
                // "AddComplaint" request name.
                router.addComplaintHandler = this;
                router.fetchScreenData(complaintRequestEncrypted, signature, "AddComplaint");
            }


        } catch (JSONException e1) {
            e1.printStackTrace();
        }catch (Exception e1 ){
            e1.printStackTrace();
        }

    }

    @Override
    public void submitComplaint() {

        if (validateInput()) {
            sendComplaintRequest();

        }
    }

    /**
     * The failure body is decrypted like a success body; a null result leaves the view unchanged,
     * and an exception shows wrongResponse.
     */
    @Override
    public void onResponseFailure(String response) {

        AesCipher aesCipher = new AesCipher();
        try {
            String complaintResponse = aesCipher.decrypt(response);
            if (complaintResponse!=null) {
                view.onComplaintFailed(complaintResponse);
            }


        } catch (Exception e) {
            e.printStackTrace();
            view.onComplaintFailed(ErrorMessages.wrongResponse);
        }

    }

    @Override
    public void onResponseSuccess(String response) {
        AesCipher aesCipher = new AesCipher();
        try {
            String complaintResponse = aesCipher.decrypt(response);
            // A null decryption result shows nothing. Unlike onResponseFailure, an exception here
            // is only printed.
            if (complaintResponse!=null) {
                view.onComplaintAdded(complaintResponse);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false at the first failing rule and shows the matching error, so the user sees one
     * error at a time.
     */
    public boolean validateInput() {
        // The placeholder matches in any case, so "SELECT SUBJECT" is rejected as well.
        if (view.getSubject().equalsIgnoreCase("Select Subject".toLowerCase())) {
            view.showSubjectError();
            return false;
        } else if (view.getSubject().contains("Other")) {
            if (view.getDescription().isEmpty()) {
                view.showDescriptionError();
                return false;
            }
        } else if (view.getSubject().contains("Prepaid Complaint") || view.getSubject().equalsIgnoreCase("Postpaid Complaint") ||
                view.getSubject().contains("Dth Complaint") || view.getSubject().equalsIgnoreCase("Electricity Complaint")       ) {
            // For the four complaint subjects the checks run in this order: customer number,
            // operator, transaction number, then description.
            if (view.getCustomerNumber().isEmpty()) {
                view.showCustomerNumberError();
                return false;
            }
            // Both sides are lowercased, so the operator placeholder matches whatever its case.
            if (view.getOperator().toLowerCase().equals("SELECT OPERATOR".toLowerCase())) {
                view.showOperatorError();
                return false;
            }
            if (view.getTransactionNumber().isEmpty()) {
                view.showTransactionNumberError();
                return false;
            }

            if (view.getDescription().isEmpty()) {
                view.showDescriptionError();
                return false;
            }
        }
        // A subject that matches no branch passes with no field checks at all.
        return true;
    }
}
