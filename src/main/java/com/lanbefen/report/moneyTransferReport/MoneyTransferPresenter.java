/*
 * Drives the money-transfer report between a MoneyTransferView and the network client. A search
 * first checks both date texts, then asks the view to fetch, and the view calls back into
 * requestReport. That method encrypts the two dates as JSON and sends them with a key payload to a
 * MoneyTransferClient that holds this presenter. handleReport and handleReportError take encrypted
 * text, decrypt it and update the view.
 */
package com.lanbefen.report.moneyTransferReport;

import android.util.Log;

import com.google.gson.Gson;

import com.lanbefen.allEDMT.aMoneyTransfer.network.MoneyTransferClient;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.InputValidator;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class MoneyTransferPresenter implements MoneyTransferHandler {
    MoneyTransferView view;
    DebugLogger logger = new DebugLogger();

    public MoneyTransferPresenter(MoneyTransferView view) {
        this.view = view;


    }

    /**
     * Stops at the first invalid date: the from-date is checked before the to-date, and the view
     * starts the fetch only when both pass. The texts are trimmed before they are validated.
     */
    @Override
    public void onSearch() {
        InputValidator validator = new InputValidator();
        if (!validator.isValid(view.getFromDate().trim())) {
            view.showFromDateEmpty();
            return;
        }
        if (!validator.isValid(view.getToDate().trim())) {
            view.showToDateEmpty();
            return;
        }
        view.fetchReport();
    }

    /**
     * Passes an error string to the view, which hides the loader and shows the string as a popup.
     */
    public void forwardError(String errorMessage) {
        view.showError(errorMessage);
    }

    /**
     * The request body is a JSON object with FromDate and ToDate keys, holding the field texts
     * untrimmed. An empty encryption result stops the request and shows the "Unable to
     * fetch/receive data." popup. Other exceptions are only printed.
     */
    @Override
    public void requestReport() {
        String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();
        AesCipher cipher = new AesCipher();
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("FromDate",view.getFromDate());
            requestJson.put("ToDate",view.getToDate());
            String requestJsonString = requestJson.toString();
            logger.log("JsonRequest", requestJsonString);
            String encryptedJsonStr = cipher.encrypt(requestJsonString);
            Log.i("encrypted String", encryptedJsonStr);
            if (encryptedJsonStr.equals("")) {
                view.showFetchError("data.");
                return;
            }
            MoneyTransferClient client = new MoneyTransferClient();
            client.reportPresenter = this;
            client.fetchTxReport(encryptedJsonStr,keyData);

        } catch (JSONException ex) {
            ex.printStackTrace();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Three outcomes reach the view. An empty decrypted text shows the fetch-error popup with
     * "report.". A null or empty parsed list shows "Data not available.". Any other list goes to
     * showTransfers. Exceptions from decryption or parsing are only printed.
     */
    public void handleReport(String encryptedReport) {
        AesCipher cipher = new AesCipher();
        String decodedReport = "";
        try {
            decodedReport = cipher.decrypt(encryptedReport);
            logger.log("getMoneyTransferReport",decodedReport);
            if(decodedReport == null || decodedReport.isEmpty() || decodedReport.equals("")){
                view.showFetchError("report.");
                return;
            }
            Gson gson = new Gson();
            ArrayList<TransferRecord> transferArray = gson.fromJson(decodedReport, new TransferListToken(this).getType());
            if (transferArray == null || transferArray.isEmpty() || transferArray.equals("")) {
                view.showError("Data not available.");
                return;
            }
            view.showTransfers(transferArray);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The decrypted error text itself is shown to the user. An empty decryption falls back to the
     * generic fetch-error message with "data.".
     */
    public void handleReportError(String encryptedError) {
        AesCipher cipher = new AesCipher();
        String decodedReport = "";
        try {
            decodedReport = cipher.decrypt(encryptedError);
            logger.log("getReportFail", decodedReport);
            if(decodedReport == null || decodedReport.isEmpty() || decodedReport.equals("")){
                view.showFetchError("data.");
                return;
            }
            view.showError(decodedReport);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
