/*
 * Drives the complaint report by validating the dates through the view, building an encrypted
 * request for RequestRouter, and then decrypting and parsing the reply into ComplaintItem objects.
 * The view is its only collaborator, and each result or error reaches the user through it.
 * searchComplaints is the entry point; it calls requestComplaints only when both date texts are
 * non-empty.
 */
package com.lanbefen.report.complaintReport;

import android.util.Log;

import com.google.gson.Gson;

import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ComplaintItem;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintReportPresenter implements ComplaintPresenter {
    DebugLogger logger = new DebugLogger();

    ComplaintReportView view;

    public ComplaintReportPresenter(ComplaintReportView view) {
        this.view = view;
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    public void showProgress() {
        view.showProgress();
    }

    /**
     * The reply is decrypted before it is shown. A decrypt failure is printed and the user
     * sees a message.
     */
    @Override
    public void showResponseMessage(String response) {
        hideProgress();
        AesCipher aesCipher = new AesCipher();
        try {
            String decryptedResponse = aesCipher.decrypt(response);
            showMessage(decryptedResponse);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Unable to read the server reply.");
        }
    }

    /**
     * Progress is hidden first so the loader closes whether parsing succeeds or fails.
     */
    @Override
    public void showComplaintList(String response) {
        hideProgress();
        AesCipher aesCipher = new AesCipher();
        Gson gson = new Gson();
        try {
            String decryptedResponse = aesCipher.decrypt(response);
            Log.i("ComplaintReport", decryptedResponse);
            // Gson returns null for an empty body, and in that case nothing is shown. Parse errors
            // are caught below, the list is cleared and the user is told.
            ArrayList<ComplaintItem> complaints = gson.fromJson(decryptedResponse, new ComplaintListType(this).getType());
            if (complaints != null) {
                view.showComplaints(complaints);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.showComplaints(new ArrayList<ComplaintItem>());
            showMessage("Unable to read the complaint list.");
        }
    }

    /**
     * The from-date is checked before the to-date, so only one prompt appears even when both are
     * blank.
     */
    @Override
    public void searchComplaints(String complaintType) {
        if(view.getFromDate().isEmpty() || view.getFromDate().equals("")) {
            view.showFromDateMissing();
        }
        else if(view.getToDate().isEmpty() || view.getToDate().equals("")) {
            view.showToDateMissing();
        }
        else {
            requestComplaints(complaintType);
        }
    }

    /**
     * The match is case-insensitive, so "accept" is sent as "Solved" and "REJECT" as "Rejected",
     * and any other label is sent unchanged. The JSON carries Date, ToDate and Status, is
     * encrypted, and is sent with a separately built key payload to the "ViewComplaint" screen.
     */
    public void requestComplaints(String complaintType) {

        // map the selected status to the status name sent in the request
        if(complaintType.toLowerCase().equalsIgnoreCase("Accept")){
            complaintType = "Solved";
        }
        if(complaintType.toLowerCase().equalsIgnoreCase("Reject")){
            complaintType = "Rejected";
        }

        String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();
        AesCipher aesCipher = new AesCipher();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Date", view.getFromDate());
            jsonObject.put("ToDate", view.getToDate());
            jsonObject.put("Status", complaintType);
            String plainString = jsonObject.toString();
            logger.log("Report Request", plainString);
            String encryptedString = aesCipher.encrypt(plainString);
            logger.log("encrypted String", encryptedString);
            // The request goes out, and the loader shows, only when encryption produced text;
            // otherwise nothing happens and the user sees no message.
            if (!encryptedString.equals("")) {
                RequestRouter router = new RequestRouter();
                // Registers this presenter on the router so the reply can call back into it.
                router.viewComplaintHandler = this;
                router.fetchScreenData(encryptedString, keyData, "ViewComplaint");
                showProgress();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
