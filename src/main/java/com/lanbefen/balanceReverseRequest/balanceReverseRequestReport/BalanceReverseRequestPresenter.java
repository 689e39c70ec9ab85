/*
 * Drives the balance reverse request report screen. It reads dates from a ReportView, builds JSON
 * requests and encrypts them with AesCipher. It then hands them, with an encrypted header, to a
 * new BalanceReverseRepository whose reportPresenter is set to this presenter. The on... methods
 * take encrypted reply text, hide progress, decrypt the text and pass the result to the view.
 * Every exception is caught and printed, so a failed encryption or decryption leaves the screen
 * without a message.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.lanbefen.balanceReverse.callback.BalanceReverseRepository;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.UserSession;

public class BalanceReverseRequestPresenter implements ReportPresenter {

    /**
     * Every handler below reaches the screen only through this view, set once in the constructor.
     */
    ReportView view;
    DebugLogger logger = new DebugLogger();
    public BalanceReverseRequestPresenter(ReportView view) {
        this.view = view;
    }

    public void hideProgress() {
        view.hideProgress();
    }

    /**
     * Progress is hidden before decrypting, so it goes away even when decryption throws and
     * nothing is shown.
     */
    public void onRequestFailure(String encryptedBody) {
        hideProgress();
        AesCipher aesCipher = new AesCipher();
        try {
            Log.i("BalanceRevReqFail", encryptedBody);
            String body = aesCipher.decrypt(encryptedBody);
            Log.i("body", body);
            displayMessage(body);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the accept payload: Type is fixed to "RE" and ParentID repeats receiverId. The header
     * is built first, and the repository gets this presenter before acceptReverseRequest is
     * called.
     */
    public void sendReverseRequest(String id, Integer senderId, Integer receiverId, Integer amount, String balanceType,double openingBalance) {

        String encryptedHeader = new EncryptedPayloadBuilder().buildEncryptedPayload();

        AesCipher aesCipher = new AesCipher();

        try {
            JSONObject obj = new JSONObject();
            obj.put("SenderID", senderId);
            obj.put("ReceiverID", receiverId);
            obj.put("Amount", amount);
            obj.put("Type", "RE");
            obj.put("BalanceType", balanceType);
            obj.put("SenderOpeningBalance", openingBalance);
            // The pin is read from UserSession at call time, so it reflects whatever the session
            // holds then.
            obj.put("RechargePin", UserSession.userPin);
            obj.put("ParentID", receiverId);
            obj.put("RequestID", id);
            String json = obj.toString();

            logger.log("Reverse Accept Req",json);

            String encrypted = aesCipher.encrypt(json);

            logger.log("encrypted Request", encrypted);

            BalanceReverseRepository repository = new BalanceReverseRepository();
            // Set before the call so the repository holds a route back to this presenter for its
            // reply.
            repository.reportPresenter = this;
            repository.acceptReverseRequest(encrypted, encryptedHeader);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same effect as hideProgress; the response handlers use one or the other.
     */
    public void hideLoading() {
        view.hideProgress();
    }

    public void onReportListResponse(String response) {
        hideProgress();
        AesCipher aesCipher = new AesCipher();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        try {
            String info = aesCipher.decrypt(response);
            Log.i("BalReverseRequestReport", info.toString());
            // A TypeToken subclass keeps the ArrayList<ReportItem> element type that erasure would
            // otherwise lose, so Gson builds ReportItem objects rather than maps.
            ArrayList<ReportItem> reportList = gson.fromJson(info, new ReportListTypeToken(this).getType());

            // Gson returns null for empty text, in which case the view keeps its current list.
            if (reportList != null){
                view.showReports(reportList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgress() {
        view.showProgress();
    }



    /**
     * Decrypts the reply and shows it through displayMessage; a decryption failure only prints the
     * stack trace.
     */
    public void onMessageResponse(String encryptedBody) {
        hideLoading();
        AesCipher aesCipher = new AesCipher();
        try {
            String body = aesCipher.decrypt(encryptedBody);
            Log.i("body", body);
            displayMessage(body);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the SUCCESS reply of an accept. Unlike onMessageResponse, this sends the decrypted
     * body to the view's result dialog, which reloads the report.
     */
    public void onAcceptSuccess(String encryptedBody) {
        hideLoading();
        AesCipher aesCipher = new AesCipher();
        try {
            String body = aesCipher.decrypt(encryptedBody);
            Log.i("body", body);
            view.showResultAndReload(body);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void displayMessage(String message) {
        view.showMessage(message);
    }

    /**
     * Builds a JSON body with the request ID and a fixed Reason of "Rejected", encrypts it and
     * logs both the plain and encrypted forms.
     */
    public void rejectRequest(String requestId) {
        String headerValue = new EncryptedPayloadBuilder().buildEncryptedPayload();

        AesCipher aesCipher = new AesCipher();

        JSONObject obj = new JSONObject();
        try {
            obj.put("RequestID", requestId);
            obj.put("Reason", "Rejected");

            String json = obj.toString();

            Log.i("RejectBalanceRequest", json);

            String encrypted = aesCipher.encrypt(json);

            Log.i("Encrypted String", encrypted);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks the date range before building anything. An empty from date shows the from-date error
     * and skips the to-date check, and an empty to date shows the to-date error. The view must
     * return non-null strings. With both set, the JSON carries Date, ToDate and the given status.
     */
    public void requestReport(String status) {

        if(!view.getFromDate().equals("") && !view.getFromDate().isEmpty()) {
            if(!view.getToDate().equals("") && !view.getToDate().isEmpty()) {

                String encryptedHeader = new EncryptedPayloadBuilder().buildEncryptedPayload();


                AesCipher aesCipher = new AesCipher();

                JSONObject obj = new JSONObject();

                try {
                    obj.put("Date", view.getFromDate());
                    obj.put("ToDate", view.getToDate());
                    obj.put("Status", status);
                    String json = obj.toString();
                    logger.log("Report Request", json);
                    String encrypted = aesCipher.encrypt(json);
                    logger.log("encrypted String", encrypted);

                    /* Submit balance reverse request report form */

                    BalanceReverseRepository repository = new BalanceReverseRepository();
                    repository.reportPresenter = this;
                    repository.loadReverseRequestReport(encrypted, encryptedHeader);

                    // Progress is shown only after the request is handed to the repository; an
                    // exception while building or encrypting skips both.
                    showProgress();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                catch (Exception e) {
                    e.printStackTrace();

                }

            }
            else {
                view.showToDateRequired();
            }
        } else {
            view.showFromDateRequired();
        }

    }
}
