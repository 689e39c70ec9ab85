/*
 * Sends encrypted report and complaint requests and turns the replies into DayReportView calls.
 * fetchReport checks both date fields, encrypts a Date and ToDate JSON object with AesCipher,
 * routes it through RequestRouter under "DayReport", and shows the loader. The router answers
 * through onReportResponse or onFailureResponse. Both decrypt the reply, then either parse a
 * transaction list for showReport or pass the text to showError. submitComplaint posts an
 * encrypted complaint through ApiClient, and onSuccess shows the decrypted reply through
 * showError.
 */
package com.lanbefen.report.dayreport;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.gson.Gson;

import com.lanbefen.d.ApiClient;
import com.lanbefen.d.ApiResponseListener;
import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.RechargeTransaction;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportPresenter implements ReportCallback, ApiResponseListener {

    DayReportView view;
    DebugLogger logger = new DebugLogger();

    public ReportPresenter(DayReportView view) {
        this.view = view;
    }

    @Override
    public void hideLoader() {
        view.hideLoader();
    }

    /**
     * Builds the complaint JSON with ComplaintType fixed to "Auto", encrypts it and sends it
     * through ApiClient with this presenter as the listener. Amount goes out as an int, and
     * intValue drops the fraction, so 49.99 is sent as 49. Any exception shows "Complaint could
     * not be submitted".
     */
    public void submitComplaint(RechargeTransaction complaint, String remark) {
        AesCipher aesCipher = new AesCipher();
        JSONObject transaction = new JSONObject();
        try {
            transaction.put("Subject", complaint.getSubject());
            transaction.put("CustomerNumber", complaint.getCustomerNumber());
            transaction.put("RechargeID", complaint.getRechargeId());
            transaction.put("OperatorID", complaint.getOperatorId());
            transaction.put("Amount", complaint.getAmount().intValue());
            transaction.put("ComplaintType", "Auto");
            transaction.put("Description", remark);

            String request = transaction.toString();
            Log.i("auto complaint Request", request);
            String payload = aesCipher.encrypt(request);
            Log.i("auto complaint Request",payload);
            if (payload != null) {
                ApiClient apiClient = new ApiClient();
                apiClient.listener = this;
                String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();
                apiClient.sendRequest(payload, keyData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.showError("Complaint could not be submitted");
        }
    }

    @Override
    public void onError(String error) {
        view.showError(error);
    }

    /**
     * Decrypts the complaint reply and shows it through showError, which hides the loader and
     * shows a popup unless the text matches "data not avai". A decryption failure is only printed.
     */
    @Override
    public void onSuccess(String response) {
        AesCipher cipher = new AesCipher();
        try {
            logger.log("Auto complaint response", response);
            String responseJson = cipher.decrypt(response);
            logger.log("Auto complaint response", responseJson);
            view.showError(responseJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoader() {
        view.showLoader();
    }

    /**
     * Checks the from date before the to date, so with both empty only the from prompt appears.
     * The dates are sent exactly as the fields show them.
     */
    public void fetchReport() {
        if (!view.getFromDate().equals("") && !view.getFromDate().isEmpty()) {
            if (!view.getToDate().equals("") && !view.getToDate().isEmpty()) {

                String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();
                AesCipher aesCipher = new AesCipher();
                JSONObject requestObject = new JSONObject();
                try {

                    requestObject.put("Date", view.getFromDate());
                    requestObject.put("ToDate", view.getToDate());

                    String request = requestObject.toString();
                    logger.log("Report Request", request);
                    String encryptedString = aesCipher.encrypt(request);
                    logger.log("encrypted String", encryptedString);

                    // An empty encryption result skips the request. The loader is shown only after
                    // the router has been given the request.
                    if (!encryptedString.equals("")) {
                        RequestRouter router = new RequestRouter();
                        router.dayReportHandler = this;
                        router.fetchScreenData(encryptedString, keyData, "DayReport");
                        showLoader();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else view.promptToDate();
        } else view.promptFromDate();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onReportResponse(String reportResponse) {
        AesCipher aesCipher = new AesCipher();
        Gson g = new Gson();
        ArrayList<RechargeTransaction> reports;
        try {
            String decryptedResponse = aesCipher.decrypt(reportResponse);
            Log.i("Decrept response in day report", decryptedResponse);
            reports = g.fromJson(decryptedResponse, new ReportListType(this).getType());
            if (reports != null) view.showReport(reports);
        } catch (Exception e) {
            e.printStackTrace();
            view.showError("Report could not be loaded");
        }
    }

    /**
     * Decrypts the failure text and passes it on through onError to showError. A message
     * containing "Data not avai" therefore shows the empty view rather than a popup.
     */
    @Override
    public void onFailureResponse(String encodedError) {
        AesCipher cipher = new AesCipher();
        try {
            String decodedErrorMessage = cipher.decrypt(encodedError);
            Log.i("Decrept response", decodedErrorMessage);
            onError(decodedErrorMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
