/*
 * Builds encrypted requests for the balance-request report, hands them to ApiRequester and decodes
 * the answers for the ReportView. Each action makes a token from EncryptedPayloadBuilder, puts its
 * fields into a JSONObject and encrypts the JSON text with AesCipher. It then passes both to a
 * fresh ApiRequester whose reportPresenter points back at this object. The response methods
 * decrypt the payload and forward a report list, a message or details to the view.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.util.Log;

import com.google.gson.Gson;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.model.BalanceRequestItem;
import com.lanbefen.api.ApiRequester;
import com.lanbefen.userContent.InputValidator;
import com.lanbefen.userContent.UserSession;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportPresenterImpl implements ReportPresenter {
    /**
     * The screen being driven; results and errors go back through it.
     */
    ReportView view;

    public ReportPresenterImpl(ReportView view) {
        this.view = view;
    }

    @Override
    public void dismissProgress() {
        view.hideProgress();
    }

    @Override
    public void acceptRequest(BalanceRequestItem item) {

        EncryptedPayloadBuilder builder = new EncryptedPayloadBuilder();
        // A new token is built for each call and sent alongside the encrypted body.
        String token = builder.buildEncryptedPayload();
        AesCipher cipher = new AesCipher();
        try {

            JSONObject object = new JSONObject();
            object.put("BalanceType", item.getBalanceType());
            // SenderID is the item's userId and ReceiverID is the requester's id, so accepting
            // moves balance from the row's "to" user to whoever asked.
            object.put("SenderID", item.getUserId());
            object.put("ReceiverID", item.getRequestFromId());
            object.put("Amount", item.getAmount());
            object.put("Type", "TRANSFER");
            object.put("RequestID", item.getId());
            // The session PIN goes inside the encrypted body rather than as a separate parameter.
            object.put("RechargePin", UserSession.userPin);
            object.put("Remark", item.getRemark());

            String jsonRequest = object.toString();
            String encryptedString = cipher.encrypt(jsonRequest);
            Log.i("Encrypted String", encryptedString);
            // A payload the InputValidator rejects is not sent; the view gets
            // showErrorMessage("data") instead.
            if (new InputValidator().isValid(encryptedString)) {
                ApiRequester api = new ApiRequester();
                // ApiRequester answers through reportPresenter, so this must be set before the fetch
                // starts.
                api.reportPresenter = this;
                api.acceptRequest(encryptedString, token);
            } else
            {
                view.showErrorMessage("data");
            }
        } catch (Exception e) {
            // Exceptions here are only printed and the view is not told, unlike in rejectRequest.
            e.printStackTrace();
        }
    }

    @Override
    public void rejectRequest(Integer requestId) {

        EncryptedPayloadBuilder builder = new EncryptedPayloadBuilder();
        String token = builder.buildEncryptedPayload();
        AesCipher cipher = new AesCipher();
        try {

            JSONObject object = new JSONObject();

            object.put("RequestID", requestId);
            // The reason is the fixed text "Reject"; only the request id varies.
            object.put("Reason", "Reject");

            String jsonRequest = object.toString();
            Log.i("RejectBalanceRequest",jsonRequest);
            String encryptedString = cipher.encrypt(jsonRequest);
            Log.i("Encrypted String", encryptedString);
            if (new InputValidator().isValid(encryptedString)) {
                ApiRequester api = new ApiRequester();
                api.reportPresenter = this;
                api.rejectRequest(encryptedString, token);
            }  else {
                view.showErrorMessage("data");
            }
        } catch (Exception e) {
            // On failure the loader is hidden and a generic message shown, so the screen is not
            // left waiting.
            e.printStackTrace();
            view.hideProgress();
            view.showMessage("Unable to fetch/receive data");
        }
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }


    @Override
    public void loadReport() {

        EncryptedPayloadBuilder builder = new EncryptedPayloadBuilder();
        String token = builder.buildEncryptedPayload();
        AesCipher cipher = new AesCipher();
        try {

            JSONObject object = new JSONObject();

            object.put("Date", view.getFromDate());
            object.put("ToDate", view.getToDate());
            // Filters come straight from the view, in whatever format its getters return.
            object.put("Status", view.getStatusFilter());

            String jsonRequest = object.toString();
            Log.i("bal req report request",jsonRequest);
            String encryptedString = cipher.encrypt(jsonRequest);
            Log.i("encrypted String", encryptedString);
            // Here only an empty ciphertext blocks the request, rather than the InputValidator
            // check that the other actions use.
            if (encryptedString.equals(""))
                view.showMessage("Unable to fetch/receive data");
            else {
                ApiRequester api = new ApiRequester();
                api.reportPresenter = this;
                api.fetchReport(encryptedString, token);
                // Shows the loader once the request has been handed to ApiRequester.
                showProgress();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRejectResponse(String encryptedResponse) {
        AesCipher cipher = new AesCipher();
        try {
            // The decrypted text is shown as it is, so the server's reply wording reaches the user
            // directly.
            String message = cipher.decrypt(encryptedResponse);
            showMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not part of ReportPresenter; loadReport calls it once the fetch has been handed off.
     */
    public void showProgress() {
        view.showProgress();
    }

    @Override
    public void onReportResponse(String encryptedResponse) {
        AesCipher cipher = new AesCipher();
        Gson gson = new Gson();
        try {
            String decryptedResponse = cipher.decrypt(encryptedResponse);
            // A new ReportListTypeToken supplies the list's generic type to Gson, and a null
            // result shows nothing.
            ArrayList<BalanceRequestItem> list = gson.fromJson(decryptedResponse, new ReportListTypeToken(this).getType());
            if (list != null)
                view.showReportList(list);
        } catch (Exception e) {
            // Decryption or JSON errors are only printed, so the user sees neither a list nor a
            // message.
            e.printStackTrace();
        }
    }

    /**
     * Does the same decrypt-and-show as onRejectResponse, but calls the view directly instead of
     * going through showMessage.
     */
    public void onMessageResponse(String encryptedResponse) {
        AesCipher cipher = new AesCipher();
        try {
            String message = cipher.decrypt(encryptedResponse);
            view.showMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDetailsResponse(String encryptedResponse) {
        AesCipher cipher = new AesCipher();
        try {
            String details = cipher.decrypt(encryptedResponse);
            InputValidator validator=new InputValidator();
            // Decrypted details that fail InputValidator produce showErrorMessage("report")
            // instead of being shown.
            if(!validator.isValid(details))
                view.showErrorMessage("report");
            else
                view.showDetails(details);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
